/*
 * Wraps the RelativeLayout root of R.layout.audio_emty_b; the binding exposes no child views, only
 * that root.
 */
package com.solvalin.noiseeraser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solvalin.noiseeraser.R;

public final class AudioEmtyBBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private AudioEmtyBBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioEmtyBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioEmtyBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.audio_emty_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioEmtyBBinding bind(@NonNull View rootView) {
    // With nothing to look up, the only check left is on the root itself. A null argument fails
    // here with the message rootView, rather than producing a binding whose root is null, since
    // casting null does not throw.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AudioEmtyBBinding((RelativeLayout) rootView);
  }
}
