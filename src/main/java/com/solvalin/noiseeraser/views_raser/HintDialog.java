/*
 * Message dialog with a single button wired to a SharedClickListener of kind 11 that receives this
 * dialog; showHint sets the text and shows it.
 */
package com.solvalin.noiseeraser.views_raser;

import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import app.callbacks.SharedClickListener;

import com.solvalin.noiseeraser.R;
import com.solvalin.noiseeraser.base_raser.BaseBindingDialog;
import com.solvalin.noiseeraser.databinding.DialogHintBinding;

import listener.OtherConfirmListener;

public final class HintDialog extends BaseBindingDialog<DialogHintBinding> {

    /**
     * Full width and content height; cancelable, so back can dismiss it.
     */
    public HintDialog(FragmentActivity activity) {
        super(activity, R.style.DialogTheme);
        setCancelable(true);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        binding.viewConfirm.setOnClickListener(new SharedClickListener(this,11));
    }

    /**
     * The fragments pass themselves too; the hint only has a dismiss button, so nothing is reported.
     */
    public HintDialog(FragmentActivity activity, OtherConfirmListener listener) {
        this(activity);
    }

    /**
     * The same instance can be shown again with a new message, since the text is replaced before
     * show().
     */
    public final void showHint(@NonNull String msg) {
        binding.viewMsg.setText(msg);
        show();
    }
}
