/*
 * Binds R.layout.dialog_audiotz, whose RelativeLayout root holds two AppCompatTextViews and one
 * MaterialButton. Either inflate overload creates the tree, optionally adds it to a parent, then
 * calls bind, which resolves select_title, share_text1 and viewExtract in that order. A binding
 * comes back only with all three views found; the first missing id ends the search and is reported
 * by name in a NullPointerException.
 */
package com.solvalin.noiseeraser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.solvalin.noiseeraser.R;

public final class DialogAudiotzBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView selectTitle;

  /**
   * Bound from R.id.share_text1; the digit stays at the end of the camel-case field name.
   */
  @NonNull
  public final AppCompatTextView shareText1;

  @NonNull
  public final MaterialButton viewExtract;

  private DialogAudiotzBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView selectTitle, @NonNull AppCompatTextView shareText1,
      @NonNull MaterialButton viewExtract) {
    this.rootView = rootView;
    this.selectTitle = selectTitle;
    this.shareText1 = shareText1;
    this.viewExtract = viewExtract;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAudiotzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAudiotzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation and binding happen in one call, so when the layout lacks a bound id, the
    // NullPointerException comes straight out of inflate.
    View root = inflater.inflate(R.layout.dialog_audiotz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAudiotzBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in `id`, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.select_title;
      AppCompatTextView selectTitle = ViewBindings.findChildViewById(rootView, id);
      if (selectTitle == null) {
        break missingId;
      }

      id = R.id.share_text1;
      AppCompatTextView shareText1 = ViewBindings.findChildViewById(rootView, id);
      if (shareText1 == null) {
        break missingId;
      }

      id = R.id.viewExtract;
      MaterialButton viewExtract = ViewBindings.findChildViewById(rootView, id);
      if (viewExtract == null) {
        break missingId;
      }

      return new DialogAudiotzBinding((RelativeLayout) rootView, selectTitle, shareText1,
          viewExtract);
    }
    // getResources is read from rootView, so the name is resolved against the resources of the
    // context the layout was inflated with.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
