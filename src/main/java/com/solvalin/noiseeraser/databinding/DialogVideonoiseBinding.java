/*
 * Wraps an inflated dialog_videonoise layout and holds typed references to its seven required
 * child views, so callers use fields instead of calling findViewById. Both inflate overloads lead
 * into bind, which looks up every child by ID, casts the root to RelativeLayout and builds the
 * binding. Nothing is cached, so each call returns a new object. If any child is absent, bind
 * throws before the constructor runs, so a returned binding never has a null field.
 */
package com.solvalin.noiseeraser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.solvalin.noiseeraser.R;

public final class DialogVideonoiseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView selectTitle;

  @NonNull
  public final AppCompatTextView shareText1;

  @NonNull
  public final RelativeLayout topVideo;

  @NonNull
  public final MaterialButton viewMuffling;

  @NonNull
  public final ImageView viewNoiseImg;

  @NonNull
  public final MaterialButton viewRemoveBack;

  @NonNull
  public final MaterialButton viewRemoveVocals;

  /**
   * Private, so instances come only from bind, after every argument has been checked non-null.
   */
  private DialogVideonoiseBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView selectTitle, @NonNull AppCompatTextView shareText1,
      @NonNull RelativeLayout topVideo, @NonNull MaterialButton viewMuffling,
      @NonNull ImageView viewNoiseImg, @NonNull MaterialButton viewRemoveBack,
      @NonNull MaterialButton viewRemoveVocals) {
    this.rootView = rootView;
    this.selectTitle = selectTitle;
    this.shareText1 = shareText1;
    this.topVideo = topVideo;
    this.viewMuffling = viewMuffling;
    this.viewNoiseImg = viewNoiseImg;
    this.viewRemoveBack = viewRemoveBack;
    this.viewRemoveVocals = viewRemoveVocals;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVideonoiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideonoiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params while the attach step is left
    // to the check below; parent must be non-null when attachToParent is true, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dialog_videonoise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideonoiseBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, when a break leaves the block, it still names
      // the view that failed; if select_title and share_text1 are found but top_video is not, id
      // holds R.id.top_video at the throw.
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

      id = R.id.top_video;
      RelativeLayout topVideo = ViewBindings.findChildViewById(rootView, id);
      if (topVideo == null) {
        break missingId;
      }

      id = R.id.viewMuffling;
      MaterialButton viewMuffling = ViewBindings.findChildViewById(rootView, id);
      if (viewMuffling == null) {
        break missingId;
      }

      id = R.id.viewNoiseImg;
      ImageView viewNoiseImg = ViewBindings.findChildViewById(rootView, id);
      if (viewNoiseImg == null) {
        break missingId;
      }

      id = R.id.viewRemoveBack;
      MaterialButton viewRemoveBack = ViewBindings.findChildViewById(rootView, id);
      if (viewRemoveBack == null) {
        break missingId;
      }

      id = R.id.viewRemoveVocals;
      MaterialButton viewRemoveVocals = ViewBindings.findChildViewById(rootView, id);
      if (viewRemoveVocals == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new DialogVideonoiseBinding((RelativeLayout) rootView, selectTitle, shareText1,
          topVideo, viewMuffling, viewNoiseImg, viewRemoveBack, viewRemoveVocals);
    }
    // Reached only through a break. getResourceName gives a name like
    // "com.solvalin.noiseeraser:id/top_video" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
