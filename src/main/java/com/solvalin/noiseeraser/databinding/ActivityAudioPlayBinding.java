/*
 * Binds the activity_audio_play layout to typed fields for thirteen child views plus the root.
 * inflate builds the tree and hands the root to bind. bind searches for the children by ID in
 * declaration order and stops at the first one that is absent; otherwise it builds the instance
 * through the private constructor. The fields are public and final, so callers read the views
 * directly but cannot replace them after binding.
 */
package com.solvalin.noiseeraser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.noiseeraser.R;

public final class ActivityAudioPlayBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout audioDeldet;

  /**
   * Looked up by R.id.audioDeldet_img; the field name is that ID with the underscore segment
   * camel-cased.
   */
  @NonNull
  public final ImageView audioDeldetImg;

  @NonNull
  public final TextView audioName;

  @NonNull
  public final RelativeLayout audioRename;

  @NonNull
  public final RelativeLayout audioShare;

  @NonNull
  public final ImageView audioShareImg;

  @NonNull
  public final TextView audioSize;

  @NonNull
  public final TextView audioTime;

  /**
   * An AppCompatImageView, bound from R.id.im_play.
   */
  @NonNull
  public final AppCompatImageView imPlay;

  @NonNull
  public final TextView playingTime;

  /**
   * A plain android.widget.SeekBar, unlike the AppCompatSeekBar fields of the audio_hj binding.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalTime;

  private ActivityAudioPlayBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout audioDeldet, @NonNull ImageView audioDeldetImg,
      @NonNull TextView audioName, @NonNull RelativeLayout audioRename,
      @NonNull RelativeLayout audioShare, @NonNull ImageView audioShareImg,
      @NonNull TextView audioSize, @NonNull TextView audioTime, @NonNull AppCompatImageView imPlay,
      @NonNull TextView playingTime, @NonNull SeekBar seekBar, @NonNull Toolbar toolbar,
      @NonNull TextView totalTime) {
    this.rootView = rootView;
    this.audioDeldet = audioDeldet;
    this.audioDeldetImg = audioDeldetImg;
    this.audioName = audioName;
    this.audioRename = audioRename;
    this.audioShare = audioShare;
    this.audioShareImg = audioShareImg;
    this.audioSize = audioSize;
    this.audioTime = audioTime;
    this.imPlay = imPlay;
    this.playingTime = playingTime;
    this.seekBar = seekBar;
    this.toolbar = toolbar;
    this.totalTime = totalTime;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    // Returns the view bind received, typed as the CoordinatorLayout it was cast to.
    return rootView;
  }

  @NonNull
  public static ActivityAudioPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view joins parent through addView below, and
    // only when attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_audio_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioPlayBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    // Each lookup writes id before searching, so when a result is null the break leaves id naming
    // that child. For example, if audioName and totalTime are both missing, the message names
    // audioName, because it is searched first.
    missingId: {
      id = R.id.audioDeldet;
      RelativeLayout audioDeldet = ViewBindings.findChildViewById(rootView, id);
      if (audioDeldet == null) {
        break missingId;
      }

      id = R.id.audioDeldet_img;
      ImageView audioDeldetImg = ViewBindings.findChildViewById(rootView, id);
      if (audioDeldetImg == null) {
        break missingId;
      }

      id = R.id.audioName;
      TextView audioName = ViewBindings.findChildViewById(rootView, id);
      if (audioName == null) {
        break missingId;
      }

      id = R.id.audioRename;
      RelativeLayout audioRename = ViewBindings.findChildViewById(rootView, id);
      if (audioRename == null) {
        break missingId;
      }

      id = R.id.audioShare;
      RelativeLayout audioShare = ViewBindings.findChildViewById(rootView, id);
      if (audioShare == null) {
        break missingId;
      }

      id = R.id.audio_share_img;
      ImageView audioShareImg = ViewBindings.findChildViewById(rootView, id);
      if (audioShareImg == null) {
        break missingId;
      }

      id = R.id.audioSize;
      TextView audioSize = ViewBindings.findChildViewById(rootView, id);
      if (audioSize == null) {
        break missingId;
      }

      id = R.id.audioTime;
      TextView audioTime = ViewBindings.findChildViewById(rootView, id);
      if (audioTime == null) {
        break missingId;
      }

      id = R.id.im_play;
      AppCompatImageView imPlay = ViewBindings.findChildViewById(rootView, id);
      if (imPlay == null) {
        break missingId;
      }

      id = R.id.playingTime;
      TextView playingTime = ViewBindings.findChildViewById(rootView, id);
      if (playingTime == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.totalTime;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      // Every lookup has passed by this point; the root is cast to CoordinatorLayout and all
      // thirteen views are stored.
      return new ActivityAudioPlayBinding((CoordinatorLayout) rootView, audioDeldet, audioDeldetImg,
          audioName, audioRename, audioShare, audioShareImg, audioSize, audioTime, imPlay,
          playingTime, seekBar, toolbar, totalTime);
    }
    // getResourceName renders the ID as its full package:type/entry name, which becomes part of
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
