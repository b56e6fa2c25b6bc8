/*
 * Binds R.layout.audio_foloder_lay, whose RelativeLayout root must contain a RelativeLayout under
 * the id audio_clear_folder. inflate produces the tree and passes it to bind, which either finds
 * that one child and builds the binding or throws a NullPointerException naming the id.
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

public final class AudioFoloderLayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up through R.id.audio_clear_folder; the snake-case id becomes this camel-case field.
   */
  @NonNull
  public final RelativeLayout audioClearFolder;

  private AudioFoloderLayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout audioClearFolder) {
    this.rootView = rootView;
    this.audioClearFolder = audioClearFolder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioFoloderLayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioFoloderLayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true here would make inflate return parent instead of this layout's root. Attachment
    // is therefore done by addView below, and bind always receives the root itself.
    View root = inflater.inflate(R.layout.audio_foloder_lay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioFoloderLayBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in `id`, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.audio_clear_folder;
      RelativeLayout audioClearFolder = ViewBindings.findChildViewById(rootView, id);
      if (audioClearFolder == null) {
        break missingId;
      }

      return new AudioFoloderLayBinding((RelativeLayout) rootView, audioClearFolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
