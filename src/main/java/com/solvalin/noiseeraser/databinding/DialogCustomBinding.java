/*
 * Holds typed references to the views of the dialog_custom layout: a RelativeLayout root with two
 * Buttons, two TextViews and a LinearLayout. Both inflate overloads inflate that layout and hand
 * its root to bind. bind looks up each child by id and builds the instance only when all five are
 * found. Afterwards the public fields and getRoot reach the views without further lookups.
 */
package com.solvalin.noiseeraser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.noiseeraser.R;

public final class DialogCustomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancle;

  @NonNull
  public final Button confirm;

  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout customLay;

  @NonNull
  public final TextView title;

  private DialogCustomBinding(@NonNull RelativeLayout rootView, @NonNull Button cancle,
      @NonNull Button confirm, @NonNull TextView content, @NonNull LinearLayout customLay,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.cancle = cancle;
    this.confirm = confirm;
    this.content = content;
    this.customLay = customLay;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because inflating with true would return the parent, while
    // bind needs the layout's own root. The root is added by hand below instead, so parent must be
    // given when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so breaking out leaves id naming the first
    // missing view in lookup order. For example, if cancle is found but confirm is not, the
    // message reports the resource name of R.id.confirm.
    missingId: {
      id = R.id.cancle;
      Button cancle = ViewBindings.findChildViewById(rootView, id);
      if (cancle == null) {
        break missingId;
      }

      id = R.id.confirm;
      Button confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.custom_lay;
      LinearLayout customLay = ViewBindings.findChildViewById(rootView, id);
      if (customLay == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // This cast requires the bound root to be a RelativeLayout; any other root type throws
      // ClassCastException.
      return new DialogCustomBinding((RelativeLayout) rootView, cancle, confirm, content,
          customLay, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
