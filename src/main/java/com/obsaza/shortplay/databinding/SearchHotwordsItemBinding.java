/*
 * Binds the search_hotwords_item layout, a LinearLayout root wrapping one TextView. The inflate
 * overloads create the view, and bind resolves txt_hotword, returning a binding or throwing a
 * NullPointerException that names the missing id.
 */
package com.obsaza.shortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsaza.shortplay.R;

public final class SearchHotwordsItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView txtHotword;

  public SearchHotwordsItemBinding(@NonNull LinearLayout rootView, @NonNull TextView txtHotword) {
    this.rootView = rootView;
    this.txtHotword = txtHotword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchHotwordsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchHotwordsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; addView attaches afterwards on request and needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.search_hotwords_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchHotwordsItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.txt_hotword;
      // findChildViewById looks below rootView, so the text view must be a descendant rather than
      // the root itself.
      TextView txtHotword = ViewBindings.findChildViewById(rootView, id);
      if (txtHotword == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new SearchHotwordsItemBinding((LinearLayout) rootView, txtHotword);
    }
    // Only reachable after the single lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
