/*
 * Binds the fragment_folder_list layout: a RelativeLayout root, a RecyclerView viewList and an
 * included layout wrapped in its own VideoFolderLayBinding. bind finds the included layout's root
 * view by ID and passes it to VideoFolderLayBinding.bind to build the nested binding. It then
 * looks up viewList, so callers reach the inner views through videoBotoomLay.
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

public final class FragmentFolderListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a nested binding object, not a plain View, built from the view found under
   * video_botoom_lay.
   */
  @NonNull
  public final VideoFolderLayBinding videoBotoomLay;

  @NonNull
  public final RecyclerView viewList;

  private FragmentFolderListBinding(@NonNull RelativeLayout rootView,
      @NonNull VideoFolderLayBinding videoBotoomLay, @NonNull RecyclerView viewList) {
    this.rootView = rootView;
    this.videoBotoomLay = videoBotoomLay;
    this.viewList = viewList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFolderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFolderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_folder_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFolderListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      id = R.id.video_botoom_lay;
      View videoBotoomLay = ViewBindings.findChildViewById(rootView, id);
      if (videoBotoomLay == null) {
        break missingId;
      }
      // Runs before viewList is looked up, so the nested binding is built even when the later
      // lookup fails, and is then dropped with the exception.
      VideoFolderLayBinding binding_videoBotoomLay = VideoFolderLayBinding.bind(videoBotoomLay);

      id = R.id.viewList;
      RecyclerView viewList = ViewBindings.findChildViewById(rootView, id);
      if (viewList == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new FragmentFolderListBinding((RelativeLayout) rootView, binding_videoBotoomLay,
          viewList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
