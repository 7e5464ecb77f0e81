/*
 * Binds the landscape video player layout to typed view references. inflate builds the tree from
 * R.layout.video_layout_landscape and passes its root to bind, which looks up each of the nineteen
 * required child views by id and hands them, with the root, to the constructor. Every field is
 * final and set once, so an instance never changes which views it points to. If any lookup comes
 * back empty, bind throws rather than returning a half-filled binding, so a caller gets either all
 * twenty references or an exception.
 */
package com.obsaza.shortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ybq.android.spinkit.SpinKitView;
import com.obsaza.shortplay.R;

public final class VideoLayoutLandscapeBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind casts whatever view it receives to RelativeLayout, so a root
   * of another type fails with a ClassCastException, and only after every child lookup has already
   * succeeded.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView backTinyButton;

  @NonNull
  public final TextView changeScaleText;

  @NonNull
  public final TextView changeSpeedText;

  @NonNull
  public final TextView currentTime;

  @NonNull
  public final ImageView fullscreenButton;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final SpinKitView loadingView;

  @NonNull
  public final ImageView lockScreenButton;

  @NonNull
  public final TextView netSpeedText;

  @NonNull
  public final ImageView playNextButton;

  @NonNull
  public final SeekBar progressBar;

  @NonNull
  public final ImageView smallCloseButton;

  @NonNull
  public final ImageView startButton;

  @NonNull
  public final RelativeLayout surfaceContainer;

  @NonNull
  public final RelativeLayout thumbLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView totalTime;

  /**
   * Takes the views by position in the same order bind finds them; many parameters share a type
   * (seven ImageViews, six TextViews), so swapping two of the same type would still compile and
   * silently wire a field to the wrong view.
   */
  public VideoLayoutLandscapeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull TextView changeScale, @NonNull TextView changeSpeed,
      @NonNull TextView current, @NonNull ImageView fullscreen, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutTop, @NonNull SpinKitView loading, @NonNull ImageView lockScreen,
      @NonNull TextView netSpeed, @NonNull ImageView playNext, @NonNull SeekBar progress,
      @NonNull ImageView smallClose, @NonNull ImageView start,
      @NonNull RelativeLayout surfaceContainer, @NonNull RelativeLayout thumb,
      @NonNull TextView title, @NonNull TextView total) {
    this.rootView = rootView;
    this.backButton = back;
    this.backTinyButton = backTiny;
    this.changeScaleText = changeScale;
    this.changeSpeedText = changeSpeed;
    this.currentTime = current;
    this.fullscreenButton = fullscreen;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.loadingView = loading;
    this.lockScreenButton = lockScreen;
    this.netSpeedText = netSpeed;
    this.playNextButton = playNext;
    this.progressBar = progress;
    this.smallCloseButton = smallClose;
    this.startButton = start;
    this.surfaceContainer = surfaceContainer;
    this.thumbLayout = thumb;
    this.titleText = title;
    this.totalTime = total;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact RelativeLayout given to the constructor, satisfying ViewBinding with a
    // narrower return type than View.
    return rootView;
  }

  @NonNull
  public static VideoLayoutLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot derive layout params for the root, so the caller must
    // add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLayoutLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets LayoutInflater build the root's layout
    // params from that parent; attaching separately through addView keeps the inflated root as the
    // value handed to bind, whereas attachToRoot true would make inflate return the parent
    // instead.
    View root = inflater.inflate(R.layout.video_layout_landscape, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLayoutLandscapeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.back_tiny;
      ImageView backTiny = ViewBindings.findChildViewById(rootView, id);
      if (backTiny == null) {
        break missingId;
      }

      id = R.id.change_Scale;
      TextView changeScale = ViewBindings.findChildViewById(rootView, id);
      if (changeScale == null) {
        break missingId;
      }

      id = R.id.change_speed;
      TextView changeSpeed = ViewBindings.findChildViewById(rootView, id);
      if (changeSpeed == null) {
        break missingId;
      }

      id = R.id.current;
      TextView current = ViewBindings.findChildViewById(rootView, id);
      if (current == null) {
        break missingId;
      }

      // This lookup and the play_next one below have no counterpart in the portrait binding.
      id = R.id.fullscreen;
      ImageView fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.loading;
      SpinKitView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.lock_screen;
      ImageView lockScreen = ViewBindings.findChildViewById(rootView, id);
      if (lockScreen == null) {
        break missingId;
      }

      id = R.id.netSpeed;
      TextView netSpeed = ViewBindings.findChildViewById(rootView, id);
      if (netSpeed == null) {
        break missingId;
      }

      id = R.id.play_next;
      ImageView playNext = ViewBindings.findChildViewById(rootView, id);
      if (playNext == null) {
        break missingId;
      }

      id = R.id.progress;
      SeekBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.small_close;
      ImageView smallClose = ViewBindings.findChildViewById(rootView, id);
      if (smallClose == null) {
        break missingId;
      }

      id = R.id.start;
      ImageView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.surface_container;
      RelativeLayout surfaceContainer = ViewBindings.findChildViewById(rootView, id);
      if (surfaceContainer == null) {
        break missingId;
      }

      id = R.id.thumb;
      RelativeLayout thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups returned a view, so no field of the new binding is
      // null.
      return new VideoLayoutLandscapeBinding((RelativeLayout) rootView, back, backTiny, changeScale,
          changeSpeed, current, fullscreen, layoutBottom, layoutTop, loading, lockScreen, netSpeed,
          playNext, progress, smallClose, start, surfaceContainer, thumb, title, total);
    }
    // id still holds the value set just before the break, which is the first id not found;
    // getResourceName turns it into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
