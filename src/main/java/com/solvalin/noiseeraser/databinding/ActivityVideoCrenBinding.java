/*
 * Binds activity_video_cren to a CoordinatorLayout root, a toolbar, the tv_video_audio button, a
 * VideoView and the viewAd FrameLayout. inflate creates the views and calls bind, and bind looks
 * up the four children one after another. The constructor runs only when every lookup returns a
 * view, so each public field is non-null. A missing view instead ends in an exception naming its
 * resource ID.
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

public final class ActivityVideoCrenBinding implements ViewBinding {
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

  private ActivityVideoCrenBinding(@NonNull CoordinatorLayout rootView, @NonNull Toolbar toolbar,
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
  public static ActivityVideoCrenBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form yields a root with no layout params from a container, unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoCrenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToParent out of the inflate call means the inflater returns the new root
    // itself, which is what bind expects. The manual addView below then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_video_cren, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoCrenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block is the only exit for failed lookups. Any null result leaves id set to that
    // view's ID and skips the constructor.
    missingId: {
      id = R.id.toolbar;
      // Only children of rootView and their descendants are searched; rootView itself is never a
      // match.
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

      // viewAd is looked up last, so if both tv_video_audio and viewAd are absent, the error names
      // tv_video_audio.
      id = R.id.viewAd;
      FrameLayout viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }

      // A root that is not a CoordinatorLayout throws ClassCastException at this cast.
      return new ActivityVideoCrenBinding((CoordinatorLayout) rootView, toolbar, tvVideoAudio,
          videoView, viewAd);
    }
    // Produces the full resource name, for example "com.solvalin.noiseeraser:id/tv_video_audio".
    String missingId = rootView.getResources().getResourceName(id);
    // The message concatenates the fixed prefix with the resolved name, and the exception replaces
    // any return value.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
