/*
 * Binds the dialog_vip layout, whose root is a FrameLayout, to five typed child references: one
 * TextView, one AppCompatImageView and three MaterialButtons. Callers either go through inflate,
 * which builds the view tree and then calls bind, or call bind directly on a tree they already
 * hold. bind checks each ID in a fixed order and throws on the first absent one, so a constructed
 * binding has every field set.
 */
package com.solvalin.noiseeraser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.solvalin.noiseeraser.R;

public final class DialogVipBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvSay;

  @NonNull
  public final AppCompatImageView viewClose;

  @NonNull
  public final MaterialButton viewConfirm;

  @NonNull
  public final MaterialButton viewReview;

  @NonNull
  public final MaterialButton viewWatch;

  private DialogVipBinding(@NonNull FrameLayout rootView, @NonNull TextView tvSay,
      @NonNull AppCompatImageView viewClose, @NonNull MaterialButton viewConfirm,
      @NonNull MaterialButton viewReview, @NonNull MaterialButton viewWatch) {
    this.rootView = rootView;
    this.tvSay = tvSay;
    this.viewClose = viewClose;
    this.viewConfirm = viewConfirm;
    this.viewReview = viewReview;
    this.viewWatch = viewWatch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attachment, which leaves the root without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the layout root itself; attaching
    // is done separately by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // Lookups go in field order, tv_say first and viewWatch last; if both viewReview and
      // viewWatch were absent, only viewReview would be reported.
      id = R.id.tv_say;
      TextView tvSay = ViewBindings.findChildViewById(rootView, id);
      if (tvSay == null) {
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

      id = R.id.viewReview;
      MaterialButton viewReview = ViewBindings.findChildViewById(rootView, id);
      if (viewReview == null) {
        break missingId;
      }

      id = R.id.viewWatch;
      MaterialButton viewWatch = ViewBindings.findChildViewById(rootView, id);
      if (viewWatch == null) {
        break missingId;
      }

      return new DialogVipBinding((FrameLayout) rootView, tvSay, viewClose, viewConfirm,
          viewReview, viewWatch);
    }
    // Only reachable by a break, so id holds the last ID tried, the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
