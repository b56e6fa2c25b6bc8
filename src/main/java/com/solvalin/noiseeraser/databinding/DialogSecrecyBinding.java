/*
 * Binds the dialog_secrecy layout: a FrameLayout root with a MaterialButton agreen and three
 * TextViews. inflate builds the view tree and hands the root to bind. bind looks up agreen,
 * tv_title, tv_ys and unagreen in that order and creates the binding only when every one is found.
 */
package com.solvalin.noiseeraser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.solvalin.noiseeraser.R;

public final class DialogSecrecyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton agreen;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvYs;

  /**
   * unagreen is a plain TextView, unlike agreen, so MaterialButton-specific methods are not
   * available through this field.
   */
  @NonNull
  public final TextView unagreen;

  private DialogSecrecyBinding(@NonNull FrameLayout rootView, @NonNull MaterialButton agreen,
      @NonNull TextView tvTitle, @NonNull TextView tvYs, @NonNull TextView unagreen) {
    this.rootView = rootView;
    this.agreen = agreen;
    this.tvTitle = tvTitle;
    this.tvYs = tvYs;
    this.unagreen = unagreen;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSecrecyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSecrecyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout's root, which bind casts to
    // FrameLayout.
    View root = inflater.inflate(R.layout.dialog_secrecy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSecrecyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A single labelled block replaces nested ifs: any null lookup breaks to the shared error path
    // below, with id left at that view's id.
    missingId: {
      id = R.id.agreen;
      MaterialButton agreen = ViewBindings.findChildViewById(rootView, id);
      if (agreen == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_ys;
      TextView tvYs = ViewBindings.findChildViewById(rootView, id);
      if (tvYs == null) {
        break missingId;
      }

      id = R.id.unagreen;
      TextView unagreen = ViewBindings.findChildViewById(rootView, id);
      if (unagreen == null) {
        break missingId;
      }

      // All four lookups succeeded here; the cast still requires the root to be a FrameLayout.
      return new DialogSecrecyBinding((FrameLayout) rootView, agreen, tvTitle, tvYs, unagreen);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
