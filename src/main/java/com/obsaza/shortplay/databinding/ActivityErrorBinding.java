/*
 * Typed access to the error screen's layout: the message text and the image button. inflate
 * creates the tree unattached, attaches it if asked, and hands it to bind. bind looks up errImgBt
 * and then errorMsg. If either is absent, it throws a NullPointerException naming that id rather
 * than returning a binding with null fields.
 */
package com.obsaza.shortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsaza.shortplay.R;

/**
 * Holds the message and the button of R.layout.activity_error.
 */
public final class ActivityErrorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView errImgBt;

  @NonNull
  public final TextView errorMsg;

  /**
   * Every field is final and non-null, so a binding never changes which views it holds once built.
   */
  public ActivityErrorBinding(@NonNull LinearLayout rootView, @NonNull ImageView errImgBt,
      @NonNull TextView errorMsg) {
    this.root = rootView;
    this.errImgBt = errImgBt;
    this.errorMsg = errorMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. When attachToParent is true, parent must be non-null for
    // addView below.
    View root = inflater.inflate(R.layout.activity_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityErrorBinding bind(@NonNull View rootView) {
    // On a missing child, id still holds its resource id for the error message.
    int id;
    // Lookups run in field order. Only the first missing id is reported.
    missingId: {
      id = R.id.errImgBt;
      // findChildViewById is generic, so the ImageView type is enforced only by the cast at this
      // assignment. A view of another class under this id throws ClassCastException here.
      ImageView errImgBt = ViewBindings.findChildViewById(rootView, id);
      if (errImgBt == null) {
        break missingId;
      }

      id = R.id.errorMsg;
      TextView errorMsg = ViewBindings.findChildViewById(rootView, id);
      if (errorMsg == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityErrorBinding((LinearLayout) rootView, errImgBt, errorMsg);
    }
    // Example: when errorMsg is the absent view, the message ends with :id/errorMsg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
