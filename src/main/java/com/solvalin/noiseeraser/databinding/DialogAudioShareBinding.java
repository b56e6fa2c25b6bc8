/*
 * Binds R.layout.dialog_audio_share: a RelativeLayout root holding two MaterialButtons under the
 * ids viewReName and viewShare. inflate builds the tree and defers to bind, which resolves both
 * ids in that order. bind constructs the binding only when both are present and otherwise throws a
 * NullPointerException naming the missing one.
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

public final class DialogAudioShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as MaterialButton, so the layout must declare a MaterialButton or a subclass under this
   * id, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final MaterialButton viewReName;

  @NonNull
  public final MaterialButton viewShare;

  private DialogAudioShareBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton viewReName, @NonNull MaterialButton viewShare) {
    this.rootView = rootView;
    this.viewReName = viewReName;
    this.viewShare = viewShare;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAudioShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAudioShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_audio_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAudioShareBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in `id`, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.viewReName;
      MaterialButton viewReName = ViewBindings.findChildViewById(rootView, id);
      if (viewReName == null) {
        break missingId;
      }

      // Reached only if viewReName was found. If both buttons are absent, the exception names
      // viewReName alone, since the lookup stops at the first miss.
      id = R.id.viewShare;
      MaterialButton viewShare = ViewBindings.findChildViewById(rootView, id);
      if (viewShare == null) {
        break missingId;
      }

      return new DialogAudioShareBinding((RelativeLayout) rootView, viewReName, viewShare);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
