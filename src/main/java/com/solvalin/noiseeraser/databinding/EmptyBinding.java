/*
 * Binds the empty layout, which has no child views referenced here, so the binding holds only its
 * RelativeLayout root. inflate builds the tree, and bind wraps it without any lookups.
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

public final class EmptyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private EmptyBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, and casting null succeeds, so without
    // this check a binding with a null root would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EmptyBinding((RelativeLayout) rootView);
  }
}
