/*
 * Dialog base that inflates its ViewBinding in the constructor through ViewBindingFactory, passes
 * it to bindLifecycle with this dialog, and sets its root as the content view, so binding is ready
 * as soon as construction returns.
 */
package com.solvalin.noiseeraser.base_raser;

import android.content.Context;

import androidx.appcompat.app.AppCompatDialog;
import androidx.viewbinding.ViewBinding;

import functions.LayoutInflaterFunction;

import common.ViewBindingFactory;

public abstract class BaseBindingDialog<VB extends ViewBinding> extends AppCompatDialog {
    public final VB binding;

    public BaseBindingDialog(Context context, int themeResId) {
        super(context, themeResId);

        this.binding = (VB) ViewBindingFactory.inflate(new LayoutInflaterFunction(BaseBindingDialog.this.getLayoutInflater(), 1), this);
        ViewBindingFactory.bindLifecycle(this.binding, this);
        this.setContentView(this.binding.getRoot());
    }
}
