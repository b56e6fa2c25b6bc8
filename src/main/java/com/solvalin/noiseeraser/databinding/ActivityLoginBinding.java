/*
 * Binds the activity_login layout to five typed child views under a CoordinatorLayout root: an
 * ImageView, an AppCompatCheckBox, two MaterialButtons and a TextView. inflate builds the tree and
 * hands it to bind. bind finds each id and stops at the first absent one with a
 * NullPointerException naming it; otherwise it builds the binding through the private constructor.
 * The final fields refer to the views inside that tree.
 */
package com.solvalin.noiseeraser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.solvalin.noiseeraser.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView viewBack;

  @NonNull
  public final AppCompatCheckBox viewCheck;

  @NonNull
  public final MaterialButton viewLogin;

  @NonNull
  public final MaterialButton viewLoginQQ;

  @NonNull
  public final TextView viewPolicy;

  /**
   * Parameter order must match the call in bind. viewLogin and viewLoginQQ share a type, so
   * swapping them there would compile yet bind each field to the other button.
   */
  private ActivityLoginBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView viewBack,
      @NonNull AppCompatCheckBox viewCheck, @NonNull MaterialButton viewLogin,
      @NonNull MaterialButton viewLoginQQ, @NonNull TextView viewPolicy) {
    this.rootView = rootView;
    this.viewBack = viewBack;
    this.viewCheck = viewCheck;
    this.viewLogin = viewLogin;
    this.viewLoginQQ = viewLoginQQ;
    this.viewPolicy = viewPolicy;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The attach step below runs before bind, so on a missing
    // view the root may already be inside parent; a true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Lookup order decides which id is reported: with viewCheck and viewPolicy both absent, the
      // message names viewCheck.
      id = R.id.viewBack;
      ImageView viewBack = ViewBindings.findChildViewById(rootView, id);
      if (viewBack == null) {
        break missingId;
      }

      id = R.id.viewCheck;
      AppCompatCheckBox viewCheck = ViewBindings.findChildViewById(rootView, id);
      if (viewCheck == null) {
        break missingId;
      }

      id = R.id.viewLogin;
      MaterialButton viewLogin = ViewBindings.findChildViewById(rootView, id);
      if (viewLogin == null) {
        break missingId;
      }

      id = R.id.viewLoginQQ;
      MaterialButton viewLoginQQ = ViewBindings.findChildViewById(rootView, id);
      if (viewLoginQQ == null) {
        break missingId;
      }

      id = R.id.viewPolicy;
      TextView viewPolicy = ViewBindings.findChildViewById(rootView, id);
      if (viewPolicy == null) {
        break missingId;
      }

      // rootView must be a CoordinatorLayout, or this cast throws ClassCastException after every
      // lookup has succeeded.
      return new ActivityLoginBinding((CoordinatorLayout) rootView, viewBack, viewCheck, viewLogin,
          viewLoginQQ, viewPolicy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
