/*
 * Binds the activity_audio_list2 layout. inflate builds the tree and passes its root to bind,
 * which finds an included layout, a toolbar, a RecyclerView and a RelativeLayout and hands them to
 * the private constructor. The included layout is wrapped in its own DialogAudiotzBinding, so its
 * children are reached through audioListbLay rather than through fields of this class.
 */
package com.solvalin.noiseeraser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.noiseeraser.R;

public final class ActivityAudioList2Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Binding for the view with ID audio_listb_lay, built by DialogAudiotzBinding.bind while this
   * class's bind runs.
   */
  @NonNull
  public final DialogAudiotzBinding audioListbLay;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RecyclerView viewList;

  /**
   * Typed RelativeLayout here, while the same R.id.viewPager_ is a ViewPager2 in the
   * activity_audio_list binding; each binding casts to its own layout's type.
   */
  @NonNull
  public final RelativeLayout viewPager;

  private ActivityAudioList2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull DialogAudiotzBinding audioListbLay, @NonNull Toolbar toolbar,
      @NonNull RecyclerView viewList, @NonNull RelativeLayout viewPager) {
    this.rootView = rootView;
    this.audioListbLay = audioListbLay;
    this.toolbar = toolbar;
    this.viewList = viewList;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAudioList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAudioList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the view joins parent once, below, and only when
    // requested. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_audio_list2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAudioList2Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one breaks out and is reported by ID.
    int id;
    missingId: {
      id = R.id.audio_listb_lay;
      View audioListbLay = ViewBindings.findChildViewById(rootView, id);
      if (audioListbLay == null) {
        break missingId;
      }
      // The included view is bound before the remaining lookups run. Its binding is therefore
      // already built even if a later child is missing and bind throws.
      DialogAudiotzBinding binding_audioListbLay = DialogAudiotzBinding.bind(audioListbLay);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewList;
      RecyclerView viewList = ViewBindings.findChildViewById(rootView, id);
      if (viewList == null) {
        break missingId;
      }

      id = R.id.viewPager_;
      RelativeLayout viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityAudioList2Binding((CoordinatorLayout) rootView, binding_audioListbLay,
          toolbar, viewList, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
