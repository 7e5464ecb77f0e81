/*
 * Binds the layout_title_bar layout: a RelativeLayout root holding two images, a title text and a
 * spacer view. bind looks up the four children in order and throws on the first missing one,
 * reusing the root itself as the action-bar layout. ToolbarLayoutBinding also calls bind on an
 * included copy of this layout, so a missing child there surfaces through that call.
 */
package com.obsaza.shortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsaza.shortplay.R;

public final class LayoutTitleBarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgDoWork;

  @NonNull
  public final RelativeLayout lyMainActionbar;

  @NonNull
  public final TextView title;

  @NonNull
  public final View vIncludeStatusBarHeightDynamic;

  public LayoutTitleBarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgDoWork, @NonNull RelativeLayout lyMainActionbar,
      @NonNull TextView title, @NonNull View vIncludeStatusBarHeightDynamic) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgDoWork = imgDoWork;
    this.lyMainActionbar = lyMainActionbar;
    this.title = title;
    this.vIncludeStatusBarHeightDynamic = vIncludeStatusBarHeightDynamic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; addView below attaches when asked, and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_doWork;
      ImageView imgDoWork = ViewBindings.findChildViewById(rootView, id);
      if (imgDoWork == null) {
        break missingId;
      }

      // The action-bar field is the root view itself, so no lookup is done and id keeps its
      // previous value; rootView and lyMainActionbar refer to one object.
      RelativeLayout lyMainActionbar = (RelativeLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.v_include_status_bar_height_dynamic;
      // The spacer is typed as plain View, so this lookup accepts any view class that carries the
      // id.
      View vIncludeStatusBarHeightDynamic = ViewBindings.findChildViewById(rootView, id);
      if (vIncludeStatusBarHeightDynamic == null) {
        break missingId;
      }

      return new LayoutTitleBarBinding((RelativeLayout) rootView, imgBack, imgDoWork,
          lyMainActionbar, title, vIncludeStatusBarHeightDynamic);
    }
    // Reports the last id tried by its resource name, e.g. R.id.title when the title text is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
