/*
 * Binds the fragment_mine layout, a FrameLayout root, to ten typed children: seven
 * RelativeLayouts, two TextViews and one ImageView. Both inflate overloads build the tree and pass
 * it to bind, which resolves the ten IDs one after another and constructs the binding only if all
 * are present. Fields are public and final, so callers read them directly and the references never
 * change after construction.
 */
package com.solvalin.noiseeraser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.noiseeraser.R;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it as a FrameLayout rather than a plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RelativeLayout viewBuyVip;

  @NonNull
  public final RelativeLayout viewFeedback;

  @NonNull
  public final TextView viewFvipName;

  @NonNull
  public final RelativeLayout viewOutLogin;

  @NonNull
  public final ImageView viewPersonImg;

  @NonNull
  public final TextView viewPersonName;

  @NonNull
  public final RelativeLayout viewPolicy;

  @NonNull
  public final RelativeLayout viewProtocol;

  @NonNull
  public final RelativeLayout viewQq;

  @NonNull
  public final RelativeLayout viewSignOut;

  /**
   * Private, with the root and ten children taken in the same order as the fields; bind is its
   * only caller.
   */
  private FragmentMineBinding(@NonNull FrameLayout rootView,
      @NonNull RelativeLayout viewBuyVip, @NonNull RelativeLayout viewFeedback,
      @NonNull TextView viewFvipName, @NonNull RelativeLayout viewOutLogin,
      @NonNull ImageView viewPersonImg, @NonNull TextView viewPersonName,
      @NonNull RelativeLayout viewPolicy, @NonNull RelativeLayout viewProtocol,
      @NonNull RelativeLayout viewQq, @NonNull RelativeLayout viewSignOut) {
    this.rootView = rootView;
    this.viewBuyVip = viewBuyVip;
    this.viewFeedback = viewFeedback;
    this.viewFvipName = viewFvipName;
    this.viewOutLogin = viewOutLogin;
    this.viewPersonImg = viewPersonImg;
    this.viewPersonName = viewPersonName;
    this.viewPolicy = viewPolicy;
    this.viewProtocol = viewProtocol;
    this.viewQq = viewQq;
    this.viewSignOut = viewSignOut;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): the root is created detached and without a
    // parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps inflate returning the layout root; attaching, if requested, is done by
    // addView below and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // Lookups follow field order, view_buy_vip first and view_signOut last; with several rows
      // absent, only the earliest in this order is reported, since the first null breaks out of
      // the block.
      id = R.id.view_buy_vip;
      RelativeLayout viewBuyVip = ViewBindings.findChildViewById(rootView, id);
      if (viewBuyVip == null) {
        break missingId;
      }

      // The resource ID is view_Feedback while the field is viewFeedback, so a search for one form
      // won't find the other.
      id = R.id.view_Feedback;
      RelativeLayout viewFeedback = ViewBindings.findChildViewById(rootView, id);
      if (viewFeedback == null) {
        break missingId;
      }

      id = R.id.viewFvipName;
      TextView viewFvipName = ViewBindings.findChildViewById(rootView, id);
      if (viewFvipName == null) {
        break missingId;
      }

      id = R.id.viewOutLogin;
      RelativeLayout viewOutLogin = ViewBindings.findChildViewById(rootView, id);
      if (viewOutLogin == null) {
        break missingId;
      }

      id = R.id.viewPersonImg;
      ImageView viewPersonImg = ViewBindings.findChildViewById(rootView, id);
      if (viewPersonImg == null) {
        break missingId;
      }

      id = R.id.viewPersonName;
      TextView viewPersonName = ViewBindings.findChildViewById(rootView, id);
      if (viewPersonName == null) {
        break missingId;
      }

      id = R.id.view_policy;
      RelativeLayout viewPolicy = ViewBindings.findChildViewById(rootView, id);
      if (viewPolicy == null) {
        break missingId;
      }

      id = R.id.view_protocol;
      RelativeLayout viewProtocol = ViewBindings.findChildViewById(rootView, id);
      if (viewProtocol == null) {
        break missingId;
      }

      id = R.id.viewQq;
      RelativeLayout viewQq = ViewBindings.findChildViewById(rootView, id);
      if (viewQq == null) {
        break missingId;
      }

      id = R.id.view_signOut;
      RelativeLayout viewSignOut = ViewBindings.findChildViewById(rootView, id);
      if (viewSignOut == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a FrameLayout, after all ten lookups
      // have succeeded.
      return new FragmentMineBinding((FrameLayout) rootView, viewBuyVip, viewFeedback,
          viewFvipName, viewOutLogin, viewPersonImg, viewPersonName, viewPolicy, viewProtocol,
          viewQq, viewSignOut);
    }
    // Reached only through a break, e.g. "com.solvalin.noiseeraser:id/viewQq" when that row is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so callers that catch it can tell a missing layout child
    // from other null errors only by the message, not by the exception type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
