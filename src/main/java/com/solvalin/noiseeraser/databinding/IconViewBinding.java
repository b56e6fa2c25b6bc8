/*
 * Wraps the icon_view layout, a LinearLayout root holding an ImageView tabicon and a TextView
 * tabtext, as final fields. inflate builds the tree and calls bind, which returns a binding only
 * when both ids are found and otherwise throws naming the missing one.
 */
package com.solvalin.noiseeraser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.noiseeraser.R;

public final class IconViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView tabicon;

  @NonNull
  public final TextView tabtext;

  private IconViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView tabicon,
      @NonNull TextView tabtext) {
    this.rootView = rootView;
    this.tabicon = tabicon;
    this.tabtext = tabtext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IconViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IconViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false. A given parent only supplies layout params, and attaching happens in
    // the addView below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.icon_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IconViewBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in `id` for the error message.
    int id;
    // With tabicon present but tabtext absent, id is R.id.tabtext when the block exits, so the
    // message names tabtext.
    missingId: {
      id = R.id.tabicon;
      ImageView tabicon = ViewBindings.findChildViewById(rootView, id);
      if (tabicon == null) {
        break missingId;
      }

      id = R.id.tabtext;
      TextView tabtext = ViewBindings.findChildViewById(rootView, id);
      if (tabtext == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new IconViewBinding((LinearLayout) rootView, tabicon, tabtext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
