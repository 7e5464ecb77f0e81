/*
 * Binds the underline layout, which has no child views to resolve, so the binding holds only its
 * root View.
 */
package com.obsaza.shortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obsaza.shortplay.R;

public final class UnderlineBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public UnderlineBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static UnderlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UnderlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.underline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does no id lookups here, so inflation alone decides the view tree.
    return bind(root);
  }

  @NonNull
  public static UnderlineBinding bind(@NonNull View rootView) {
    // A null root fails at once with a NullPointerException whose message is "rootView", rather
    // than later on use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new UnderlineBinding(rootView);
  }
}
