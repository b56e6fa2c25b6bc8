/*
 * Binds activity_video_clear_audio, rooted in a CoordinatorLayout, to a Toolbar, a MaterialButton
 * and a VideoView. Each inflate overload inflates the layout and funnels into bind. bind checks
 * the IDs in order and either returns a holder whose fields are all non-null or throws with the
 * name of the first absent view.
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

public final class ActivityVideoClearAudioBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialButton tvVideoAudio;

  @NonNull
  public final VideoView videoView;

  private ActivityVideoClearAudioBinding(@NonNull CoordinatorLayout rootView,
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
  public static ActivityVideoClearAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root has no container layout params and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoClearAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately with addView instead of by the inflater. This returns the
    // inflated root in both cases, which bind needs, and passing attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.activity_video_clear_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoClearAudioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // IDs are tried in the order toolbar, tv_video_audio, videoView. For example, a layout missing
    // only videoView passes two lookups and then jumps out with id equal to R.id.videoView.
    missingId: {
      id = R.id.toolbar;
      // The search covers the root's children and their descendants but not rootView itself.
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

      // rootView has to be a CoordinatorLayout. Otherwise this cast throws ClassCastException even
      // though all three views were found.
      return new ActivityVideoClearAudioBinding((CoordinatorLayout) rootView, toolbar,
          tvVideoAudio, videoView);
    }
    // Yields a name such as "com.solvalin.noiseeraser:id/videoView".
    String missingId = rootView.getResources().getResourceName(id);
    // Callers see a NullPointerException carrying the resource name, not a null return value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
