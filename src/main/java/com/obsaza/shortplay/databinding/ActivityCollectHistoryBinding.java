/*
 * Typed references into the list screen's layout: the RecyclerView that shows the entries and the
 * included title bar. inflate builds the tree unattached, attaches it only when asked, and then
 * defers to bind. bind resolves the list, then the title bar, and wraps the title bar in its own
 * binding. FollowListTest reads R.id.recyclerView and the title bar views on the screen that shows
 * this list.
 */
package com.obsaza.shortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsaza.shortplay.R;

/**
 * Holds the list and the included title bar of R.layout.activity_collect_history.
 */
public final class ActivityCollectHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  /**
   * Takes the already bound title bar rather than its raw view, so callers pass a
   * ToolbarLayoutBinding built by ToolbarLayoutBinding.bind.
   */
  public ActivityCollectHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ToolbarLayoutBinding toolbarLayout) {
    this.root = rootView;
    this.recyclerView = recyclerView;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityCollectHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach: the returned root has no parent until a
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. When attachToParent is true, parent must be non-null for
    // addView below.
    View root = inflater.inflate(R.layout.activity_collect_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectHistoryBinding bind(@NonNull View rootView) {
    // On a missing child, id still holds its resource id for the error message.
    int id;
    // Lookups run in field order. Only the first missing id is reported.
    missingId: {
      id = R.id.recyclerView;
      // findChildViewById searches the root's descendants, not the root itself. It returns null
      // instead of throwing when nothing matches, which the check below turns into the break.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The included layout is bound in turn; a view missing inside it throws from
      // ToolbarLayoutBinding.bind.
      ToolbarLayoutBinding binding_toolbarLayout = ToolbarLayoutBinding.bind(toolbarLayout);

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityCollectHistoryBinding((ConstraintLayout) rootView, recyclerView,
          binding_toolbarLayout);
    }
    // Only the break paths get here; when both children are present the method has already
    // returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
