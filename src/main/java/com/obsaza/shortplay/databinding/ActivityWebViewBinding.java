/*
 * Gives typed access to the activity_web_view layout, whose ConstraintLayout root holds one
 * AdvancedWebView. inflate builds the tree and passes it to bind. bind finds the web view by id
 * and either returns a binding holding the root and the web view, or throws naming the missing id.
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

import com.obsaza.shortplay.R;

import im.delight.android.webview.AdvancedWebView;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AdvancedWebView playWebView;

  public ActivityWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdvancedWebView playWebView) {
    this.root = rootView;
    this.playWebView = playWebView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; the view is attached below when attachToParent
    // is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // On a missing child, id still holds its resource id for the error message.
    int id;
    missingId: {
      id = R.id.play_web_view;
      AdvancedWebView playWebView = ViewBindings.findChildViewById(rootView, id);
      if (playWebView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails on this cast with
      // ClassCastException.
      return new ActivityWebViewBinding((ConstraintLayout) rootView, playWebView);
    }
    // With a single lookup, id can only be R.id.play_web_view here, and its full resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
