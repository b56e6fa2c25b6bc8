/*
 * Gives typed, final references to the eleven named views of the home_layout layout, which sit
 * under a CoordinatorLayout root. The inflate overloads create the hierarchy and hand it to bind.
 * bind checks each id in turn and either returns a complete binding or throws on the first id it
 * cannot find. No field is null or reassigned once the private constructor has run, so holders of
 * a binding can use its views directly.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.solvalin.noiseeraser.R;

public final class HomeLayoutBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * A LinearLayout whose field name matches the imported Material AppBarLayout class. Java still
   * reads AppBarLayout in a type position as that class, so homeAppbar below keeps the Material
   * type.
   */
  @NonNull
  public final LinearLayout AppBarLayout;

  @NonNull
  public final LinearLayout allClearLay;

  @NonNull
  public final LinearLayout audioClearLay;

  @NonNull
  public final ImageView audioImg;

  @NonNull
  public final ViewPager fg1viewPager;

  /**
   * Typed as the imported Material AppBarLayout, unlike the LinearLayout field named AppBarLayout
   * above.
   */
  @NonNull
  public final AppBarLayout homeAppbar;

  @NonNull
  public final RelativeLayout homeBar;

  @NonNull
  public final TabLayout tabLayoutMain;

  @NonNull
  public final TextView tabTitile;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LinearLayout videoClearLay;

  /**
   * Private; bind is the only caller, and it passes views only after each one has been found.
   */
  private HomeLayoutBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout AppBarLayout, @NonNull LinearLayout allClearLay,
      @NonNull LinearLayout audioClearLay, @NonNull ImageView audioImg,
      @NonNull ViewPager fg1viewPager, @NonNull AppBarLayout homeAppbar,
      @NonNull RelativeLayout homeBar, @NonNull TabLayout tabLayoutMain, @NonNull TextView tabTitile,
      @NonNull Toolbar toolbar, @NonNull LinearLayout videoClearLay) {
    this.rootView = rootView;
    this.AppBarLayout = AppBarLayout;
    this.allClearLay = allClearLay;
    this.audioClearLay = audioClearLay;
    this.audioImg = audioImg;
    this.fg1viewPager = fg1viewPager;
    this.homeAppbar = homeAppbar;
    this.homeBar = homeBar;
    this.tabLayoutMain = tabLayoutMain;
    this.tabTitile = tabTitile;
    this.toolbar = toolbar;
    this.videoClearLay = videoClearLay;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is returned unattached and without layout params taken from any
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false: a given parent only shapes the root's layout params, and the
    // addView below does any attaching.
    View root = inflater.inflate(R.layout.home_layout, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent. Because this runs before bind, a bind failure
      // leaves the root already added to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in `id` for the error message.
    int id;
    // Eleven lookups run in the order below, and the first null exits with id still holding that
    // view's id. A layout missing both toolbar and video_clear_lay therefore reports toolbar only.
    missingId: {
      id = R.id.AppBarLayout;
      // This local LinearLayout is named AppBarLayout, but the homeAppbar declaration further down
      // still resolves AppBarLayout as the Material type, because a declaration's type position
      // names a type, not this variable.
      LinearLayout AppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (AppBarLayout == null) {
        break missingId;
      }

      id = R.id.all_clear_lay;
      LinearLayout allClearLay = ViewBindings.findChildViewById(rootView, id);
      if (allClearLay == null) {
        break missingId;
      }

      id = R.id.audio_clear_lay;
      LinearLayout audioClearLay = ViewBindings.findChildViewById(rootView, id);
      if (audioClearLay == null) {
        break missingId;
      }

      id = R.id.audio_img;
      ImageView audioImg = ViewBindings.findChildViewById(rootView, id);
      if (audioImg == null) {
        break missingId;
      }

      id = R.id.fg1viewPager;
      // If the view with this id is not a ViewPager, the assignment throws ClassCastException
      // instead of taking the missing-view path.
      ViewPager fg1viewPager = ViewBindings.findChildViewById(rootView, id);
      if (fg1viewPager == null) {
        break missingId;
      }

      id = R.id.home_appbar;
      AppBarLayout homeAppbar = ViewBindings.findChildViewById(rootView, id);
      if (homeAppbar == null) {
        break missingId;
      }

      id = R.id.home_bar;
      RelativeLayout homeBar = ViewBindings.findChildViewById(rootView, id);
      if (homeBar == null) {
        break missingId;
      }

      id = R.id.tabLayoutMain;
      TabLayout tabLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutMain == null) {
        break missingId;
      }

      id = R.id.tab_titile;
      TextView tabTitile = ViewBindings.findChildViewById(rootView, id);
      if (tabTitile == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.video_clear_lay;
      LinearLayout videoClearLay = ViewBindings.findChildViewById(rootView, id);
      if (videoClearLay == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a CoordinatorLayout, even after all eleven
      // lookups succeeded.
      return new HomeLayoutBinding((CoordinatorLayout) rootView, AppBarLayout, allClearLay,
          audioClearLay, audioImg, fg1viewPager, homeAppbar, homeBar, tabLayoutMain, tabTitile,
          toolbar, videoClearLay);
    }
    // The message carries the full resource name, such as
    // "com.solvalin.noiseeraser:id/tab_titile".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
