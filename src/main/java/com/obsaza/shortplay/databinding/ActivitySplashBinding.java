/*
 * Binds the splash layout, whose single required child is versionText. inflate makes the tree
 * without attaching it, attaches it when asked, and then calls bind. bind returns a binding only
 * if versionText is found and the root is a RelativeLayout.
 */
package com.obsaza.shortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obsaza.shortplay.R;

/**
 * Holds the version text of R.layout.activity_splash.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final TextView versionText;

  /**
   * Neither argument is checked; the bind path supplies views already found under one root.
   */
  public ActivitySplashBinding(@NonNull RelativeLayout rootView, @NonNull TextView versionText) {
    this.root = rootView;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so attachment never happens on this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. When attachToParent is true, parent must be non-null for
    // addView below.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // On a missing child, id still holds its resource id for the error message.
    int id;
    // There is one required child. If versionText is absent, bind throws naming it.
    missingId: {
      id = R.id.versionText;
      // Returns null, not an exception, when versionText is absent or the root is not a ViewGroup.
      // Either way, the message below names versionText.
      TextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new ActivitySplashBinding((RelativeLayout) rootView, versionText);
    }
    // Example: with the text view absent, the message is the fixed prefix followed by a
    // package-qualified name ending in :id/versionText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
