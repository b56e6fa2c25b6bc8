/*
 * Builds the consent dialog shown from SplashActivity, which back presses and outside taps cannot
 * dismiss. The agreen and unagreen views get ButtonClickListener instances with indexes 0 and 1. A
 * sentence in tvYs carries a PolicySpan and red text over each of the two bracketed titles. The
 * same activity is passed as the dialog's context and as the listener kept in the listener field.
 */
package com.solvalin.noiseeraser.ui_raser.fragment;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.solvalin.noiseeraser.R;
import com.solvalin.noiseeraser.base_raser.BaseBindingDialog;
import com.solvalin.noiseeraser.databinding.DialogSecrecyBinding;
import com.solvalin.noiseeraser.ui_raser.activity.SplashActivity;

import listeners.ButtonClickListener;
import listeners.PolicySpan;
import listeners.SecrecyDialogListener;

public final class SecrecyDialogFragment extends BaseBindingDialog<DialogSecrecyBinding> {
    public final SecrecyDialogListener listener;

    /**
     * Both parameters take the same SplashActivity type; the second is stored as the
     * SecrecyDialogListener.
     */
    public SecrecyDialogFragment(SplashActivity activity, SplashActivity listener) {
        super(activity, R.style.DialogTheme);
        this.listener = listener;
        this.setCancelable(false);
        Window window = this.getWindow();
        if (window != null) {
            // Full width, and as tall as its content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        this.binding.agreen.setOnClickListener((new ButtonClickListener(this, 0)));
        this.binding.unagreen.setOnClickListener((new ButtonClickListener(this, 1)));
        SpannableStringBuilder text = new SpannableStringBuilder();
        text.append("您可以查看完整版的《用户协议》和《隐私政策》");
        // 设置文本点击事件
        PolicySpan userAgreementSpan = new PolicySpan(activity, 0);
        PolicySpan privacySpan = new PolicySpan(activity, 1);
        // The offsets cover each title including its 《》 marks, end exclusive: 9 to 15 is the first
        // title and 16 to 22 the second. They must be updated whenever the sentence text changes.
        text.setSpan(userAgreementSpan, 9, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(privacySpan, 16, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        TextView textView = this.binding.tvYs;
        textView.setText(text);
        // The final setText applies the builder with all four spans, after the movement method is
        // in place.
        text.setSpan(new ForegroundColorSpan(Color.parseColor("#ff0000")), 9, 15, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        text.setSpan(new ForegroundColorSpan(Color.parseColor("#ff0000")), 16, 22, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod routes taps on the text to any ClickableSpan it holds; without it,
        // taps on the spans are not handled.
        this.binding.tvYs.setMovementMethod(LinkMovementMethod.getInstance());
        this.binding.tvYs.setText(text);
    }
}
