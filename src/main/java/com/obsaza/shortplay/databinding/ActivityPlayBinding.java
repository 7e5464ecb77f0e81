/*
 * Typed access to the play screen's nine required children: the episode ViewPager2, the name and
 * episode texts, the choose and collect images with their layouts, a background image and a plain
 * covering view. inflate builds the tree unattached, attaches it only when asked, and then calls
 * bind. bind looks each child up by id and, on success, casts the root to FrameLayout.
 * FollowListTest reads vodName and clicks collectLayout through these ids.
 */
package com.obsaza.shortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.obsaza.shortplay.R;

/**
 * Holds the views of R.layout.activity_play: the episode pager, the cover that fades out once
 * the drama is loaded, and the name, episode and follow controls.
 */
public final class ActivityPlayBinding implements ViewBinding {
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final ImageView chooseBtn;

  @NonNull
  public final LinearLayout chooseLayout;

  @NonNull
  public final ImageView collectBtn;

  /**
   * FollowListTest follows a drama by clicking the view with this id, not collectBtn.
   */
  @NonNull
  public final LinearLayout collectLayout;

  @NonNull
  public final ImageView ivAnimeDetailActivityBackground;

  @NonNull
  public final TextView serialText;

  /**
   * Typed as a plain View, so the layout may use any view class for transparent_layout.
   */
  @NonNull
  public final View transparentLayout;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * FollowListTest waits until this text equals the drama's name before treating the detail as
   * loaded.
   */
  @NonNull
  public final TextView vodName;

  /**
   * Ten parameters in field order. Swapping two of the same type, such as two ImageViews, would
   * still compile but would store the wrong views.
   */
  public ActivityPlayBinding(@NonNull FrameLayout rootView, @NonNull ImageView chooseBtn,
      @NonNull LinearLayout chooseLayout, @NonNull ImageView collectBtn,
      @NonNull LinearLayout collectLayout, @NonNull ImageView ivAnimeDetailActivityBackground,
      @NonNull TextView serialText, @NonNull View transparentLayout, @NonNull ViewPager2 viewPager2,
      @NonNull TextView vodName) {
    this.root = rootView;
    this.chooseBtn = chooseBtn;
    this.chooseLayout = chooseLayout;
    this.collectBtn = collectBtn;
    this.collectLayout = collectLayout;
    this.ivAnimeDetailActivityBackground = ivAnimeDetailActivityBackground;
    this.serialText = serialText;
    this.transparentLayout = transparentLayout;
    this.viewPager2 = viewPager2;
    this.vodName = vodName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. When attachToParent is true, parent must be non-null for
    // addView below.
    View root = inflater.inflate(R.layout.activity_play, parent, false);
    // Attaching happens before bind, so if a view is absent the root is left in parent when the
    // exception is thrown.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayBinding bind(@NonNull View rootView) {
    // On a missing child, id still holds its resource id for the error message.
    int id;
    // Lookups run in field order. Only the first missing id is reported.
    missingId: {
      id = R.id.chooseBtn;
      ImageView chooseBtn = ViewBindings.findChildViewById(rootView, id);
      if (chooseBtn == null) {
        break missingId;
      }

      id = R.id.chooseLayout;
      LinearLayout chooseLayout = ViewBindings.findChildViewById(rootView, id);
      if (chooseLayout == null) {
        break missingId;
      }

      id = R.id.collectBtn;
      ImageView collectBtn = ViewBindings.findChildViewById(rootView, id);
      if (collectBtn == null) {
        break missingId;
      }

      id = R.id.collectLayout;
      LinearLayout collectLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectLayout == null) {
        break missingId;
      }

      id = R.id.iv_anime_detail_activity_background;
      ImageView ivAnimeDetailActivityBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimeDetailActivityBackground == null) {
        break missingId;
      }

      id = R.id.serialText;
      TextView serialText = ViewBindings.findChildViewById(rootView, id);
      if (serialText == null) {
        break missingId;
      }

      id = R.id.transparent_layout;
      // Any view class passes this lookup, so only absence can make it fail.
      View transparentLayout = ViewBindings.findChildViewById(rootView, id);
      if (transparentLayout == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      id = R.id.vodName;
      TextView vodName = ViewBindings.findChildViewById(rootView, id);
      if (vodName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout.
      return new ActivityPlayBinding((FrameLayout) rootView, chooseBtn, chooseLayout, collectBtn,
          collectLayout, ivAnimeDetailActivityBackground, serialText, transparentLayout,
          viewPager2, vodName);
    }
    // Example: with vodName absent, eight lookups succeed and the message ends with :id/vodName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
