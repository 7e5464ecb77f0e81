/*
 * Holds typed references to the views of the activity_watch_history layout: a ConstraintLayout
 * root with an ad container, a RecyclerView and an included toolbar. Callers either call inflate,
 * which builds the view tree and hands it to bind, or call bind on a tree they already have. bind
 * looks up each required child by id in a fixed order and stops at the first one that is absent,
 * throwing with that id's resource name; otherwise every final field is set once by the
 * constructor.
 */
package com.obsaza.shortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsaza.shortplay.R;

public final class ActivityWatchHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The included toolbar is exposed through its own binding class, so its inner views are reached
   * through ToolbarLayoutBinding rather than through ids of this layout.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  public ActivityWatchHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout adViewContainer, @NonNull RecyclerView recyclerView,
      @NonNull ToolbarLayoutBinding toolbarLayout) {
    this.root = rootView;
    this.adViewContainer = adViewContainer;
    this.recyclerView = recyclerView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityWatchHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWatchHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given, so the parent only supplies
    // layout params; attaching is done by hand below, which means attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_watch_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWatchHistoryBinding bind(@NonNull View rootView) {
    // On a missing child, id still holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.ad_view_container;
      FrameLayout adViewContainer = ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // Fetched as a plain View because the included layout is then handed to
      // ToolbarLayoutBinding.bind, which checks its own children.
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding = ToolbarLayoutBinding.bind(toolbarLayout);

      return new ActivityWatchHistoryBinding((ConstraintLayout) rootView, adViewContainer,
          recyclerView, binding);
    }
    // Reached only through a break, so id holds the first missing child; if recyclerView is
    // absent, id is R.id.recyclerView and the message ends with its full name, in the form
    // package:id/recyclerView.
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
