/*
 * Binds the toolbar_layout layout, whose root is a Toolbar containing an included title bar. bind
 * finds the included view by id and hands it to LayoutTitleBarBinding.bind. That nested binding
 * checks its own children and may throw naming one of them. The root is exposed twice, as rootView
 * and as toolbar.
 */
package com.obsaza.shortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsaza.shortplay.R;

public final class ToolbarLayoutBinding implements ViewBinding {
  @NonNull
  public final Toolbar rootView;

  @NonNull
  public final LayoutTitleBarBinding layoutTitleBar;

  @NonNull
  public final Toolbar toolbar;

  public ToolbarLayoutBinding(@NonNull Toolbar rootView,
      @NonNull LayoutTitleBarBinding layoutTitleBar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.layoutTitleBar = layoutTitleBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params; addView attaches when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layout_title_bar;
      View layoutTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitleBar == null) {
        break missingId;
      }
      // The nested bind needs the included view to be a RelativeLayout with its four children; a
      // failure there throws from that call, not from the error path below.
      LayoutTitleBarBinding binding_layoutTitleBar = LayoutTitleBarBinding.bind(layoutTitleBar);

      // No lookup is done: the toolbar is the root itself, so both fields refer to the same
      // object.
      Toolbar toolbar = (Toolbar) rootView;

      return new ToolbarLayoutBinding((Toolbar) rootView, binding_layoutTitleBar, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
