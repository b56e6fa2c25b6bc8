/*
 * Wraps the spash_layout layout, a ConstraintLayout root with no bound children, so bind only
 * checks the root for null and casts it.
 */
package com.solvalin.noiseeraser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.solvalin.noiseeraser.R;

public final class SpashLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private SpashLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpashLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpashLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spash_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpashLayoutBinding bind(@NonNull View rootView) {
    // With no child views to look up, this null check is the only validation before the cast; a
    // root that is not a ConstraintLayout still fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The binding holds nothing but the root, so getRoot is its only access to the layout.
    return new SpashLayoutBinding((ConstraintLayout) rootView);
  }
}
