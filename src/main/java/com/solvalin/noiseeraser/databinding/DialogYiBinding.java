/*
 * Binds the dialog_yi layout, a LinearLayout root holding a MaterialButton viewConfirm and a
 * TextView viewPolicy, and exposes them as final fields. inflate creates the view tree and hands
 * it to bind. bind resolves both IDs and throws if either is missing, so both fields are non-null
 * once the binding is constructed.
 */
package com.solvalin.noiseeraser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.solvalin.noiseeraser.R;

public final class DialogYiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton viewConfirm;

  @NonNull
  public final TextView viewPolicy;

  private DialogYiBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton viewConfirm,
      @NonNull TextView viewPolicy) {
    this.rootView = rootView;
    this.viewConfirm = viewConfirm;
    this.viewPolicy = viewPolicy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned View is the layout root that bind expects, not
    // the parent.
    View root = inflater.inflate(R.layout.dialog_yi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYiBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // viewConfirm is checked before viewPolicy; when both are absent the message names
      // viewConfirm.
      id = R.id.viewConfirm;
      MaterialButton viewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirm == null) {
        break missingId;
      }

      id = R.id.viewPolicy;
      TextView viewPolicy = ViewBindings.findChildViewById(rootView, id);
      if (viewPolicy == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogYiBinding((LinearLayout) rootView, viewConfirm, viewPolicy);
    }
    // Turns the numeric ID into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
