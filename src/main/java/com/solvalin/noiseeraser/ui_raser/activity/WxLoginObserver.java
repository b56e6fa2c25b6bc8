/*
 * Receives the server's answer to the code-based sign-in that WxCodeObserver sends. An error ends
 * the wait with a fixed hint, whatever code and message the server gave. Success keeps loading on
 * screen under a new text and hands the whole response to LoginResultTask after a delay.
 */
package com.solvalin.noiseeraser.ui_raser.activity;

import com.solvalin.noiseeraser.bean_raser.LoginBean;
import com.solvalin.noiseeraser.utils_raser.net.ApiObserver;
import com.solvalin.noiseeraser.utils_raser.net.ApiResponse;

import app.callbacks.LoginResultTask;

/**
 * Handles the login response that follows a WeChat code. On error it hides loading and shows the
 * failure hint.
 */
public final class WxLoginObserver extends ApiObserver<LoginBean> {
    public final LoginActivity activity;

    public WxLoginObserver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(int code, String message) {
        activity.dismissLoading();
        activity.getHintDialog().showHint("登陆失败！");
    }

    @Override
    public final void onSuccess(ApiResponse response) {
        // Loading is not dismissed here; it stays up through the delay until LoginResultTask runs.
        activity.showLoading("正在验证中...");
        
        // Same 1000 ms delayed handling as the QQ path, but LoginResultTask runs in mode 1.
        activity.getBinding().viewBack.postDelayed(new LoginResultTask(response, activity, 1), 1000);
    }
}
