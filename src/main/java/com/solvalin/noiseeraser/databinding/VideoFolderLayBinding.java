/*
 * Wraps the video_folder_lay layout, a RelativeLayout root with one required child, in an object
 * exposing that child as a typed final field. Both inflate overloads inflate unattached,
 * optionally add the root to the parent, and then call bind, which alone builds the binding. bind
 * throws a NullPointerException naming video_clear_lay when that child is absent.
 */
package com.solvalin.noiseeraser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.noiseeraser.R;

public final class VideoFolderLayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout videoClearLay;

  private VideoFolderLayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout videoClearLay) {
    this.rootView = rootView;
    this.videoClearLay = videoClearLay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoFolderLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoFolderLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.video_folder_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoFolderLayBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // With a single lookup, the only id that can reach the error below is R.id.video_clear_lay.
    missingId: {
      id = R.id.video_clear_lay;
      RelativeLayout videoClearLay = ViewBindings.findChildViewById(rootView, id);
      if (videoClearLay == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a RelativeLayout; another type throws
      // ClassCastException here after the child was found.
      return new VideoFolderLayBinding((RelativeLayout) rootView, videoClearLay);
    }
    // The id's resource name is put into the message so the failure shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
