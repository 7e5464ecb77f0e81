/*
 * Typed handles for the main screen: the bottom navigation, a ViewPager2 for the content pages,
 * the tab strip, and the container for the top bar. inflate inflates the layout unattached,
 * attaches it on request, and calls bind. bind finds the four children and, once all are present,
 * casts the root to LinearLayout.
 */
package com.obsaza.shortplay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.obsaza.shortplay.R;

/**
 * Holds the views of R.layout.activity_main. homeSearchLayout is the container the top bar
 * fragment is put in.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * getRoot returns this field, and its type fixes the cast at the end of bind.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final ViewPager2 contentPage;

  @NonNull
  public final FrameLayout homeSearchLayout;

  @NonNull
  public final TabLayout mainTabLayout;

  /**
   * Only stores references. No listeners, adapters or pages are set here, so the ViewPager2 has no
   * adapter until a caller gives it one.
   */
  public ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull BottomNavigationView bottomNav, @NonNull ViewPager2 contentPage,
      @NonNull FrameLayout homeSearchLayout, @NonNull TabLayout mainTabLayout) {
    this.root = rootView;
    this.bottomNav = bottomNav;
    this.contentPage = contentPage;
    this.homeSearchLayout = homeSearchLayout;
    this.mainTabLayout = mainTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached and the returned root has no
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. When attachToParent is true, parent must be non-null for
    // addView below.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // On a missing child, id still holds its resource id for the error message.
    int id;
    // Lookups run in field order. Only the first missing id is reported.
    missingId: {
      id = R.id.bottom_nav;
      // BottomNavigationView and TabLayout come from Material Components. The layout must declare
      // those classes or subclasses of them for these assignments to succeed.
      BottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.contentPage;
      ViewPager2 contentPage = ViewBindings.findChildViewById(rootView, id);
      if (contentPage == null) {
        break missingId;
      }

      id = R.id.home_search_layout;
      FrameLayout homeSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeSearchLayout == null) {
        break missingId;
      }

      id = R.id.main_tab_layout;
      TabLayout mainTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainTabLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityMainBinding((LinearLayout) rootView, bottomNav, contentPage,
          homeSearchLayout, mainTabLayout);
    }
    // Example: a layout without main_tab_layout passes three lookups, then reports
    // :id/main_tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
