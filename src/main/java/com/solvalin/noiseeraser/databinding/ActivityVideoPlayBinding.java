/*
 * Holds the views of R.layout.activity_video_play: a Toolbar, a VideoView and three LinearLayouts
 * found under the ids viewDelete, viewReName and viewShare. inflate creates the tree and passes
 * its root to bind, which resolves the five ids in declaration order and constructs the binding
 * only once all are found. The instance keeps no state beyond these final references, so each
 * field points at the same view for the object's lifetime.
 */
package com.solvalin.noiseeraser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.noiseeraser.R;

public final class ActivityVideoPlayBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final LinearLayout viewDelete;

  @NonNull
  public final LinearLayout viewReName;

  @NonNull
  public final LinearLayout viewShare;

  /**
   * Private and called only from bind, which passes it child views already checked to be non-null.
   */
  private ActivityVideoPlayBinding(@NonNull CoordinatorLayout rootView, @NonNull Toolbar toolbar,
      @NonNull VideoView videoView, @NonNull LinearLayout viewDelete,
      @NonNull LinearLayout viewReName, @NonNull LinearLayout viewShare) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.videoView = videoView;
    this.viewDelete = viewDelete;
    this.viewReName = viewReName;
    this.viewShare = viewShare;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has no container to derive the root's layout params from, and
    // the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in `id`, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Example: if the layout has a toolbar but no videoView, this lookup returns null and the
      // block is left with id still holding R.id.videoView. The exception then names that id, and
      // viewDelete and the later ids are never checked.
      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      id = R.id.viewDelete;
      LinearLayout viewDelete = ViewBindings.findChildViewById(rootView, id);
      if (viewDelete == null) {
        break missingId;
      }

      id = R.id.viewReName;
      LinearLayout viewReName = ViewBindings.findChildViewById(rootView, id);
      if (viewReName == null) {
        break missingId;
      }

      id = R.id.viewShare;
      LinearLayout viewShare = ViewBindings.findChildViewById(rootView, id);
      if (viewShare == null) {
        break missingId;
      }

      return new ActivityVideoPlayBinding((CoordinatorLayout) rootView, toolbar, videoView,
          viewDelete, viewReName, viewShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
