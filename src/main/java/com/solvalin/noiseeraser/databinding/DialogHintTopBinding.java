/*
 * Binds the dialog_hint_top layout: a FrameLayout root with three TextViews. inflate creates the
 * root without attaching it and optionally adds it to the parent. bind then looks up viewCamera,
 * viewMsg and viewRecordLu and throws if any of them is absent.
 */
package com.solvalin.noiseeraser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.noiseeraser.R;

public final class DialogHintTopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView viewCamera;

  @NonNull
  public final TextView viewMsg;

  @NonNull
  public final TextView viewRecordLu;

  private DialogHintTopBinding(@NonNull FrameLayout rootView, @NonNull TextView viewCamera,
      @NonNull TextView viewMsg, @NonNull TextView viewRecordLu) {
    this.rootView = rootView;
    this.viewCamera = viewCamera;
    this.viewMsg = viewMsg;
    this.viewRecordLu = viewRecordLu;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHintTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHintTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching through inflate would return parent instead of the inflated root, which bind could
    // not cast. So the view is inflated detached and added afterwards.
    View root = inflater.inflate(R.layout.dialog_hint_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHintTopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With all three views present, the method returns inside the block. The code after it runs
    // only on a break, that is, only when a lookup returned null.
    missingId: {
      id = R.id.viewCamera;
      TextView viewCamera = ViewBindings.findChildViewById(rootView, id);
      if (viewCamera == null) {
        break missingId;
      }

      id = R.id.viewMsg;
      TextView viewMsg = ViewBindings.findChildViewById(rootView, id);
      if (viewMsg == null) {
        break missingId;
      }

      id = R.id.viewRecordLu;
      TextView viewRecordLu = ViewBindings.findChildViewById(rootView, id);
      if (viewRecordLu == null) {
        break missingId;
      }

      return new DialogHintTopBinding((FrameLayout) rootView, viewCamera, viewMsg, viewRecordLu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces here as a NullPointerException carrying its resource name. A layout
    // lacking viewRecordLu therefore fails at bind time rather than later, when the field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
