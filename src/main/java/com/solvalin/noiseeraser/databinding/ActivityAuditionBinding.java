/*
 * Binds the activity_audition layout to typed, non-null references to its views, under a
 * CoordinatorLayout root. Both inflate overloads end in bind. bind looks up nineteen child views
 * by id in a fixed order and passes them all to the private constructor, which is the only way an
 * instance is created. If an id is absent, bind stops at that one and throws a
 * NullPointerException naming it, so a returned binding always has every field set. The final
 * fields refer to the same View objects that sit in the inflated tree, so changes made through
 * them show on screen.
 */
package com.solvalin.noiseeraser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.noiseeraser.R;

public final class ActivityAuditionBinding implements ViewBinding {
  /**
   * The root passed to bind, kept with its CoordinatorLayout type so that getRoot can return it
   * without a cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView bzImg;

  @NonNull
  public final ImageView shareFen;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout viewAllSave;

  /**
   * viewBottomEndTime through viewBottomStartTime are six views whose types match the viewTop* set
   * one for one: two TextViews at each end, an ImageView, a TextView, an ImageView and an
   * AppCompatSeekBar.
   */
  @NonNull
  public final TextView viewBottomEndTime;

  @NonNull
  public final ImageView viewBottomImg;

  @NonNull
  public final TextView viewBottomName;

  @NonNull
  public final ImageView viewBottomPlay;

  @NonNull
  public final AppCompatSeekBar viewBottomSeek;

  @NonNull
  public final TextView viewBottomStartTime;

  @NonNull
  public final RelativeLayout viewMiddleSave;

  @NonNull
  public final TextView viewTopEndTime;

  @NonNull
  public final ImageView viewTopImg;

  @NonNull
  public final TextView viewTopName;

  @NonNull
  public final ImageView viewTopPlay;

  @NonNull
  public final RelativeLayout viewTopSave;

  @NonNull
  public final AppCompatSeekBar viewTopSeek;

  @NonNull
  public final TextView viewTopStartTime;

  @NonNull
  public final ImageView yuanchangImg;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument arrives null.
   * Many parameters share a type, so the argument order in bind must follow this list exactly; a
   * swap would still compile.
   */
  private ActivityAuditionBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView bzImg,
      @NonNull ImageView shareFen, @NonNull Toolbar toolbar, @NonNull RelativeLayout viewAllSave,
      @NonNull TextView viewBottomEndTime, @NonNull ImageView viewBottomImg,
      @NonNull TextView viewBottomName, @NonNull ImageView viewBottomPlay,
      @NonNull AppCompatSeekBar viewBottomSeek, @NonNull TextView viewBottomStartTime,
      @NonNull RelativeLayout viewMiddleSave, @NonNull TextView viewTopEndTime,
      @NonNull ImageView viewTopImg, @NonNull TextView viewTopName, @NonNull ImageView viewTopPlay,
      @NonNull RelativeLayout viewTopSave, @NonNull AppCompatSeekBar viewTopSeek,
      @NonNull TextView viewTopStartTime, @NonNull ImageView yuanchangImg) {
    this.rootView = rootView;
    this.bzImg = bzImg;
    this.shareFen = shareFen;
    this.toolbar = toolbar;
    this.viewAllSave = viewAllSave;
    this.viewBottomEndTime = viewBottomEndTime;
    this.viewBottomImg = viewBottomImg;
    this.viewBottomName = viewBottomName;
    this.viewBottomPlay = viewBottomPlay;
    this.viewBottomSeek = viewBottomSeek;
    this.viewBottomStartTime = viewBottomStartTime;
    this.viewMiddleSave = viewMiddleSave;
    this.viewTopEndTime = viewTopEndTime;
    this.viewTopImg = viewTopImg;
    this.viewTopName = viewTopName;
    this.viewTopPlay = viewTopPlay;
    this.viewTopSave = viewTopSave;
    this.viewTopSeek = viewTopSeek;
    this.viewTopStartTime = viewTopStartTime;
    this.yuanchangImg = yuanchangImg;
  }

  /**
   * Returns the same CoordinatorLayout that bind received, which after inflate is the newly
   * inflated layout root.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root gets no layout params from a parent until
   * it is added to one.
   */
  @NonNull
  public static ActivityAuditionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent goes to LayoutInflater only so that the root gets layout params built for it. Attaching
   * is always done here with addView rather than by the inflater, so parent must be non-null
   * whenever attachToParent is true.
   */
  @NonNull
  public static ActivityAuditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_audition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the root is already a child of parent
    // when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds these ids, not just one from inflate. rootView must itself
   * be a CoordinatorLayout, or the cast in the return throws ClassCastException even after all
   * lookups pass.
   */
  @NonNull
  public static ActivityAuditionBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // id is set before each lookup so that on a break it still holds the id that failed. Lookups
      // run in this fixed order starting at bz_img, so when several views are absent only the
      // first one in that order is reported.
      id = R.id.bz_img;
      ImageView bzImg = ViewBindings.findChildViewById(rootView, id);
      if (bzImg == null) {
        break missingId;
      }

      id = R.id.share_fen;
      ImageView shareFen = ViewBindings.findChildViewById(rootView, id);
      if (shareFen == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewAllSave;
      RelativeLayout viewAllSave = ViewBindings.findChildViewById(rootView, id);
      if (viewAllSave == null) {
        break missingId;
      }

      id = R.id.viewBottomEndTime;
      TextView viewBottomEndTime = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomEndTime == null) {
        break missingId;
      }

      id = R.id.viewBottomImg;
      ImageView viewBottomImg = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomImg == null) {
        break missingId;
      }

      id = R.id.viewBottomName;
      TextView viewBottomName = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomName == null) {
        break missingId;
      }

      id = R.id.viewBottomPlay;
      ImageView viewBottomPlay = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomPlay == null) {
        break missingId;
      }

      id = R.id.viewBottomSeek;
      AppCompatSeekBar viewBottomSeek = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomSeek == null) {
        break missingId;
      }

      id = R.id.viewBottomStartTime;
      TextView viewBottomStartTime = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomStartTime == null) {
        break missingId;
      }

      id = R.id.viewMiddleSave;
      RelativeLayout viewMiddleSave = ViewBindings.findChildViewById(rootView, id);
      if (viewMiddleSave == null) {
        break missingId;
      }

      id = R.id.viewTopEndTime;
      TextView viewTopEndTime = ViewBindings.findChildViewById(rootView, id);
      if (viewTopEndTime == null) {
        break missingId;
      }

      id = R.id.viewTopImg;
      ImageView viewTopImg = ViewBindings.findChildViewById(rootView, id);
      if (viewTopImg == null) {
        break missingId;
      }

      id = R.id.viewTopName;
      TextView viewTopName = ViewBindings.findChildViewById(rootView, id);
      if (viewTopName == null) {
        break missingId;
      }

      id = R.id.viewTopPlay;
      ImageView viewTopPlay = ViewBindings.findChildViewById(rootView, id);
      if (viewTopPlay == null) {
        break missingId;
      }

      id = R.id.viewTopSave;
      RelativeLayout viewTopSave = ViewBindings.findChildViewById(rootView, id);
      if (viewTopSave == null) {
        break missingId;
      }

      id = R.id.viewTopSeek;
      AppCompatSeekBar viewTopSeek = ViewBindings.findChildViewById(rootView, id);
      if (viewTopSeek == null) {
        break missingId;
      }

      id = R.id.viewTopStartTime;
      TextView viewTopStartTime = ViewBindings.findChildViewById(rootView, id);
      if (viewTopStartTime == null) {
        break missingId;
      }

      id = R.id.yuanchang_img;
      ImageView yuanchangImg = ViewBindings.findChildViewById(rootView, id);
      if (yuanchangImg == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view. A failure here is a
      // ClassCastException from the root cast, not the missing-view error below.
      return new ActivityAuditionBinding((CoordinatorLayout) rootView, bzImg, shareFen, toolbar,
          viewAllSave, viewBottomEndTime, viewBottomImg, viewBottomName, viewBottomPlay,
          viewBottomSeek, viewBottomStartTime, viewMiddleSave, viewTopEndTime, viewTopImg,
          viewTopName, viewTopPlay, viewTopSave, viewTopSeek, viewTopStartTime, yuanchangImg);
    }
    // Turns the numeric id into its full resource name. For example, a missing toolbar gives a
    // message ending in id/toolbar, which tells the maintainer which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
