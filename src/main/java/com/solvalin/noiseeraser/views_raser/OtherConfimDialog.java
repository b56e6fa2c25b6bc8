/*
 * Confirm/cancel dialog that reuses ConfirmDialog's layout but takes an OtherConfirmListener and
 * keeps no index; its buttons report through OtherConfirmClickListener with this dialog and 0 for
 * confirm, 1 for cancel.
 */
package com.solvalin.noiseeraser.views_raser;

import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import listener.OtherConfirmClickListener;
import listener.OtherConfirmListener;

import com.solvalin.noiseeraser.R;
import com.solvalin.noiseeraser.base_raser.BaseBindingDialog;
import com.solvalin.noiseeraser.databinding.DialogConfirmBinding;

public final class OtherConfimDialog extends BaseBindingDialog<DialogConfirmBinding> {
    public final OtherConfirmListener listener;

    /**
     * The listener is stored for the click listeners, which receive this dialog.
     */
    public OtherConfimDialog(@NonNull Context context, @NonNull OtherConfirmListener listener) {
        super(context, R.style.DialogTheme);
        this.listener = listener;
        setCancelable(true);
        // Forces the message to the black color resource, resolved through the dialog's context,
        // where ConfirmDialog keeps the layout's color.
        binding.tvMsg.setTextColor(getContext().getColor(R.color.black));
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        binding.viewConfirm.setOnClickListener(new OtherConfirmClickListener(this,0));
        binding.viewCancel.setOnClickListener(new OtherConfirmClickListener(this,1));
    }

    /**
     * Like ConfirmDialog.showConfirm. The layout has no view for the two optional texts, and the
     * listener takes no index, so those arguments are not shown or kept.
     */
    public final void show(@NonNull String title, @NonNull String msg, String optionalText1,
                           String optionalText2, @NonNull String confi, int index) {
        // Each call overwrites title, message and confirm label before showing, so one instance
        // can serve several prompts.
        DialogConfirmBinding confirmBinding = binding;
        confirmBinding.tvMsg.setText(msg);
        confirmBinding.tvTitle.setText(title);
        confirmBinding.viewConfirm.setText(confi);
        show();
    }
}
