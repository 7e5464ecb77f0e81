/*
 * Binds the fragment_video layout: a ConstraintLayout root holding a movie-name TextView, a
 * NewListGSYVideoPlayer and a plot TextView. inflate creates the tree and passes it to bind, which
 * resolves the three children by id in a fixed order. The first missing child ends the lookups and
 * is reported by resource name in a NullPointerException; otherwise the constructor stores all
 * three plus the root.
 */
package com.obsaza.shortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsaza.shortplay.R;
import com.obsaza.shortplay.framework.base.NewListGSYVideoPlayer;

public final class FragmentVideoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView detailMovieName;

  /**
   * The view at detail_player must be a NewListGSYVideoPlayer; bind assigns the looked-up view to
   * this type, so a different class there fails with ClassCastException.
   */
  @NonNull
  public final NewListGSYVideoPlayer detailPlayer;

  @NonNull
  public final TextView moviePlot;

  public FragmentVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView detailMovieName, @NonNull NewListGSYVideoPlayer detailPlayer,
      @NonNull TextView moviePlot) {
    this.root = rootView;
    this.detailMovieName = detailMovieName;
    this.detailPlayer = detailPlayer;
    this.moviePlot = moviePlot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; the view is added to it below when attachToParent is
    // true, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    // On a missing child, id still holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.detail_movie_name;
      TextView detailMovieName = ViewBindings.findChildViewById(rootView, id);
      if (detailMovieName == null) {
        break missingId;
      }

      id = R.id.detail_player;
      NewListGSYVideoPlayer detailPlayer = ViewBindings.findChildViewById(rootView, id);
      if (detailPlayer == null) {
        break missingId;
      }

      // Looked up last, so it is reached only once the name view and player have both been found.
      id = R.id.movie_plot;
      TextView moviePlot = ViewBindings.findChildViewById(rootView, id);
      if (moviePlot == null) {
        break missingId;
      }

      return new FragmentVideoBinding((ConstraintLayout) rootView, detailMovieName, detailPlayer,
          moviePlot);
    }
    // id holds the child that failed; if detail_player is missing, the name lookup has passed,
    // moviePlot is never looked up, and the message names R.id.detail_player.
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
