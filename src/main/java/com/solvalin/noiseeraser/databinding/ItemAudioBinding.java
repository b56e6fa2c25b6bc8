/*
 * Binds the nine child views of the item_audio layout, whose root is a RelativeLayout, to final
 * typed fields. inflate creates the view tree and passes it to bind. bind finds each id in a fixed
 * order and returns a binding only if all nine are present; otherwise it throws naming the first
 * absent id. Each field is set once in the private constructor and is checked for null before
 * that, so a returned binding never holds a null view.
 */
package com.solvalin.noiseeraser.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solvalin.noiseeraser.R;

public final class ItemAudioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Shares the avi id with ItemAudioMultiBinding but is typed RelativeLayout here. Each binding's
   * field types must match the views its own layout gives those ids.
   */
  @NonNull
  public final RelativeLayout avi;

  /**
   * A RelativeLayout here, while im_play is read as an ImageView in ItemAudioMultiBinding; the
   * ImageView in this layout comes from im_play_img.
   */
  @NonNull
  public final RelativeLayout imPlay;

  @NonNull
  public final ImageView imPlayImg;

  @NonNull
  public final AppCompatTextView tvDuration;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNumber;

  @NonNull
  public final AppCompatTextView tvSize;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final LinearLayout viewInfo;

  /**
   * Private; only bind constructs instances, and only after all nine lookups have succeeded.
   */
  private ItemAudioBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout avi,
      @NonNull RelativeLayout imPlay, @NonNull ImageView imPlayImg,
      @NonNull AppCompatTextView tvDuration, @NonNull AppCompatTextView tvName,
      @NonNull AppCompatTextView tvNumber, @NonNull AppCompatTextView tvSize,
      @NonNull AppCompatTextView tvTime, @NonNull LinearLayout viewInfo) {
    this.rootView = rootView;
    this.avi = avi;
    this.imPlay = imPlay;
    this.imPlayImg = imPlayImg;
    this.tvDuration = tvDuration;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvSize = tvSize;
    this.tvTime = tvTime;
    this.viewInfo = viewInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root comes back unattached and with no layout params generated from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so a non-null parent only supplies layout params; the addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.item_audio, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true. It runs before bind, so a throwing
      // bind leaves the root attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAudioBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id left in `id` for the error message.
    int id;
    // If only tvNumber is absent, avi through tvName are found, id is left as R.id.tvNumber, and
    // tvSize, tvTime and viewInfo are not looked up.
    missingId: {
      id = R.id.avi;
      // A view with this id that is not a RelativeLayout makes the assignment throw
      // ClassCastException rather than reach the missing-view message.
      RelativeLayout avi = ViewBindings.findChildViewById(rootView, id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.im_play;
      RelativeLayout imPlay = ViewBindings.findChildViewById(rootView, id);
      if (imPlay == null) {
        break missingId;
      }

      id = R.id.im_play_img;
      ImageView imPlayImg = ViewBindings.findChildViewById(rootView, id);
      if (imPlayImg == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      AppCompatTextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvName;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      AppCompatTextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tvSize;
      AppCompatTextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tvTime;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.viewInfo;
      LinearLayout viewInfo = ViewBindings.findChildViewById(rootView, id);
      if (viewInfo == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the view passed to bind is not a RelativeLayout.
      return new ItemAudioBinding((RelativeLayout) rootView, avi, imPlay, imPlayImg, tvDuration,
          tvName, tvNumber, tvSize, tvTime, viewInfo);
    }
    // Reports e.g. "com.solvalin.noiseeraser:id/tvSize" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
