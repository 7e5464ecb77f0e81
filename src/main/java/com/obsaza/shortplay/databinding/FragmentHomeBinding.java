/*
 * Binds the fragment_home layout: a LinearLayout root with a SmartRefreshLayout, a result
 * RecyclerView and a NestedScrollView. inflate creates the tree from the layout and delegates to
 * bind, which resolves the three children by id in turn. Any absent child ends the lookups at once
 * and becomes a NullPointerException naming that child's resource id, so a returned binding always
 * has every field set.
 */
package com.obsaza.shortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsaza.shortplay.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView resultRecyclerview;

  @NonNull
  public final NestedScrollView scrollView;

  public FragmentHomeBinding(@NonNull LinearLayout rootView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView resultRecyclerview,
      @NonNull NestedScrollView scrollView) {
    this.root = rootView;
    this.refreshLayout = refreshLayout;
    this.resultRecyclerview = resultRecyclerview;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching happens by hand below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // On a missing child, id still holds its resource id for the error message.
    int id;
    // Labelled block: each failed lookup breaks out to the throw after it, and only a run in which
    // all three lookups succeed reaches the return.
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.result_recyclerview;
      RecyclerView resultRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (resultRecyclerview == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast throws ClassCastException for any other type.
      return new FragmentHomeBinding((LinearLayout) rootView, refreshLayout, resultRecyclerview,
          scrollView);
    }
    // id still holds the lookup that failed; with refreshLayout and result_recyclerview present
    // but scrollView absent, the message names R.id.scrollView.
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
