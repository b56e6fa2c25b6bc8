/*
 * Binds the dialog_share layout, a RelativeLayout root with two MaterialButtons, viewDelete and
 * viewReName. inflate creates and optionally attaches the root, and bind finds both buttons by id,
 * throwing if either is absent.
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

import com.google.android.material.button.MaterialButton;
import com.solvalin.noiseeraser.R;

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton viewDelete;

  @NonNull
  public final MaterialButton viewReName;

  private DialogShareBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton viewDelete,
      @NonNull MaterialButton viewReName) {
    this.rootView = rootView;
    this.viewDelete = viewDelete;
    this.viewReName = viewReName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    int id;
    // If viewDelete exists but viewReName does not, id ends as R.id.viewReName and that name
    // appears in the exception.
    missingId: {
      id = R.id.viewDelete;
      MaterialButton viewDelete = ViewBindings.findChildViewById(rootView, id);
      if (viewDelete == null) {
        break missingId;
      }

      id = R.id.viewReName;
      MaterialButton viewReName = ViewBindings.findChildViewById(rootView, id);
      if (viewReName == null) {
        break missingId;
      }

      return new DialogShareBinding((RelativeLayout) rootView, viewDelete, viewReName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Resolving the name needs the root's Resources, so the message shows a readable id instead of
    // an integer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
