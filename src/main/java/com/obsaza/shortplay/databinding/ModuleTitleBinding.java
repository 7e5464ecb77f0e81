/*
 * Binds the module_title layout: a LinearLayout root with a title text and a right-hand group made
 * of a layout, an image and a text. bind resolves the four children in a fixed order and stops at
 * the first missing one, so the exception always names the earliest absent id in that order.
 * Callers get the row through getRoot and reach its parts through the final fields.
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

public final class ModuleTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView moduleRightImg;

  @NonNull
  public final LinearLayout moduleRightLayout;

  @NonNull
  public final TextView moduleRightText;

  @NonNull
  public final TextView moduleTitle;

  public ModuleTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView moduleRightImg,
      @NonNull LinearLayout moduleRightLayout, @NonNull TextView moduleRightText,
      @NonNull TextView moduleTitle) {
    this.rootView = rootView;
    this.moduleRightImg = moduleRightImg;
    this.moduleRightLayout = moduleRightLayout;
    this.moduleRightText = moduleRightText;
    this.moduleTitle = moduleTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; addView attaches the root when attachToParent is true
    // and fails if parent is null.
    View root = inflater.inflate(R.layout.module_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleTitleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.moduleRightImg;
      ImageView moduleRightImg = ViewBindings.findChildViewById(rootView, id);
      if (moduleRightImg == null) {
        break missingId;
      }

      id = R.id.moduleRightLayout;
      // The image and text found around this layout are kept as separate fields; bind does not
      // check whether they sit inside it.
      LinearLayout moduleRightLayout = ViewBindings.findChildViewById(rootView, id);
      if (moduleRightLayout == null) {
        break missingId;
      }

      id = R.id.moduleRightText;
      TextView moduleRightText = ViewBindings.findChildViewById(rootView, id);
      if (moduleRightText == null) {
        break missingId;
      }

      id = R.id.module_title;
      TextView moduleTitle = ViewBindings.findChildViewById(rootView, id);
      if (moduleTitle == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout assumes the layout's top element is one; otherwise
      // ClassCastException is thrown instead of the missing-view error.
      return new ModuleTitleBinding((LinearLayout) rootView, moduleRightImg, moduleRightLayout,
          moduleRightText, moduleTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
