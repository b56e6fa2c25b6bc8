/*
 * Binds the activity_main layout, whose root is a LinearLayout, to a FrameLayout bannerContainer,
 * a BottomNavigationBar and the project's NoScrollViewPager. inflate passes the new tree to bind.
 * bind finds the three ids in order and either builds the binding or throws a NullPointerException
 * naming the first absent id.
 */
package com.solvalin.noiseeraser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.solvalin.noiseeraser.R;
import com.solvalin.noiseeraser.views_raser.NoScrollViewPager;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final BottomNavigationBar bottomNavigationBar;

  @NonNull
  public final NoScrollViewPager viewPager;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bannerContainer,
      @NonNull BottomNavigationBar bottomNavigationBar, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.bottomNavigationBar = bottomNavigationBar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. When attachToParent is true, parent must be non-null for
    // addView, and the attach happens before bind checks any view.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The ids mix naming styles (bannerContainer, bottom_navigation_bar, view_pager). Each must
      // match the layout exactly, and the first one not found is the one reported.
      id = R.id.bannerContainer;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.bottom_navigation_bar;
      BottomNavigationBar bottomNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigationBar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casts to LinearLayout, unlike the CoordinatorLayout and ConstraintLayout roots of the
      // other bindings, so binding a tree with any other root type throws ClassCastException.
      return new ActivityMainBinding((LinearLayout) rootView, bannerContainer, bottomNavigationBar,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
