/*
 * Typed access to the about screen's views, so callers need no lookups of their own. Both inflate
 * overloads inflate the layout without attaching it, add it to parent on request, and then pass it
 * to bind. bind finds each required child by id and binds the included title bar through
 * ToolbarLayoutBinding. A fault inside the title bar therefore surfaces from that class, not from
 * here.
 */
package com.obsaza.shortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsaza.shortplay.R;

/**
 * Holds R.layout.activity_about: the included title bar and the container the about page is
 * added to.
 */
public final class ActivityAboutBinding implements ViewBinding {
  /**
   * getRoot returns this same view.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final ToolbarLayoutBinding toolbarLayout;

  /**
   * Stores the given views without checking them; bind is the path that finds them all under one
   * root.
   */
  public ActivityAboutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout relativeLayout, @NonNull ToolbarLayoutBinding toolbarLayout) {
    this.root = rootView;
    this.relativeLayout = relativeLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the layout's root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. When attachToParent is true, parent must be non-null for
    // addView below.
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // On a missing child, id still holds its resource id for the error message.
    int id;
    // Lookups run in field order. Only the first missing id is reported.
    missingId: {
      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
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

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityAboutBinding((LinearLayout) rootView, relativeLayout,
          binding_toolbarLayout);
    }
    // Reached only through a break. getResourceName gives the package-qualified name, so an absent
    // title bar yields a message ending in :id/toolbar_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
