/*
 * Binds the sheet_bottom layout, a ConstraintLayout holding one SheetsRecyclerView. Callers
 * inflate it, optionally attaching it to a parent, then reach the list through largeRecyclerView.
 * bind throws a NullPointerException naming the id when the list is absent.
 */
package com.obsaza.shortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.maxkeppeler.sheets.core.views.SheetsRecyclerView;
import com.obsaza.shortplay.R;

public final class SheetBottomBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SheetsRecyclerView largeRecyclerView;

  public SheetBottomBinding(@NonNull ConstraintLayout rootView,
      @NonNull SheetsRecyclerView largeRecyclerView) {
    this.rootView = rootView;
    this.largeRecyclerView = largeRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets the inflater fit layout params to parent without
    // attaching; the addView step attaches on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.sheet_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetBottomBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.largeRecyclerView;
      // The generic lookup casts its result to SheetsRecyclerView, so a view of another class
      // under this id throws ClassCastException.
      SheetsRecyclerView largeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (largeRecyclerView == null) {
        break missingId;
      }

      // The root has to be a ConstraintLayout for this cast to succeed.
      return new SheetBottomBinding((ConstraintLayout) rootView, largeRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
