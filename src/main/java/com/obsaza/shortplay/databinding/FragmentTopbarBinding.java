/*
 * Binds the fragment_topbar layout, a LinearLayout root that also serves as the avaterLayout
 * field, plus a search text view, a search layout and an about button. inflate builds the tree and
 * calls bind. bind takes avaterLayout straight from the root, then looks up the other three
 * children by id in order and throws, naming the id, at the first one absent.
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

public final class FragmentTopbarBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Refers to the same LinearLayout as root; bind fills both from rootView.
   */
  @NonNull
  public final LinearLayout avaterLayout;

  @NonNull
  public final TextView searchKey;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final ImageView topBtnAbout;

  public FragmentTopbarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout avaterLayout, @NonNull TextView searchKey,
      @NonNull LinearLayout searchLayout, @NonNull ImageView topBtnAbout) {
    this.root = rootView;
    this.avaterLayout = avaterLayout;
    this.searchKey = searchKey;
    this.searchLayout = searchLayout;
    this.topBtnAbout = topBtnAbout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentTopbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only gives layout params; when attachToParent is true the view is added by hand,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_topbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopbarBinding bind(@NonNull View rootView) {
    // On a missing child, id still holds its resource id for the error message.
    int id;
    missingId: {
      // avaterLayout is the root itself, not a child found by id, so it needs no lookup and can
      // never be missing; id is not set until the first real lookup.
      LinearLayout avaterLayout = (LinearLayout) rootView;

      id = R.id.search_key;
      TextView searchKey = ViewBindings.findChildViewById(rootView, id);
      if (searchKey == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.top_btn_about;
      ImageView topBtnAbout = ViewBindings.findChildViewById(rootView, id);
      if (topBtnAbout == null) {
        break missingId;
      }

      // rootView is passed twice, once as root and once as avaterLayout.
      return new FragmentTopbarBinding((LinearLayout) rootView, avaterLayout, searchKey,
          searchLayout, topBtnAbout);
    }
    // Only the three looked-up children can reach here, so the message names search_key,
    // search_layout or top_btn_about.
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
