/*
 * Binds the item_detail_serial layout, a CardView root that also serves as the serialItem field,
 * holding a NumberProgressBar and a serial-number TextView. inflate builds the tree and passes it
 * to bind. bind looks up the two children by id, takes serialItem from the root, and throws with
 * the resource name of the first child it cannot find.
 */
package com.obsaza.shortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.obsaza.shortplay.R;

public final class ItemDetailSerialBinding implements ViewBinding {
  @NonNull
  public final CardView root;

  @NonNull
  public final NumberProgressBar downloadProgressBar;

  /**
   * Refers to the same CardView as root.
   */
  @NonNull
  public final CardView serialItem;

  @NonNull
  public final TextView serialNum;

  public ItemDetailSerialBinding(@NonNull CardView rootView,
      @NonNull NumberProgressBar downloadProgressBar, @NonNull CardView serialItem,
      @NonNull TextView serialNum) {
    this.root = rootView;
    this.downloadProgressBar = downloadProgressBar;
    this.serialItem = serialItem;
    this.serialNum = serialNum;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static ItemDetailSerialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailSerialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives layout params; the view is added to it when attachToParent is true, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.item_detail_serial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailSerialBinding bind(@NonNull View rootView) {
    // On a missing child, id still holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.downloadProgressBar;
      NumberProgressBar downloadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressBar == null) {
        break missingId;
      }

      // serialItem is the root itself, so it needs no lookup and cannot be missing.
      CardView serialItem = (CardView) rootView;

      id = R.id.serial_num;
      TextView serialNum = ViewBindings.findChildViewById(rootView, id);
      if (serialNum == null) {
        break missingId;
      }

      // rootView is passed as both root and serialItem; it must be a CardView or the cast throws
      // ClassCastException.
      return new ItemDetailSerialBinding((CardView) rootView, downloadProgressBar, serialItem,
          serialNum);
    }
    // Only downloadProgressBar or serial_num can be named here, since serialItem is never looked
    // up.
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
