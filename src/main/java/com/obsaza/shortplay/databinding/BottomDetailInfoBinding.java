/*
 * Binds the bottom_detail_info layout, a CoordinatorLayout root with six TextViews for actors,
 * area, director, time, type and plot text. inflate creates the tree and delegates to bind, which
 * resolves the six children by id in a fixed order. The first child not found stops the lookups
 * and turns into a NullPointerException naming that id, so a returned binding has all six fields
 * set. The director view's layout id and constructor parameter are spelled detailDerictor while
 * the field is detailDirector.
 */
package com.obsaza.shortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsaza.shortplay.R;

public final class BottomDetailInfoBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout root;

  @NonNull
  public final TextView detailActors;

  @NonNull
  public final TextView detailArea;

  @NonNull
  public final TextView detailDirector;

  @NonNull
  public final TextView detailTime;

  @NonNull
  public final TextView detailType;

  @NonNull
  public final TextView moviePlotContent;

  /**
   * All six children are TextViews, so a swapped argument still compiles; the order here must
   * match the call at the end of bind.
   */
  public BottomDetailInfoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull TextView detailActors, @NonNull TextView detailArea,
      @NonNull TextView detailDerictor, @NonNull TextView detailTime, @NonNull TextView detailType,
      @NonNull TextView moviePlotContent) {
    this.root = rootView;
    this.detailActors = detailActors;
    this.detailArea = detailArea;
    this.detailDirector = detailDerictor;
    this.detailTime = detailTime;
    this.detailType = detailType;
    this.moviePlotContent = moviePlotContent;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return root;
  }

  @NonNull
  public static BottomDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; when attachToParent is true the view is added to it by
    // hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.bottom_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDetailInfoBinding bind(@NonNull View rootView) {
    // On a missing child, id still holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.detailActors;
      TextView detailActors = ViewBindings.findChildViewById(rootView, id);
      if (detailActors == null) {
        break missingId;
      }

      id = R.id.detailArea;
      TextView detailArea = ViewBindings.findChildViewById(rootView, id);
      if (detailArea == null) {
        break missingId;
      }

      // The layout id is detailDerictor, spelled unlike the field; changing the id in the layout
      // without changing it here makes this lookup return null and bind throw.
      id = R.id.detailDerictor;
      TextView detailDerictor = ViewBindings.findChildViewById(rootView, id);
      if (detailDerictor == null) {
        break missingId;
      }

      id = R.id.detailTime;
      TextView detailTime = ViewBindings.findChildViewById(rootView, id);
      if (detailTime == null) {
        break missingId;
      }

      id = R.id.detailType;
      TextView detailType = ViewBindings.findChildViewById(rootView, id);
      if (detailType == null) {
        break missingId;
      }

      id = R.id.movie_plot_content;
      TextView moviePlotContent = ViewBindings.findChildViewById(rootView, id);
      if (moviePlotContent == null) {
        break missingId;
      }

      // The root must be a CoordinatorLayout for this cast to succeed.
      return new BottomDetailInfoBinding((CoordinatorLayout) rootView, detailActors, detailArea,
          detailDerictor, detailTime, detailType, moviePlotContent);
    }
    // If detailTime is absent, the first three lookups pass, id is left at R.id.detailTime, and
    // the exception names that id; later children are never looked up.
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
