/*
 * Turns the activity_third_party layout into a typed holder for its root ConstraintLayout and its
 * one required child, splash_container. Either inflate overload builds the view tree and hands the
 * root to bind. bind looks up the child and either constructs the holder or throws, naming the ID
 * it could not find.
 */
package com.solvalin.noiseeraser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.noiseeraser.R;

public final class ActivityThirdPartyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout splashContainer;

  private ActivityThirdPartyBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout splashContainer) {
    this.rootView = rootView;
    this.splashContainer = splashContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThirdPartyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it. The
   * parent is still given to the inflater so the root gets layout params from it, while attaching
   * waits for the explicit addView.
   */
  @NonNull
  public static ActivityThirdPartyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_third_party, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThirdPartyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block lets a failed lookup jump past the constructor with id still holding the
    // view that was not found.
    missingId: {
      id = R.id.splash_container;
      FrameLayout splashContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashContainer == null) {
        break missingId;
      }

      // rootView must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityThirdPartyBinding((ConstraintLayout) rootView, splashContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
