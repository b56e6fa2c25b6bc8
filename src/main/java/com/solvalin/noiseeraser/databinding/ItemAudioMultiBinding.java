/*
 * Binds the nine child views of the item_audio_multi layout to final typed fields under a
 * RelativeLayout root. inflate builds the tree, bind looks up each id in order, and a binding
 * exists only once every lookup has succeeded. A missing id ends in a NullPointerException that
 * names it. The layout shares most ids with ItemAudioBinding but reads avi as an
 * AVLoadingIndicatorView and im_play as an ImageView, and adds im_select, so a tree meant for one
 * binding does not bind through the other.
 */
package com.solvalin.noiseeraser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.noiseeraser.R;
import com.wang.avi.AVLoadingIndicatorView;

public final class ItemAudioMultiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the AVLoadingIndicatorView library class, not the RelativeLayout that
   * ItemAudioBinding uses for the same id.
   */
  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final ImageView imPlay;

  /**
   * Found through the im_select id, which ItemAudioBinding does not look up.
   */
  @NonNull
  public final RelativeLayout imSelect;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvSize;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final LinearLayout viewInfo;

  /**
   * Private; bind calls it only after each of the nine views has been found non-null.
   */
  private ItemAudioMultiBinding(@NonNull RelativeLayout rootView,
      @NonNull AVLoadingIndicatorView avi, @NonNull ImageView imPlay,
      @NonNull RelativeLayout imSelect, @NonNull AppCompatTextView tvDuration,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvNumber,
      @NonNull AppCompatTextView tvSize, @NonNull AppCompatTextView tvTime,
      @NonNull LinearLayout viewInfo) {
    this.rootView = rootView;
    this.avi = avi;
    this.imPlay = imPlay;
    this.imSelect = imSelect;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvSize = tvSize;
    this.tvTime = tvTime;
    this.viewInfo = viewInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioMultiBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent returns an unattached root that has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioMultiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; parent, if given, only provides layout params, and attaching is
    // left to addView below.
    View root = inflater.inflate(R.layout.item_audio_multi, parent, false);
    if (attachToParent) {
      // Needs parent to be non-null when attachToParent is true. Since this comes before bind, the
      // root remains in parent even if bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioMultiBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in `id` for the error message.
    int id;
    // If im_select is absent, avi and im_play were found first, id holds R.id.im_select, and
    // tvDuration onward are skipped.
    missingId: {
      id = R.id.avi;
      // Throws ClassCastException here if the view with this id is not an AVLoadingIndicatorView,
      // for example in a tree whose avi is a RelativeLayout.
      AVLoadingIndicatorView avi = ViewBindings.findChildViewById(rootView, id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.im_play;
      ImageView imPlay = ViewBindings.findChildViewById(rootView, id);
      if (imPlay == null) {
        break missingId;
      }

      id = R.id.im_select;
      RelativeLayout imSelect = ViewBindings.findChildViewById(rootView, id);
      if (imSelect == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvSize;
      AppCompatTextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.viewInfo;
      LinearLayout viewInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the view passed to bind is a RelativeLayout.
      return new ItemAudioMultiBinding((RelativeLayout) rootView, avi, imPlay, imSelect,
          tvDuration, tvName, tvNumber, tvSize, tvTime, viewInfo);
    }
    // Full resource name, e.g. "com.solvalin.noiseeraser:id/im_select", for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only when the labelled block exits early; a full set of views returns from inside
    // the block and never gets here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
