/*
 * Binds the dialog_edit layout: a RelativeLayout root holding an EditText, two TextViews and two
 * Buttons. inflate inflates the layout detached and passes its root to bind. bind finds the five
 * children by id in a fixed order and constructs the binding only if all of them exist; otherwise
 * it throws, naming the first absent one. The constructor is private and reached only after those
 * checks, so the public fields are never null.
 */
package com.solvalin.noiseeraser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.noiseeraser.R;

public final class DialogEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etFlag;

  @NonNull
  public final TextView flagCount;

  @NonNull
  public final Button no;

  @NonNull
  public final TextView title;

  @NonNull
  public final Button yes;

  private DialogEditBinding(@NonNull RelativeLayout rootView, @NonNull EditText etFlag,
      @NonNull TextView flagCount, @NonNull Button no, @NonNull TextView title, @NonNull Button yes) {
    this.rootView = rootView;
    this.etFlag = etFlag;
    this.flagCount = flagCount;
    this.no = no;
    this.title = title;
    this.yes = yes;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_edit, parent, false);
    // The root is added only after inflating with attach false, so bind receives the dialog's own
    // root rather than parent. parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order etFlag, flagCount, no, title, yes decides which id a failure reports. A
    // layout missing both no and yes reports no, because the block breaks on the first null.
    missingId: {
      id = R.id.et_flag;
      EditText etFlag = ViewBindings.findChildViewById(rootView, id);
      if (etFlag == null) {
        break missingId;
      }

      id = R.id.flag_count;
      TextView flagCount = ViewBindings.findChildViewById(rootView, id);
      if (flagCount == null) {
        break missingId;
      }

      id = R.id.no;
      Button no = ViewBindings.findChildViewById(rootView, id);
      if (no == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yes;
      Button yes = ViewBindings.findChildViewById(rootView, id);
      if (yes == null) {
        break missingId;
      }

      // Casting fails with ClassCastException if the view passed to bind is not a RelativeLayout.
      return new DialogEditBinding((RelativeLayout) rootView, etFlag, flagCount, no, title, yes);
    }
    // getResourceName turns the integer id into its full package:type/entry resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
