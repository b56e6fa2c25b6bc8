/*
 * Binds the nine views of R.layout.activity_vip: two RelativeLayouts, two AppCompatImageViews,
 * three TextViews, an ImageView and a RecyclerView. Construction runs through inflate into bind,
 * which resolves the ids one after another and returns a binding only when every lookup succeeds;
 * the private constructor just stores the references. No call order is needed after that, since
 * every field is final and set exactly once.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.noiseeraser.R;

public final class ActivityVipBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout aLiPay;

  @NonNull
  public final AppCompatImageView aLiPaySelect;

  @NonNull
  public final TextView payXY;

  /**
   * Bound from R.id.tv_pay_c; underscores in the id become camel case in the field name.
   */
  @NonNull
  public final TextView tvPayC;

  @NonNull
  public final ImageView viewBack;

  @NonNull
  public final TextView viewPay;

  @NonNull
  public final RecyclerView viewRecyclerView;

  @NonNull
  public final RelativeLayout weChatPay;

  @NonNull
  public final AppCompatImageView weChatSelect;

  private ActivityVipBinding(@NonNull CoordinatorLayout rootView, @NonNull RelativeLayout aLiPay,
      @NonNull AppCompatImageView aLiPaySelect, @NonNull TextView payXY, @NonNull TextView tvPayC,
      @NonNull ImageView viewBack, @NonNull TextView viewPay, @NonNull RecyclerView viewRecyclerView,
      @NonNull RelativeLayout weChatPay, @NonNull AppCompatImageView weChatSelect) {
    this.rootView = rootView;
    this.aLiPay = aLiPay;
    this.aLiPaySelect = aLiPaySelect;
    this.payXY = payXY;
    this.tvPayC = tvPayC;
    this.viewBack = viewBack;
    this.viewPay = viewPay;
    this.viewRecyclerView = viewRecyclerView;
    this.weChatPay = weChatPay;
    this.weChatSelect = weChatSelect;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below means the root, if requested, is appended as
    // the last child of parent after inflation finishes.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // Each lookup leaves its id in `id`, so a missing view can be named in the exception.
    int id;
    // The nine lookups run in field order. With several ids missing, only the first in this order,
    // starting at aLiPay, is reported.
    missingId: {
      id = R.id.aLiPay;
      RelativeLayout aLiPay = ViewBindings.findChildViewById(rootView, id);
      if (aLiPay == null) {
        break missingId;
      }

      id = R.id.aLiPaySelect;
      // findChildViewById is generic, so the cast to AppCompatImageView happens at this
      // assignment. The layout must declare that class or a subclass under this id, or a
      // ClassCastException is thrown here instead of the missing-view exception.
      AppCompatImageView aLiPaySelect = ViewBindings.findChildViewById(rootView, id);
      if (aLiPaySelect == null) {
        break missingId;
      }

      id = R.id.payXY;
      TextView payXY = ViewBindings.findChildViewById(rootView, id);
      if (payXY == null) {
        break missingId;
      }

      id = R.id.tv_pay_c;
      TextView tvPayC = ViewBindings.findChildViewById(rootView, id);
      if (tvPayC == null) {
        break missingId;
      }

      id = R.id.viewBack;
      ImageView viewBack = ViewBindings.findChildViewById(rootView, id);
      if (viewBack == null) {
        break missingId;
      }

      id = R.id.viewPay;
      TextView viewPay = ViewBindings.findChildViewById(rootView, id);
      if (viewPay == null) {
        break missingId;
      }

      id = R.id.viewRecyclerView;
      RecyclerView viewRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (viewRecyclerView == null) {
        break missingId;
      }

      id = R.id.weChatPay;
      RelativeLayout weChatPay = ViewBindings.findChildViewById(rootView, id);
      if (weChatPay == null) {
        break missingId;
      }

      id = R.id.weChatSelect;
      AppCompatImageView weChatSelect = ViewBindings.findChildViewById(rootView, id);
      if (weChatSelect == null) {
        break missingId;
      }

      // Reached only if all nine lookups returned non-null; the root itself must be a
      // CoordinatorLayout or the cast throws.
      return new ActivityVipBinding((CoordinatorLayout) rootView, aLiPay, aLiPaySelect, payXY,
          tvPayC, viewBack, viewPay, viewRecyclerView, weChatPay, weChatSelect);
    }
    // getResourceName yields the full package:type/entry form of the id, so the message identifies
    // the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
