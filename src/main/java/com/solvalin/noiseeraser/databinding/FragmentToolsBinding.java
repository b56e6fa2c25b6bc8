/*
 * Holds direct references to the views of the fragment_tools layout, so callers can reach them
 * without looking them up again. Both inflate overloads lead into bind, which looks up seven child
 * ids in a fixed order. bind builds the object only when every one of them is found, and otherwise
 * throws naming the first id it could not find. Each reference is final and is set once in the
 * private constructor, so a binding never changes after bind returns.
 */
package com.solvalin.noiseeraser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.noiseeraser.R;

public final class FragmentToolsBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same View that was passed to bind, cast to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView home4Img;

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
   * Private, so bind is the only caller, and it runs only after all seven lookups have returned
   * non-null views.
   */
  private FragmentToolsBinding(@NonNull CoordinatorLayout rootView, @NonNull ImageView home4Img,
      @NonNull RelativeLayout viewAudioBan, @NonNull RelativeLayout viewAudioCut,
      @NonNull RelativeLayout viewAudioFormat, @NonNull RelativeLayout viewVAudioTc,
      @NonNull RelativeLayout viewVideoNoAudio, @NonNull RelativeLayout viewVideoNoise) {
    this.rootView = rootView;
    this.home4Img = home4Img;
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
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the returned root is not attached anywhere and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: a non-null parent only supplies layout params for the
    // root, and attaching is left to the addView below.
    View root = inflater.inflate(R.layout.fragment_tools, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true. The view is added before bind
      // runs, so if bind then throws, the root stays inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentToolsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in `id` for the error message.
    int id;
    // Lookups run in the order below. If viewAudioFormat is missing, home4Img, viewAudioBan and
    // viewAudioCut were already found, id holds R.id.viewAudioFormat, and the later ids are never
    // checked.
    missingId: {
      id = R.id.home_4_img;
      // If the view with this id is not an ImageView, the assignment throws ClassCastException
      // instead of taking the missing-view path.
      ImageView home4Img = ViewBindings.findChildViewById(rootView, id);
      if (home4Img == null) {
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

      // The cast throws ClassCastException if the view passed in is not a CoordinatorLayout, even
      // when all seven children were found.
      return new FragmentToolsBinding((CoordinatorLayout) rootView, home4Img, viewAudioBan,
          viewAudioCut, viewAudioFormat, viewVAudioTc, viewVideoNoAudio, viewVideoNoise);
    }
    // getResourceName gives the full name, e.g. "com.solvalin.noiseeraser:id/viewAudioCut", which
    // names the missing view in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws rather than returning null, so callers of bind or inflate never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
