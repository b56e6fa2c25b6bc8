/*
 * Reusable confirm/cancel dialog: showConfirm fills title, message and confirm label, records an
 * index and shows the dialog, and each button reports through a ConfirmClickListener holding this
 * dialog.
 */
package com.solvalin.noiseeraser.views_raser;

import android.content.Context;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import listener.ConfirmClickListener;
import listener.ConfirmListener;

import com.solvalin.noiseeraser.R;
import com.solvalin.noiseeraser.base_raser.BaseBindingDialog;
import com.solvalin.noiseeraser.databinding.DialogConfirmBinding;

public final class ConfirmDialog extends BaseBindingDialog<DialogConfirmBinding> {
    public final ConfirmListener listener;
    public int selectedIndex;


    public ConfirmDialog(@NonNull Context context, @NonNull ConfirmListener listener) {
        super(context, R.style.DialogTheme);
        this.listener = listener;
        // -1 marks that showConfirm has not yet supplied an index.
        selectedIndex = -1;
        setCancelable(true);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // Confirm reports 0 and cancel reports 1.
        binding.viewConfirm.setOnClickListener(new ConfirmClickListener(this,0));
        binding.viewCancel.setOnClickListener(new ConfirmClickListener(this,1));
    }

    public final void showConfirm(@NonNull String title,@NonNull String msg,@NonNull String confi,int index) {
        DialogConfirmBinding confirmBinding = binding;
        confirmBinding.tvMsg.setText(msg);
        confirmBinding.tvTitle.setText(title);
        confirmBinding.viewConfirm.setText(confi);
        // Set before show() so the index is already on the dialog when a button's listener
        // receives it; each call replaces the previous index.
        selectedIndex = index;
        show();
    }
}
