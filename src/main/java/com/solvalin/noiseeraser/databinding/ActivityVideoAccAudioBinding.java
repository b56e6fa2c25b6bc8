/*
 * Binds activity_video_acc_audio, whose root is a CoordinatorLayout, to final fields for a
 * Toolbar, a MaterialButton and a VideoView. Both inflate overloads inflate the layout and pass
 * the root to bind. bind resolves the three IDs in turn and stops at the first one that is absent.
 * A returned instance therefore has every field non-null, and failure surfaces as an exception,
 * never as a null binding.
 */
package com.solvalin.noiseeraser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.solvalin.noiseeraser.R;

public final class ActivityVideoAccAudioBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialButton tvVideoAudio;

  @NonNull
  public final VideoView videoView;

  private ActivityVideoAccAudioBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Toolbar toolbar, @NonNull MaterialButton tvVideoAudio,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvVideoAudio = tvVideoAudio;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoAccAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoAccAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and then calling addView keeps the parent's layout
    // params but attaches only on request. A null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_video_acc_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoAccAudioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.toolbar;
      // findChildViewById searches the children of rootView and what lies below them, so the root
      // itself can never match R.id.toolbar.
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

      return new ActivityVideoAccAudioBinding((CoordinatorLayout) rootView, toolbar,
          tvVideoAudio, videoView);
    }
    // Gives the full resource name, for example "com.solvalin.noiseeraser:id/toolbar".
    String missingId = rootView.getResources().getResourceName(id);
    // If the toolbar is found but tv_video_audio is not, id still holds R.id.tv_video_audio, so
    // the message names that view rather than the later videoView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
