/*
 * Binds the sheet_tvshow layout, a ConstraintLayout root with a tip LinearLayout and a
 * SheetsRecyclerView list. bind resolves tipLayout first and the list second, and the first one
 * missing ends the search, so when both are absent the exception names tipLayout. Callers reach
 * both views through the final fields and place the sheet using getRoot.
 */
package com.obsaza.shortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.maxkeppeler.sheets.core.views.SheetsRecyclerView;
import com.obsaza.shortplay.R;

public final class SheetTvshowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout tipLayout;

  @NonNull
  public final SheetsRecyclerView tvShowRecycler;

  public SheetTvshowBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout tipLayout, @NonNull SheetsRecyclerView tvShowRecycler) {
    this.rootView = rootView;
    this.tipLayout = tipLayout;
    this.tvShowRecycler = tvShowRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetTvshowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetTvshowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent contributes layout params only; addView attaches on request and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.sheet_tvshow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetTvshowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tipLayout;
      LinearLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.tvShowRecycler;
      // This line runs only after tipLayout was found, so from here id holds tvShowRecycler's id
      // for any failure below.
      SheetsRecyclerView tvShowRecycler = ViewBindings.findChildViewById(rootView, id);
      if (tvShowRecycler == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new SheetTvshowBinding((ConstraintLayout) rootView, tipLayout, tvShowRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
