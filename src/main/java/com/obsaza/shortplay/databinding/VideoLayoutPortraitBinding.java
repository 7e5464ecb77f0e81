/*
 * Binds the portrait video player layout to typed view references, following the same path as the
 * landscape binding: inflate builds the tree from R.layout.video_layout_portrait, bind looks up
 * seventeen required child views by id, and the constructor stores them with the root. It has no
 * fullscreen or play-next references, so code written against the landscape binding cannot read
 * those two fields here. Fields are final and set once, and bind throws on the first absent view
 * instead of returning a partly filled binding.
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

public final class VideoLayoutPortraitBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout, so this layout's root must be one; any other root
   * type fails with a ClassCastException once the lookups are done.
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
   * Parameter order must match the call at the end of bind; with several views of the same type
   * (six ImageViews, six TextViews), a reordering would compile and attach a field to the wrong
   * view.
   */
  public VideoLayoutPortraitBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView backTiny, @NonNull TextView changeScale, @NonNull TextView changeSpeed,
      @NonNull TextView current, @NonNull LinearLayout layoutBottom,
      @NonNull LinearLayout layoutTop, @NonNull SpinKitView loading, @NonNull ImageView lockScreen,
      @NonNull TextView netSpeed, @NonNull SeekBar progress, @NonNull ImageView smallClose,
      @NonNull ImageView start, @NonNull RelativeLayout surfaceContainer,
      @NonNull RelativeLayout thumb, @NonNull TextView title, @NonNull TextView total) {
    this.rootView = rootView;
    this.backButton = back;
    this.backTinyButton = backTiny;
    this.changeScaleText = changeScale;
    this.changeSpeedText = changeSpeed;
    this.currentTime = current;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.loadingView = loading;
    this.lockScreenButton = lockScreen;
    this.netSpeedText = netSpeed;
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
    // Hands back the constructor's root unchanged, narrowed to RelativeLayout from the View that
    // ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static VideoLayoutPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and the caller has to
    // attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLayoutPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, which bind needs; the
    // parent is passed only so LayoutInflater can generate matching layout params, and the
    // optional addView below does the attaching.
    View root = inflater.inflate(R.layout.video_layout_portrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLayoutPortraitBinding bind(@NonNull View rootView) {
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

      // The SeekBar follows netSpeed directly here, since this layout has no play_next view
      // between them.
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

      // Only reachable when every one of the seventeen lookups found its view, so the binding is
      // created fully populated.
      return new VideoLayoutPortraitBinding((RelativeLayout) rootView, back, backTiny, changeScale,
          changeSpeed, current, layoutBottom, layoutTop, loading, lockScreen, netSpeed, progress,
          smallClose, start, surfaceContainer, thumb, title, total);
    }
    // After the break, id is the first id that failed; getResourceName converts it to
    // package:type/entry form so the exception names the absent view instead of showing a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
