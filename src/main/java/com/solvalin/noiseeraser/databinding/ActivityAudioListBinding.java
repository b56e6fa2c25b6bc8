/*
 * Binds the activity_audio_list layout to typed fields. inflate builds the tree and gives its root
 * to bind. bind looks up eight children by ID in a fixed order and passes them, with the root cast
 * to CoordinatorLayout, to the private constructor. An instance exists only when every child is
 * present; the first absent one aborts bind with a NullPointerException naming its ID.
 */
package com.solvalin.noiseeraser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.solvalin.noiseeraser.R;

public final class ActivityAudioListBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Declared as a LinearLayout, so the view carrying R.id.AppBarLayout must have that type, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout AppBarLayout;

  @NonNull
  public final TabLayout tabLayoutMain;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout viewMultiple;

  @NonNull
  public final TextView viewNumber;

  /**
   * Bound from R.id.viewPager_; the field name drops the trailing underscore.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TextView viewSelect;

  @NonNull
  public final ImageView viewTopClose;

  /**
   * Only bind calls this, after it has checked every argument against null.
   */
  private ActivityAudioListBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout AppBarLayout, @NonNull TabLayout tabLayoutMain,
      @NonNull Toolbar toolbar, @NonNull RelativeLayout viewMultiple, @NonNull TextView viewNumber,
      @NonNull ViewPager2 viewPager, @NonNull TextView viewSelect,
      @NonNull ImageView viewTopClose) {
    this.rootView = rootView;
    this.AppBarLayout = AppBarLayout;
    this.tabLayoutMain = tabLayoutMain;
    this.toolbar = toolbar;
    this.viewMultiple = viewMultiple;
    this.viewNumber = viewNumber;
    this.viewPager = viewPager;
    this.viewSelect = viewSelect;
    this.viewTopClose = viewTopClose;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_audio_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    // Leaving the block by break skips the return, so control reaches the throw with id set to the
    // child just searched for.
    missingId: {
      id = R.id.AppBarLayout;
      LinearLayout AppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (AppBarLayout == null) {
        break missingId;
      }

      id = R.id.tabLayoutMain;
      TabLayout tabLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutMain == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewMultiple;
      RelativeLayout viewMultiple = ViewBindings.findChildViewById(rootView, id);
      if (viewMultiple == null) {
        break missingId;
      }

      id = R.id.viewNumber;
      TextView viewNumber = ViewBindings.findChildViewById(rootView, id);
      if (viewNumber == null) {
        break missingId;
      }

      id = R.id.viewPager_;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewSelect;
      TextView viewSelect = ViewBindings.findChildViewById(rootView, id);
      if (viewSelect == null) {
        break missingId;
      }

      id = R.id.viewTopClose;
      ImageView viewTopClose = ViewBindings.findChildViewById(rootView, id);
      if (viewTopClose == null) {
        break missingId;
      }

      // The CoordinatorLayout cast happens only here, after every child was found. A root of
      // another type fails with ClassCastException.
      return new ActivityAudioListBinding((CoordinatorLayout) rootView, AppBarLayout, tabLayoutMain,
          toolbar, viewMultiple, viewNumber, viewPager, viewSelect, viewTopClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
