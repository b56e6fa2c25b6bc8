/*
 * View binding for the activity_audio_adjust layout, exposing twenty-one child views plus the
 * CoordinatorLayout root. inflate builds the layout and passes the root to bind. bind resolves
 * every child by ID in a fixed order and builds the binding only when all are found. Otherwise it
 * throws with the name of the first ID that was missing.
 */
package com.solvalin.noiseeraser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.solvalin.noiseeraser.R;

public final class ActivityAudioAdjustBinding implements ViewBinding {
  /**
   * Returned by getRoot and kept private, so callers reach the root only through that method.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Declared as ImageView, so any ImageView subclass at this ID satisfies bind.
   */
  @NonNull
  public final ImageView aSeekJia;

  @NonNull
  public final ImageView aSeekJian;

  @NonNull
  public final TextView audioFormat;

  @NonNull
  public final TextView audioName;

  @NonNull
  public final TextView audioNameT;

  @NonNull
  public final TextView audioSize;

  @NonNull
  public final TextView audioTime;

  @NonNull
  public final MaterialButton btSave;

  /**
   * Typed as AppCompatImageView, so the view with ID im_play must be that class or a subclass of
   * it.
   */
  @NonNull
  public final AppCompatImageView imPlay;

  @NonNull
  public final TextView playingTime;

  @NonNull
  public final LinearLayout reshengLay1;

  /**
   * seekBar is a plain SeekBar while viewASeek and viewVSeek are AppCompatSeekBar; each declared
   * type must match the view in the layout, or bind fails with a ClassCastException.
   */
  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalTime;

  @NonNull
  public final ImageView vSeekJia;

  @NonNull
  public final ImageView vSeekJian;

  @NonNull
  public final AppCompatSeekBar viewASeek;

  @NonNull
  public final AppCompatSeekBar viewVSeek;

  @NonNull
  public final TextView viewVoiceA;

  @NonNull
  public final TextView viewVoiceV;

  /**
   * All twenty-one views and the root arrive in field order; the constructor is private, so only
   * bind creates instances, and only after every lookup has succeeded.
   */
  private ActivityAudioAdjustBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView aSeekJia, @NonNull ImageView aSeekJian, @NonNull TextView audioFormat,
      @NonNull TextView audioName, @NonNull TextView audioNameT, @NonNull TextView audioSize,
      @NonNull TextView audioTime, @NonNull MaterialButton btSave,
      @NonNull AppCompatImageView imPlay, @NonNull TextView playingTime,
      @NonNull LinearLayout reshengLay1, @NonNull SeekBar seekBar, @NonNull TextView title,
      @NonNull Toolbar toolbar, @NonNull TextView totalTime, @NonNull ImageView vSeekJia,
      @NonNull ImageView vSeekJian, @NonNull AppCompatSeekBar viewASeek,
      @NonNull AppCompatSeekBar viewVSeek, @NonNull TextView viewVoiceA,
      @NonNull TextView viewVoiceV) {
    this.rootView = rootView;
    this.aSeekJia = aSeekJia;
    this.aSeekJian = aSeekJian;
    this.audioFormat = audioFormat;
    this.audioName = audioName;
    this.audioNameT = audioNameT;
    this.audioSize = audioSize;
    this.audioTime = audioTime;
    this.btSave = btSave;
    this.imPlay = imPlay;
    this.playingTime = playingTime;
    this.reshengLay1 = reshengLay1;
    this.seekBar = seekBar;
    this.title = title;
    this.toolbar = toolbar;
    this.totalTime = totalTime;
    this.vSeekJia = vSeekJia;
    this.vSeekJian = vSeekJian;
    this.viewASeek = viewASeek;
    this.viewVSeek = viewVSeek;
    this.viewVoiceA = viewVoiceA;
    this.viewVoiceV = viewVoiceV;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioAdjustBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to turn them into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent even when not attaching lets the inflater build the root's LayoutParams from
    // it, while adding afterwards keeps the returned view the root itself; with attachToParent
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_audio_adjust, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioAdjustBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so when a break leaves the block, id
    // names exactly the absent view and all later lookups are skipped.
    missingId: {
      // For example, if the layout lacks aSeekJian, this first lookup succeeds, the second breaks
      // with id equal to R.id.aSeekJian, and the exception reports that name.
      id = R.id.aSeekJia;
      ImageView aSeekJia = ViewBindings.findChildViewById(rootView, id);
      if (aSeekJia == null) {
        break missingId;
      }

      id = R.id.aSeekJian;
      ImageView aSeekJian = ViewBindings.findChildViewById(rootView, id);
      if (aSeekJian == null) {
        break missingId;
      }

      id = R.id.audioFormat;
      TextView audioFormat = ViewBindings.findChildViewById(rootView, id);
      if (audioFormat == null) {
        break missingId;
      }

      id = R.id.audioName;
      TextView audioName = ViewBindings.findChildViewById(rootView, id);
      if (audioName == null) {
        break missingId;
      }

      // This ID is snake case while the field is audioNameT; im_play and resheng_lay1 below follow
      // the same camel-case mapping, so renaming an ID means renaming its field too.
      id = R.id.audio_name_t;
      TextView audioNameT = ViewBindings.findChildViewById(rootView, id);
      if (audioNameT == null) {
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

      id = R.id.btSave;
      MaterialButton btSave = ViewBindings.findChildViewById(rootView, id);
      if (btSave == null) {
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

      id = R.id.resheng_lay1;
      LinearLayout reshengLay1 = ViewBindings.findChildViewById(rootView, id);
      if (reshengLay1 == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      id = R.id.vSeekJia;
      ImageView vSeekJia = ViewBindings.findChildViewById(rootView, id);
      if (vSeekJia == null) {
        break missingId;
      }

      id = R.id.vSeekJian;
      ImageView vSeekJian = ViewBindings.findChildViewById(rootView, id);
      if (vSeekJian == null) {
        break missingId;
      }

      id = R.id.viewASeek;
      AppCompatSeekBar viewASeek = ViewBindings.findChildViewById(rootView, id);
      if (viewASeek == null) {
        break missingId;
      }

      id = R.id.viewVSeek;
      AppCompatSeekBar viewVSeek = ViewBindings.findChildViewById(rootView, id);
      if (viewVSeek == null) {
        break missingId;
      }

      id = R.id.viewVoiceA;
      TextView viewVoiceA = ViewBindings.findChildViewById(rootView, id);
      if (viewVoiceA == null) {
        break missingId;
      }

      id = R.id.viewVoiceV;
      TextView viewVoiceV = ViewBindings.findChildViewById(rootView, id);
      if (viewVoiceV == null) {
        break missingId;
      }

      // The rootView cast assumes the layout's top element is a CoordinatorLayout; any other root
      // type fails here with a ClassCastException, after all lookups have passed.
      return new ActivityAudioAdjustBinding((CoordinatorLayout) rootView, aSeekJia, aSeekJian,
          audioFormat, audioName, audioNameT, audioSize, audioTime, btSave, imPlay, playingTime,
          reshengLay1, seekBar, title, toolbar, totalTime, vSeekJia, vSeekJian, viewASeek,
          viewVSeek, viewVoiceA, viewVoiceV);
    }
    // getResourceName gives the full package:type/entry name, for example
    // com.solvalin.noiseeraser:id/toolbar when the toolbar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as a NullPointerException instead of a returned null, so callers never
    // receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
