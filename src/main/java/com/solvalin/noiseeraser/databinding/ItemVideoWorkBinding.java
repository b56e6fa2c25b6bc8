/*
 * Wraps the item_video_work layout, a ConstraintLayout root with five required children, in an
 * object exposing them as typed final fields. Both inflate overloads inflate unattached, add the
 * root to the parent only when attachToParent is true, and then call bind, the one method that
 * fills the fields. bind searches the ids in a fixed order and throws a NullPointerException
 * naming the first one it cannot find, so a returned binding never holds a null view.
 */
package com.solvalin.noiseeraser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.noiseeraser.R;

public final class ItemVideoWorkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout contentLay;

  @NonNull
  public final LinearLayout lineEdit;

  @NonNull
  public final TextView viewElse;

  @NonNull
  public final ImageView viewImg;

  @NonNull
  public final TextView viewName;

  /**
   * Private so construction always goes through bind, which has checked each argument for null.
   */
  private ItemVideoWorkBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout contentLay, @NonNull LinearLayout lineEdit,
      @NonNull TextView viewElse, @NonNull ImageView viewImg, @NonNull TextView viewName) {
    this.rootView = rootView;
    this.contentLay = contentLay;
    this.lineEdit = lineEdit;
    this.viewElse = viewElse;
    this.viewImg = viewImg;
    this.viewName = viewName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoWorkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_work, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoWorkBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The order of the lookups decides which id a failure reports: if both viewElse and viewName
    // are missing, only viewElse is named because the block exits at its check.
    missingId: {
      id = R.id.content_lay;
      RelativeLayout contentLay = ViewBindings.findChildViewById(rootView, id);
      if (contentLay == null) {
        break missingId;
      }

      id = R.id.line_edit;
      LinearLayout lineEdit = ViewBindings.findChildViewById(rootView, id);
      if (lineEdit == null) {
        break missingId;
      }

      id = R.id.viewElse;
      TextView viewElse = ViewBindings.findChildViewById(rootView, id);
      if (viewElse == null) {
        break missingId;
      }

      id = R.id.viewImg;
      ImageView viewImg = ViewBindings.findChildViewById(rootView, id);
      if (viewImg == null) {
        break missingId;
      }

      id = R.id.viewName;
      TextView viewName = ViewBindings.findChildViewById(rootView, id);
      if (viewName == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout; another type
      // throws ClassCastException after all children were found.
      return new ItemVideoWorkBinding((ConstraintLayout) rootView, contentLay, lineEdit, viewElse,
          viewImg, viewName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
