/*
 * Binds activity_video_cbei to its CoordinatorLayout root plus a toolbar, the tv_video_audio
 * button, a VideoView and the viewAd FrameLayout. inflate produces the view tree and delegates to
 * bind. bind resolves the four IDs in a fixed order and constructs the holder only after all of
 * them succeed. Every field is final, so once built, a binding keeps pointing at the same views
 * for its whole life.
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

public final class ActivityVideoCbeiBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialButton tvVideoAudio;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final FrameLayout viewAd;

  private ActivityVideoCbeiBinding(@NonNull CoordinatorLayout rootView, @NonNull Toolbar toolbar,
      @NonNull MaterialButton tvVideoAudio, @NonNull VideoView videoView,
      @NonNull FrameLayout viewAd) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvVideoAudio = tvVideoAudio;
    this.videoView = videoView;
    this.viewAd = viewAd;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoCbeiBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, nothing supplies layout params to the root, and the view is left for the
    // caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCbeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching, so the inflater uses parent only for
    // layout params. The next step does the attaching and requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_video_cbei, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCbeiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run toolbar, tv_video_audio, videoView, viewAd. The first null breaks out of the
    // block, so later IDs are not searched.
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_video_audio;
      MaterialButton tvVideoAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoAudio == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // This ID is checked last, so a layout lacking both videoView and viewAd reports videoView.
      id = R.id.viewAd;
      FrameLayout viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }

      // The cast assumes the root is a CoordinatorLayout. Any other root type throws
      // ClassCastException here, after every lookup has already passed.
      return new ActivityVideoCbeiBinding((CoordinatorLayout) rootView, toolbar, tvVideoAudio,
          videoView, viewAd);
    }
    // Turns the missing ID into its resource name, for example
    // "com.solvalin.noiseeraser:id/viewAd".
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is an unchecked NullPointerException, so callers are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
