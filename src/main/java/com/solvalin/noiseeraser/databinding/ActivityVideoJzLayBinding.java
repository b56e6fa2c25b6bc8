/*
 * Binds activity_video_jz_lay to its CoordinatorLayout root, a Toolbar, a VideoView, the viewAd
 * FrameLayout and three MaterialButtons: viewMuffling, viewRemoveBack and viewRemoveVocals.
 * inflate builds the view tree and calls bind. bind finds the six children in sequence and returns
 * a holder only when all are present. Every field is final and non-null after construction, and a
 * missing child produces an exception naming its ID instead of a partial binding.
 */
package com.solvalin.noiseeraser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.solvalin.noiseeraser.R;

public final class ActivityVideoJzLayBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final FrameLayout viewAd;

  /**
   * Together with viewRemoveBack and viewRemoveVocals, this is one of three separate
   * MaterialButton fields, each tied to its own ID.
   */
  @NonNull
  public final MaterialButton viewMuffling;

  @NonNull
  public final MaterialButton viewRemoveBack;

  @NonNull
  public final MaterialButton viewRemoveVocals;

  private ActivityVideoJzLayBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Toolbar toolbar, @NonNull VideoView videoView, @NonNull FrameLayout viewAd,
      @NonNull MaterialButton viewMuffling, @NonNull MaterialButton viewRemoveBack,
      @NonNull MaterialButton viewRemoveVocals) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.videoView = videoView;
    this.viewAd = viewAd;
    this.viewMuffling = viewMuffling;
    this.viewRemoveBack = viewRemoveBack;
    this.viewRemoveVocals = viewRemoveVocals;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoJzLayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root receives no container layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoJzLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root, which bind needs. The
    // explicit addView that follows requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_video_jz_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoJzLayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The order is toolbar, videoView, viewAd, viewMuffling, viewRemoveBack, viewRemoveVocals. The
    // first null exits the block with id naming that view, and the remaining IDs are not searched.
    missingId: {
      id = R.id.toolbar;
      // The search runs over rootView's children and their descendants, so the root itself never
      // matches.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.viewAd;
      FrameLayout viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }

      // The three buttons are checked after viewAd. If viewAd and viewRemoveBack are both missing,
      // the error reports viewAd.
      id = R.id.viewMuffling;
      MaterialButton viewMuffling = ViewBindings.findChildViewById(rootView, id);
      if (viewMuffling == null) {
        break missingId;
      }

      id = R.id.viewRemoveBack;
      MaterialButton viewRemoveBack = ViewBindings.findChildViewById(rootView, id);
      if (viewRemoveBack == null) {
        break missingId;
      }

      id = R.id.viewRemoveVocals;
      MaterialButton viewRemoveVocals = ViewBindings.findChildViewById(rootView, id);
      if (viewRemoveVocals == null) {
        break missingId;
      }

      // If rootView is not a CoordinatorLayout, this cast throws ClassCastException after all six
      // lookups have succeeded.
      return new ActivityVideoJzLayBinding((CoordinatorLayout) rootView, toolbar, videoView, viewAd,
          viewMuffling, viewRemoveBack, viewRemoveVocals);
    }
    // Resolves to a name such as "com.solvalin.noiseeraser:id/viewMuffling".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is unchecked and carries the full resource name, so callers get no null binding
    // to test for.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
