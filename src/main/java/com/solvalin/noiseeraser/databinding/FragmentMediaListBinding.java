/*
 * Binds the fragment_media_list layout, a RelativeLayout root holding a RecyclerView viewList and
 * an included sub-layout exposed as an AudioFoloderLayBinding. inflate hands the new tree to bind,
 * which finds the sub-layout's root by ID, passes it to AudioFoloderLayBinding.bind and then finds
 * viewList. The first absent ID ends the sequence with an exception.
 */
package com.solvalin.noiseeraser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.noiseeraser.R;

public final class FragmentMediaListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a binding, not a View, so the sub-layout's children are reached through this object.
   */
  @NonNull
  public final AudioFoloderLayBinding audioBotoomLay;

  @NonNull
  public final RecyclerView viewList;

  private FragmentMediaListBinding(@NonNull RelativeLayout rootView,
      @NonNull AudioFoloderLayBinding audioBotoomLay, @NonNull RecyclerView viewList) {
    this.rootView = rootView;
    this.audioBotoomLay = audioBotoomLay;
    this.viewList = viewList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMediaListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMediaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; it is attached below when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_media_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMediaListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.audio_botoom_lay;
      View audioBotoomLay = ViewBindings.findChildViewById(rootView, id);
      if (audioBotoomLay == null) {
        break missingId;
      }
      // The delegation is inside the labelled block, so the nested bind runs only when
      // audio_botoom_lay exists, and before viewList is checked.
      AudioFoloderLayBinding binding_audioBotoomLay = AudioFoloderLayBinding.bind(audioBotoomLay);

      id = R.id.viewList;
      RecyclerView viewList = ViewBindings.findChildViewById(rootView, id);
      if (viewList == null) {
        break missingId;
      }

      return new FragmentMediaListBinding((RelativeLayout) rootView, binding_audioBotoomLay,
          viewList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
