/*
 * Typed references into the local search screen: the search field and back image, the history
 * labels with their container and delete image, the result list with its empty image, and an ad
 * frame. inflate makes the tree without attaching it, optionally attaches it, and passes it to
 * bind. bind returns a binding only when every child is present and the root is a LinearLayout.
 * Callers can therefore use each field without null checks.
 */
package com.obsaza.shortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.labels.LabelsView;
import com.obsaza.shortplay.R;

/**
 * Holds the views of R.layout.activity_local_search. All eight are required.
 */
public final class ActivityLocalSearchBinding implements ViewBinding {
  /**
   * The outermost LinearLayout; getRoot returns this exact reference.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FrameLayout adNativeFrame;

  @NonNull
  public final ImageView deleteHistory;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final LabelsView searchHistoryLabels;

  @NonNull
  public final LinearLayout searchHistoryLayout;

  @NonNull
  public final ImageView searchImgBack;

  @NonNull
  public final RecyclerView searchResultRecyclerview;

  @NonNull
  public final SearchView searchSearchview;

  /**
   * The argument order matches the field order and the order of bind's lookups. Adding a view
   * means changing all three together.
   */
  public ActivityLocalSearchBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adNativeFrame, @NonNull ImageView deleteHistory,
      @NonNull ImageView emptyImage, @NonNull LabelsView searchHistoryLabels,
      @NonNull LinearLayout searchHistoryLayout, @NonNull ImageView searchImgBack,
      @NonNull RecyclerView searchResultRecyclerview, @NonNull SearchView searchSearchview) {
    this.root = rootView;
    this.adNativeFrame = adNativeFrame;
    this.deleteHistory = deleteHistory;
    this.emptyImage = emptyImage;
    this.searchHistoryLabels = searchHistoryLabels;
    this.searchHistoryLayout = searchHistoryLayout;
    this.searchImgBack = searchImgBack;
    this.searchResultRecyclerview = searchResultRecyclerview;
    this.searchSearchview = searchSearchview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityLocalSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. When attachToParent is true, parent must be non-null for
    // addView below.
    View root = inflater.inflate(R.layout.activity_local_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a child is absent the exception is thrown with
    // the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityLocalSearchBinding bind(@NonNull View rootView) {
    // On a missing child, id still holds its resource id for the error message.
    int id;
    // Lookups run in field order. Only the first missing id is reported.
    missingId: {
      // Checked first: if this view and later ones are all absent, the message names only
      // ad_native_frame.
      id = R.id.ad_native_frame;
      FrameLayout adNativeFrame = ViewBindings.findChildViewById(rootView, id);
      if (adNativeFrame == null) {
        break missingId;
      }

      id = R.id.deleteHistory;
      ImageView deleteHistory = ViewBindings.findChildViewById(rootView, id);
      if (deleteHistory == null) {
        break missingId;
      }

      id = R.id.emptyImage;
      ImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.search_history_labels;
      // The LabelsView type is enforced only by the unchecked generic cast at this assignment. A
      // plain view under this id throws ClassCastException.
      LabelsView searchHistoryLabels = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryLabels == null) {
        break missingId;
      }

      id = R.id.search_history_layout;
      LinearLayout searchHistoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryLayout == null) {
        break missingId;
      }

      id = R.id.search_img_back;
      ImageView searchImgBack = ViewBindings.findChildViewById(rootView, id);
      if (searchImgBack == null) {
        break missingId;
      }

      id = R.id.search_result_recyclerview;
      RecyclerView searchResultRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (searchResultRecyclerview == null) {
        break missingId;
      }

      id = R.id.search_searchview;
      // This is the appcompat SearchView, so the layout must declare that class rather than
      // android.widget.SearchView, or this assignment fails.
      SearchView searchSearchview = ViewBindings.findChildViewById(rootView, id);
      if (searchSearchview == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityLocalSearchBinding((LinearLayout) rootView, adNativeFrame, deleteHistory,
          emptyImage, searchHistoryLabels, searchHistoryLayout, searchImgBack,
          searchResultRecyclerview, searchSearchview);
    }
    // Example: with search_history_layout absent, four lookups succeed before it, and the message
    // ends in :id/search_history_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
