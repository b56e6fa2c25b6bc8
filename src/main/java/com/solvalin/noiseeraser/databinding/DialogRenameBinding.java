/*
 * Binds the dialog_rename layout: a FrameLayout root with an AppCompatEditText, a title TextView,
 * cancel and confirm MaterialButtons, and a close AppCompatImageView. Callers get an instance
 * either from inflate, which creates the views and forwards the new root, or from bind on an
 * existing root. bind resolves all five children by id in one pass and throws on the first absent
 * one. Once built, the binding only hands out the view objects it was given.
 */
package com.solvalin.noiseeraser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.solvalin.noiseeraser.R;

public final class DialogRenameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as AppCompatEditText, so the layout's input_text view must be that type or a subclass
   * for the lookup in bind to assign.
   */
  @NonNull
  public final AppCompatEditText inputText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final MaterialButton viewCancel;

  @NonNull
  public final AppCompatImageView viewClose;

  @NonNull
  public final MaterialButton viewConfirm;

  private DialogRenameBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatEditText inputText, @NonNull TextView tvTitle,
      @NonNull MaterialButton viewCancel, @NonNull AppCompatImageView viewClose,
      @NonNull MaterialButton viewConfirm) {
    this.rootView = rootView;
    this.inputText = inputText;
    this.tvTitle = tvTitle;
    this.viewCancel = viewCancel;
    this.viewClose = viewClose;
    this.viewConfirm = viewConfirm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that bind always receives its FrameLayout root;
    // attaching, if requested, happens separately on parent.
    View root = inflater.inflate(R.layout.dialog_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRenameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run input_text, tvTitle, viewCancel, viewClose, viewConfirm. For example, with
    // viewClose removed from the layout, the first three succeed, the fourth breaks out, and the
    // exception reports viewClose.
    missingId: {
      id = R.id.input_text;
      AppCompatEditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewCancel;
      MaterialButton viewCancel = ViewBindings.findChildViewById(rootView, id);
      if (viewCancel == null) {
        break missingId;
      }

      id = R.id.viewClose;
      AppCompatImageView viewClose = ViewBindings.findChildViewById(rootView, id);
      if (viewClose == null) {
        break missingId;
      }

      id = R.id.viewConfirm;
      MaterialButton viewConfirm = ViewBindings.findChildViewById(rootView, id);
      if (viewConfirm == null) {
        break missingId;
      }

      // This cast throws ClassCastException unless the root passed to bind is a FrameLayout.
      return new DialogRenameBinding((FrameLayout) rootView, inputText, tvTitle, viewCancel,
          viewClose, viewConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
