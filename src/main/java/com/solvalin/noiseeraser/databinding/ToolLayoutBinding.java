/*
 * Wraps the tool_layout layout, a CoordinatorLayout root with eight required descendants, in an
 * object exposing them as typed final fields. Both inflate overloads inflate unattached, add the
 * root to the parent only when attachToParent is true, and then call bind, which alone fills the
 * fields. bind looks up the ids in a fixed order, from home_4_img to viewVideoNoise, and throws a
 * NullPointerException naming the first one absent, so a returned binding never holds a null view.
 */
package com.solvalin.noiseeraser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.noiseeraser.R;

public final class ToolLayoutBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it typed as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView home4Img;

  /**
   * Typed as FrameLayout, so the view with id viewAd must be a FrameLayout or a subclass of it for
   * the lookup result to be usable.
   */
  @NonNull
  public final FrameLayout viewAd;

  @NonNull
  public final RelativeLayout viewAudioBan;

  @NonNull
  public final RelativeLayout viewAudioCut;

  @NonNull
  public final RelativeLayout viewAudioFormat;

  @NonNull
  public final RelativeLayout viewVAudioTc;

  @NonNull
  public final RelativeLayout viewVideoNoAudio;

  @NonNull
  public final RelativeLayout viewVideoNoise;

  /**
   * Private so every instance comes from bind with all eight views already checked for null.
   */
  private ToolLayoutBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView home4Img,
      @NonNull FrameLayout viewAd, @NonNull RelativeLayout viewAudioBan,
      @NonNull RelativeLayout viewAudioCut, @NonNull RelativeLayout viewAudioFormat,
      @NonNull RelativeLayout viewVAudioTc, @NonNull RelativeLayout viewVideoNoAudio,
      @NonNull RelativeLayout viewVideoNoise) {
    this.rootView = rootView;
    this.home4Img = home4Img;
    this.viewAd = viewAd;
    this.viewAudioBan = viewAudioBan;
    this.viewAudioCut = viewAudioCut;
    this.viewAudioFormat = viewAudioFormat;
    this.viewVAudioTc = viewVAudioTc;
    this.viewVideoNoAudio = viewVideoNoAudio;
    this.viewVideoNoise = viewVideoNoise;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding afterwards keeps bind working on the layout root rather than
    // on the parent that an attached inflate would return.
    View root = inflater.inflate(R.layout.tool_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // A failed lookup leaves id on the view searched for; for example, if viewAudioCut is absent,
    // id is R.id.viewAudioCut and the last four lookups are skipped.
    missingId: {
      id = R.id.home_4_img;
      ImageView home4Img = ViewBindings.findChildViewById(rootView, id);
      if (home4Img == null) {
        break missingId;
      }

      id = R.id.viewAd;
      FrameLayout viewAd = ViewBindings.findChildViewById(rootView, id);
      if (viewAd == null) {
        break missingId;
      }

      id = R.id.viewAudioBan;
      RelativeLayout viewAudioBan = ViewBindings.findChildViewById(rootView, id);
      if (viewAudioBan == null) {
        break missingId;
      }

      id = R.id.viewAudioCut;
      RelativeLayout viewAudioCut = ViewBindings.findChildViewById(rootView, id);
      if (viewAudioCut == null) {
        break missingId;
      }

      id = R.id.viewAudioFormat;
      RelativeLayout viewAudioFormat = ViewBindings.findChildViewById(rootView, id);
      if (viewAudioFormat == null) {
        break missingId;
      }

      id = R.id.viewVAudioTc;
      RelativeLayout viewVAudioTc = ViewBindings.findChildViewById(rootView, id);
      if (viewVAudioTc == null) {
        break missingId;
      }

      id = R.id.viewVideoNoAudio;
      RelativeLayout viewVideoNoAudio = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoNoAudio == null) {
        break missingId;
      }

      id = R.id.viewVideoNoise;
      RelativeLayout viewVideoNoise = ViewBindings.findChildViewById(rootView, id);
      if (viewVideoNoise == null) {
        break missingId;
      }

      // The root cast requires a CoordinatorLayout at the top of the layout; any other type throws
      // ClassCastException after all children were found.
      return new ToolLayoutBinding((CoordinatorLayout) rootView, home4Img, viewAd, viewAudioBan,
          viewAudioCut, viewAudioFormat, viewVAudioTc, viewVideoNoAudio, viewVideoNoise);
    }
    // getResourceName converts the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
