/*
 * Binds the item_category_movie layout, whose LinearLayout root also serves as the movieItem
 * field, around a RelativeLayout holding a RoundedImageView, three TextViews and a remark layout.
 * inflate creates the tree and hands it to bind. bind resolves six children by id in a fixed
 * order, takes movieItem from the root without a lookup, and throws naming the first id it cannot
 * find. A returned binding has all seven views set.
 */
package com.obsaza.shortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.obsaza.shortplay.R;

public final class ItemCategoryMovieBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RelativeLayout itemRelativeLayout;

  @NonNull
  public final RoundedImageView movieImg;

  /**
   * The same object as root; bind fills both from rootView.
   */
  @NonNull
  public final LinearLayout movieItem;

  @NonNull
  public final TextView movieName;

  @NonNull
  public final TextView movieRemark;

  @NonNull
  public final TextView movieScore;

  @NonNull
  public final LinearLayout remarkLayout;

  public ItemCategoryMovieBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout itemRelativeLayout, @NonNull RoundedImageView movieImg,
      @NonNull LinearLayout movieItem, @NonNull TextView movieName, @NonNull TextView movieRemark,
      @NonNull TextView movieScore, @NonNull LinearLayout remarkLayout) {
    this.root = rootView;
    this.itemRelativeLayout = itemRelativeLayout;
    this.movieImg = movieImg;
    this.movieItem = movieItem;
    this.movieName = movieName;
    this.movieRemark = movieRemark;
    this.movieScore = movieScore;
    this.remarkLayout = remarkLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemCategoryMovieBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryMovieBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here; when attachToParent is true the view is added by
    // hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_category_movie, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryMovieBinding bind(@NonNull View rootView) {
    // On a missing child, id still holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.item_relativeLayout;
      RelativeLayout itemRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemRelativeLayout == null) {
        break missingId;
      }

      id = R.id.movie_img;
      RoundedImageView movieImg = ViewBindings.findChildViewById(rootView, id);
      if (movieImg == null) {
        break missingId;
      }

      // movieItem is the root itself, so it cannot be missing and does not change id; it sits
      // between lookups only to follow the field order.
      LinearLayout movieItem = (LinearLayout) rootView;

      id = R.id.movie_name;
      TextView movieName = ViewBindings.findChildViewById(rootView, id);
      if (movieName == null) {
        break missingId;
      }

      id = R.id.movie_remark;
      TextView movieRemark = ViewBindings.findChildViewById(rootView, id);
      if (movieRemark == null) {
        break missingId;
      }

      id = R.id.movie_score;
      TextView movieScore = ViewBindings.findChildViewById(rootView, id);
      if (movieScore == null) {
        break missingId;
      }

      // Looked up last; reached only once the five earlier lookups have succeeded.
      id = R.id.remark_layout;
      LinearLayout remarkLayout = ViewBindings.findChildViewById(rootView, id);
      if (remarkLayout == null) {
        break missingId;
      }

      // rootView goes in twice, as root and as movieItem, and must be a LinearLayout for both
      // casts.
      return new ItemCategoryMovieBinding((LinearLayout) rootView, itemRelativeLayout, movieImg,
          movieItem, movieName, movieRemark, movieScore, remarkLayout);
    }
    // id names the first absent child; with movie_img missing, item_relativeLayout has passed, the
    // later lookups are skipped, and the message names R.id.movie_img.
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
  }
}
