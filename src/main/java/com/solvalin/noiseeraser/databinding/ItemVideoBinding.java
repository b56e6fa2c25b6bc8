/*
 * Wraps the item_video layout, a ConstraintLayout root with four required children, in an object
 * exposing them as typed final fields. Both inflate overloads inflate unattached, optionally add
 * the root to the parent, and then call bind, which alone fills the fields. bind looks the
 * children up in a fixed order and throws a NullPointerException naming the first missing id.
 */
package com.solvalin.noiseeraser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.noiseeraser.R;

public final class ItemVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout contentLay;

  @NonNull
  public final TextView viewElse;

  @NonNull
  public final ImageView viewImg;

  @NonNull
  public final TextView viewName;

  private ItemVideoBinding(@NonNull ConstraintLayout rootView, @NonNull RelativeLayout contentLay,
      @NonNull TextView viewElse, @NonNull ImageView viewImg, @NonNull TextView viewName) {
    this.rootView = rootView;
    this.contentLay = contentLay;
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
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added by hand after inflating unattached so that bind receives the layout root
    // and not the parent.
    View root = inflater.inflate(R.layout.item_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Each break leaves id set to the view just searched for; if viewImg is absent, id is
    // R.id.viewImg and viewName is never searched.
    missingId: {
      id = R.id.content_lay;
      RelativeLayout contentLay = ViewBindings.findChildViewById(rootView, id);
      if (contentLay == null) {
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

      // Reached only when all four lookups succeeded; the cast fails if the layout's top element
      // is not a ConstraintLayout.
      return new ItemVideoBinding((ConstraintLayout) rootView, contentLay, viewElse, viewImg,
          viewName);
    }
    // Builds the error text from the resource name of the id that failed, not from its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
