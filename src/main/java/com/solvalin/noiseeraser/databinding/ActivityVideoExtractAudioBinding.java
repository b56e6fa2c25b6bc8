/*
 * Binds activity_video_extract_audio to a CoordinatorLayout root and nine required children: five
 * RadioButtons, the rg_voice RadioGroup, a Toolbar, a MaterialButton and a VideoView. Both inflate
 * overloads inflate the layout and pass the root to bind. bind resolves the nine IDs one by one
 * and builds the holder only if none is absent. The buttons and the group are held as separate
 * fields, so a caller can read either the group or any single button directly.
 */
package com.solvalin.noiseeraser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.solvalin.noiseeraser.R;

public final class ActivityVideoExtractAudioBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Like every view field here, this is assigned once in the constructor and is non-null for any
   * instance bind returns.
   */
  @NonNull
  public final RadioButton aac;

  @NonNull
  public final RadioButton flac;

  @NonNull
  public final RadioButton m4a;

  @NonNull
  public final RadioButton mp3;

  @NonNull
  public final RadioGroup rgVoice;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialButton tvVideoAudio;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final RadioButton wav;

  private ActivityVideoExtractAudioBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RadioButton aac, @NonNull RadioButton flac, @NonNull RadioButton m4a,
      @NonNull RadioButton mp3, @NonNull RadioGroup rgVoice, @NonNull Toolbar toolbar,
      @NonNull MaterialButton tvVideoAudio, @NonNull VideoView videoView,
      @NonNull RadioButton wav) {
    this.rootView = rootView;
    this.aac = aac;
    this.flac = flac;
    this.m4a = m4a;
    this.mp3 = mp3;
    this.rgVoice = rgVoice;
    this.toolbar = toolbar;
    this.tvVideoAudio = tvVideoAudio;
    this.videoView = videoView;
    this.wav = wav;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoExtractAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is created without container layout params and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoExtractAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params only. Attaching happens in the next step, which
    // throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_video_extract_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoExtractAudioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups follow the order aac, flac, m4a, mp3, rg_voice, toolbar, tv_video_audio, videoView,
    // wav. For example, if both mp3 and wav are absent, the first three succeed, mp3 fails, and
    // the error names mp3 without wav ever being searched.
    missingId: {
      id = R.id.aac;
      // findChildViewById looks at any depth below rootView's children, so a RadioButton is found
      // wherever it sits in the tree, including inside another group.
      RadioButton aac = ViewBindings.findChildViewById(rootView, id);
      if (aac == null) {
        break missingId;
      }

      id = R.id.flac;
      RadioButton flac = ViewBindings.findChildViewById(rootView, id);
      if (flac == null) {
        break missingId;
      }

      id = R.id.m4a;
      RadioButton m4a = ViewBindings.findChildViewById(rootView, id);
      if (m4a == null) {
        break missingId;
      }

      id = R.id.mp3;
      RadioButton mp3 = ViewBindings.findChildViewById(rootView, id);
      if (mp3 == null) {
        break missingId;
      }

      // The group is looked up after the four buttons, so a missing button is reported ahead of a
      // missing group.
      id = R.id.rg_voice;
      RadioGroup rgVoice = ViewBindings.findChildViewById(rootView, id);
      if (rgVoice == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_video_audio;
      MaterialButton tvVideoAudio = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoAudio == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // wav comes last in the order, so it is reported only when all eight earlier views were
      // found.
      id = R.id.wav;
      RadioButton wav = ViewBindings.findChildViewById(rootView, id);
      if (wav == null) {
        break missingId;
      }

      // The ten arguments must follow the constructor's parameter order, and the cast throws
      // ClassCastException if the root is not a CoordinatorLayout.
      return new ActivityVideoExtractAudioBinding((CoordinatorLayout) rootView, aac, flac, m4a, mp3,
          rgVoice, toolbar, tvVideoAudio, videoView, wav);
    }
    // Gives a name such as "com.solvalin.noiseeraser:id/rg_voice" for the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so construction never yields a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
