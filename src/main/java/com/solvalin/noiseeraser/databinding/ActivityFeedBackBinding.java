/*
 * Binds the activity_feed_back layout: inflate leads to bind, which looks up toolbar, viewAd,
 * viewFeed and viewSubmit under a CoordinatorLayout root and passes them to the private
 * constructor. A missing id ends bind with a NullPointerException naming that id, so every
 * returned instance has all four fields set.
 */
package com.solvalin.noiseeraser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.solvalin.noiseeraser.R;

public final class ActivityFeedBackBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final FrameLayout viewAd;

  @NonNull
  public final EditText viewFeed;

  @NonNull
  public final MaterialButton viewSubmit;

  private ActivityFeedBackBinding(@NonNull CoordinatorLayout rootView, @NonNull Toolbar toolbar,
      @NonNull FrameLayout viewAd, @NonNull EditText viewFeed, @NonNull MaterialButton viewSubmit) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.viewAd = viewAd;
    this.viewFeed = viewFeed;
    this.viewSubmit = viewSubmit;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's layout params. Attaching is done by addView, which needs
    // a non-null parent when attachToParent is true, and it runs before bind can fail.
    View root = inflater.inflate(R.layout.activity_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBackBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Checked in the order toolbar, viewAd, viewFeed, viewSubmit. If both viewAd and viewSubmit
      // are absent, the error names viewAd.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewAd;
      FrameLayout viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }

      id = R.id.viewFeed;
      EditText viewFeed = ViewBindings.findChildViewById(rootView, id);
      if (viewFeed == null) {
        break missingId;
      }

      id = R.id.viewSubmit;
      MaterialButton viewSubmit = ViewBindings.findChildViewById(rootView, id);
      if (viewSubmit == null) {
        break missingId;
      }

      // The cast needs the root to be a CoordinatorLayout; with any other root it throws
      // ClassCastException even though every view was found.
      return new ActivityFeedBackBinding((CoordinatorLayout) rootView, toolbar, viewAd, viewFeed,
          viewSubmit);
    }
    // For example, a missing viewFeed gives a message ending in id/viewFeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
