/*
 * Bottom sheet shown from LoginActivity with a policy notice whose two bracketed titles are
 * tappable, plus a confirm button. The dialog implements LoginActionListener itself and forwards
 * onAgreed to the listener given at construction.
 */
package com.solvalin.noiseeraser.views_raser;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import app.callbacks.SharedClickListener;

import listener.LoginActionListener;

import com.solvalin.noiseeraser.R;
import com.solvalin.noiseeraser.base_raser.BaseBindingDialog;
import com.solvalin.noiseeraser.databinding.DialogYiBinding;
import com.solvalin.noiseeraser.ui_raser.activity.LoginActivity;

import listeners.PolicySpan;

public final class selectXieYiDialog extends BaseBindingDialog<DialogYiBinding> implements LoginActionListener {
    public final LoginActionListener listener;

    public selectXieYiDialog(@NonNull LoginActivity activity, LoginActionListener listener) {
        super(activity, R.style.dialog_bottom_full);
        this.listener = listener;
        setCancelable(true);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }
        Window window2 = getWindow();
        if (window2 != null) {
            window2.setWindowAnimations(R.style.BottomDialog_Animation);
        }
        Window window3 = getWindow();
        if (window3 != null) {
            View it = window3.getDecorView();
            if (it != null) {
                // Clearing the decor view's padding lets the full-width layout set below reach the
                // screen edges.
                it.setPadding(0, 0, 0, 0);
            }
        }
        Window window4 = getWindow();
        if (window4 != null) {
            window4.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        SpannableString spanString = new SpannableString("登录前请阅读并同意《用户协议》和《隐私政策》");
        // Built with 3 and 2; which span covers which title is fixed by the offsets below.
        PolicySpan clickableSpan1 = new PolicySpan(activity,3);
        PolicySpan clickableSpan2 = new PolicySpan(activity,2);

        spanString.setSpan(new ForegroundColorSpan(Color.BLACK), 0, spanString.length(), 0);
        // Offsets are UTF-16 indices into the literal: 9 to 15 covers the first bracketed title
        // 《用户协议》, 16 to 22 the second; rewording the text needs new offsets.
        spanString.setSpan(clickableSpan1,  9, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spanString.setSpan(clickableSpan2,  16, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        binding.viewPolicy.setText(spanString);
        // Without LinkMovementMethod the text view does not pass taps on to spans in its text.
        binding.viewPolicy.setMovementMethod(LinkMovementMethod.getInstance());
        binding.viewConfirm.setOnClickListener(new SharedClickListener(this,12));
    }

    /** The confirm button (b_2 kind 12) reaches the listener through the dialog. */
    @Override
    public void onAgreed() {
        listener.onAgreed();
    }
}
