/*
 * Wraps the item_vips layout, a RelativeLayout root with six required descendants, in an object
 * exposing them as typed final fields. Both inflate overloads inflate unattached, optionally add
 * the root to the parent, and then call bind, which alone fills the fields. bind treats the root
 * itself as the rlItem field, then looks up the other ids in a fixed order and throws a
 * NullPointerException naming the first missing one. Callers therefore get the same object from
 * rlItem and getRoot.
 */
package com.solvalin.noiseeraser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.noiseeraser.R;

public final class ItemVipsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Refers to the same view as rootView, since bind assigns the root here instead of searching for
   * a child.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final RelativeLayout viewPayStart;

  @NonNull
  public final LinearLayout viewPayStartB;

  @NonNull
  public final TextView viewStartName;

  @NonNull
  public final TextView viewStartPrice;

  @NonNull
  public final TextView viewStartPriceYuan;

  @NonNull
  public final TextView viewStartTopName;

  private ItemVipsBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rlItem,
      @NonNull RelativeLayout viewPayStart, @NonNull LinearLayout viewPayStartB,
      @NonNull TextView viewStartName, @NonNull TextView viewStartPrice,
      @NonNull TextView viewStartPriceYuan, @NonNull TextView viewStartTopName) {
    this.rootView = rootView;
    this.rlItem = rlItem;
    this.viewPayStart = viewPayStart;
    this.viewPayStartB = viewPayStartB;
    this.viewStartName = viewStartName;
    this.viewStartPrice = viewStartPrice;
    this.viewStartPriceYuan = viewStartPriceYuan;
    this.viewStartTopName = viewStartTopName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while not attaching lets the inflater use the parent's layout params for the
    // root, but the root is still what bind receives.
    View root = inflater.inflate(R.layout.item_vips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // No id is assigned before this line and no lookup happens, so this step can never break
      // out; a root that is not a RelativeLayout throws ClassCastException here, before any child
      // is searched.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      // The first failure that can be reported is here: if viewPayStart is absent, id is
      // R.id.viewPayStart when the block exits.
      id = R.id.viewPayStart;
      RelativeLayout viewPayStart = ViewBindings.findChildViewById(rootView, id);
      if (viewPayStart == null) {
        break missingId;
      }

      id = R.id.viewPayStartB;
      LinearLayout viewPayStartB = ViewBindings.findChildViewById(rootView, id);
      if (viewPayStartB == null) {
        break missingId;
      }

      id = R.id.viewStartName;
      TextView viewStartName = ViewBindings.findChildViewById(rootView, id);
      if (viewStartName == null) {
        break missingId;
      }

      id = R.id.viewStartPrice;
      TextView viewStartPrice = ViewBindings.findChildViewById(rootView, id);
      if (viewStartPrice == null) {
        break missingId;
      }

      id = R.id.viewStartPriceYuan;
      TextView viewStartPriceYuan = ViewBindings.findChildViewById(rootView, id);
      if (viewStartPriceYuan == null) {
        break missingId;
      }

      id = R.id.viewStartTopName;
      TextView viewStartTopName = ViewBindings.findChildViewById(rootView, id);
      if (viewStartTopName == null) {
        break missingId;
      }

      // rlItem and the first argument are the same cast root, so the binding stores one view under
      // two names.
      return new ItemVipsBinding((RelativeLayout) rootView, rlItem, viewPayStart, viewPayStartB,
          viewStartName, viewStartPrice, viewStartPriceYuan, viewStartTopName);
    }
    // The resource name of the failed id makes the message identify the missing view instead of a
    // bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
