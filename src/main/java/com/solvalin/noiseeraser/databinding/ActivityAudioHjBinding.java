/*
 * Binds the activity_audio_hj layout to typed fields. inflate builds the view tree and hands its
 * root to bind. bind finds each of the fifteen required children by ID and passes them, with the
 * root, to the private constructor. Every field is final and set once, so an instance exists only
 * when all fifteen views were found. If any child is missing, bind throws a NullPointerException
 * naming that ID instead.
 */
package com.solvalin.noiseeraser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.solvalin.noiseeraser.R;

public final class ActivityAudioHjBinding implements ViewBinding {
  /**
   * Root of the inflated tree; it is kept private and reached only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView aSeekJia;

  @NonNull
  public final ImageView aSeekJian;

  @NonNull
  public final TextView audioFormat;

  @NonNull
  public final TextView audioName;

  /**
   * Looked up by R.id.audio_name_t; the field name is that ID in camel case.
   */
  @NonNull
  public final TextView audioNameT;

  @NonNull
  public final TextView audioSize;

  @NonNull
  public final TextView audioTime;

  @NonNull
  public final MaterialButton btSave;

  @NonNull
  public final Toolbar toolbar;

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
   * Private, so bind is the only way to create an instance. It stores views that bind has already
   * checked against null and validates nothing itself.
   */
  private ActivityAudioHjBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView aSeekJia,
      @NonNull ImageView aSeekJian, @NonNull TextView audioFormat, @NonNull TextView audioName,
      @NonNull TextView audioNameT, @NonNull TextView audioSize, @NonNull TextView audioTime,
      @NonNull MaterialButton btSave, @NonNull Toolbar toolbar, @NonNull ImageView vSeekJia,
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
    this.toolbar = toolbar;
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
  public static ActivityAudioHjBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioHjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params from parent
    // without adding the view. The add happens only on the next line, and only when requested.
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_audio_hj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioHjBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    // id always holds the last ID tried, so after a break it names exactly the child that was not
    // found. Lookups run in the order below, so if aSeekJia and toolbar are both absent, only
    // aSeekJia is reported.
    missingId: {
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

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      // Reached only when all fifteen lookups succeeded. The cast throws ClassCastException if the
      // root is not a CoordinatorLayout.
      return new ActivityAudioHjBinding((CoordinatorLayout) rootView, aSeekJia, aSeekJian,
          audioFormat, audioName, audioNameT, audioSize, audioTime, btSave, toolbar, vSeekJia,
          vSeekJian, viewASeek, viewVSeek, viewVoiceA, viewVoiceV);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
