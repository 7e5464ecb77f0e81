/*
 * Holds typed references to the views of the item_history layout so callers avoid repeated id
 * lookups. Either inflate overload builds the view tree and hands it to bind. bind finds each
 * required child by id, fails fast with a named error when one is absent, and otherwise builds one
 * instance whose fields never change. getRoot returns the top ConstraintLayout that callers place
 * on screen.
 */
package com.obsaza.shortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.makeramen.roundedimageview.RoundedImageView;
import com.obsaza.shortplay.R;

public final class ItemHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RoundedImageView imgPicture;

  @NonNull
  public final TextView txtLink;

  @NonNull
  public final TextView txtPlot;

  @NonNull
  public final NumberProgressBar txtProgress;

  @NonNull
  public final TextView txtTitle;

  /**
   * Stores views that are already found, as given; bind is the path that checks each one exists
   * before calling this.
   */
  public ItemHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView,
      @NonNull RoundedImageView imgPicture, @NonNull TextView txtLink, @NonNull TextView txtPlot,
      @NonNull NumberProgressBar txtProgress, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imgPicture = imgPicture;
    this.txtLink = txtLink;
    this.txtPlot = txtPlot;
    this.txtProgress = txtProgress;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params that suit
    // parent while leaving attachment to the next step; attachToParent true needs a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHistoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break leaves this block with id still set to the lookup that failed, skipping the
    // constructor; for example a layout without img_picture breaks after the second lookup and the
    // message names that id.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.img_picture;
      RoundedImageView imgPicture = ViewBindings.findChildViewById(rootView, id);
      if (imgPicture == null) {
        break missingId;
      }

      id = R.id.txt_link;
      TextView txtLink = ViewBindings.findChildViewById(rootView, id);
      if (txtLink == null) {
        break missingId;
      }

      id = R.id.txt_plot;
      TextView txtPlot = ViewBindings.findChildViewById(rootView, id);
      if (txtPlot == null) {
        break missingId;
      }

      id = R.id.txt_progress;
      NumberProgressBar txtProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtProgress == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemHistoryBinding((ConstraintLayout) rootView, cardView, imgPicture, txtLink,
          txtPlot, txtProgress, txtTitle);
    }
    // getResourceName turns the numeric id into a name of the form package:id/entry for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
