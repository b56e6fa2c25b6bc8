/*
 * Base for binding-backed activities that pins the font scale in attachBaseContext. onCreate sets
 * the content view through bindingDelegate, then calls initView, initData and initListener in that
 * order. A single LoadingDialog is created lazily by showLoading and reused. dismissLoading only
 * hides it and leaves the field set, so the next showLoading shows the same instance. setupToolbar
 * makes a Toolbar the support action bar with home and up enabled and puts the title on the
 * toolbar.
 */
package com.solvalin.noiseeraser.base_raser;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDialog;
import androidx.appcompat.widget.Toolbar;
import app.callbacks.SharedClickListener;
import androidx.viewbinding.ViewBinding;

import com.dylanc.viewbinding.base.ActivityBinding;
import com.solvalin.noiseeraser.databinding.DialogLoadBinding;
import com.solvalin.noiseeraser.views_raser.LoadingDialog;

import support.ActivityBindingHelper;

public abstract class BaseActivityKt<VB extends ViewBinding> extends AppCompatActivity implements ActivityBinding<VB> {

    /**
     * Null until the first showLoading call; from then on the same instance is shown and hidden.
     */
    public LoadingDialog loadingDialog;

    public final ActivityBindingHelper bindingDelegate = new ActivityBindingHelper(6);

    public abstract void initListener();
    public abstract void initView();

    public abstract void initData();

    @Override
    public final void attachBaseContext(Context newBase) {
        Configuration newConfig = newBase.getResources().getConfiguration();
        // Forcing fontScale to 1 makes text in this activity ignore the system font-size setting.
        newConfig.fontScale = 1f;
        super.attachBaseContext(newBase.createConfigurationContext(newConfig));
    }

    /**
     * 隱藏轉圈對話框
     */
    public final void dismissLoading() {
        // Exceptions from dismissing are printed and swallowed, so callers may call this at any
        // time, including when nothing was ever shown.
        try {
            if (loadingDialog != null) {
                AppCompatDialog dialog = loadingDialog;
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        dialog = loadingDialog;
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void setupToolbar(Toolbar toolbar, String title) {
        // getSupportActionBar returns the toolbar-backed bar only after setSupportActionBar, so
        // this call must come first.
        this.setSupportActionBar(toolbar);
        ActionBar actionBar = this.getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar = this.getSupportActionBar();
        actionBar.setHomeButtonEnabled(true);
        actionBar = this.getSupportActionBar();
        actionBar.setDisplayHomeAsUpEnabled(true);
        toolbar.setTitle(title);
        toolbar.setNavigationOnClickListener(new SharedClickListener(this, 2));
    }

    /**
     * 顯示轉圈的對話框
     */
    public final void showLoading(String msg) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        // The message is set on every call, so calling showLoading again while the dialog is open
        // only updates its text.
        BaseBindingDialog bindingDialog = loadingDialog;
        if (bindingDialog != null) {
            ((DialogLoadBinding) bindingDialog.binding).viewMsg.setText(msg);
        }
        Dialog dialog = loadingDialog;
        if (!dialog.isShowing()) {
            dialog = loadingDialog;
            if (dialog != null) {
                dialog.show();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The content view and binding are set up here, before the three init hooks run.
        setContentViewWithBinding(this);
        initView();
        initData();
        initListener();
    }

    @Override
    public final VB getBinding() {
        return (VB) this.bindingDelegate.getBinding();
    }

    @Override
    public final void setContentViewWithBinding(Activity activity) {
        this.bindingDelegate.setContentViewWithBinding(activity);
    }
}
