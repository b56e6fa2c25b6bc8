/*
 * Receives the server's reply to a login request for LoginActivity. Success defers the real
 * handling to LoginResultTask, and failure ends loading with a fixed hint.
 */
package com.solvalin.noiseeraser.ui_raser.activity;

import com.solvalin.noiseeraser.bean_raser.LoginBean;
import com.solvalin.noiseeraser.utils_raser.net.ApiObserver;
import com.solvalin.noiseeraser.utils_raser.net.ApiResponse;

import app.callbacks.LoginResultTask;

/**
 * Handles the response of the QQ login request. On error it hides loading and shows the failure
 * hint.
 */
public final class QQLoginObserver extends ApiObserver<LoginBean> {
    public final LoginActivity activity;

    public QQLoginObserver(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onError(int code, String message) {
        LoginActivity loginActivity = activity;
        loginActivity.dismissLoading();
        // code and message are ignored, so every failure shows the same text.
        loginActivity.getHintDialog().showHint("登陆失败！");

    }

    @Override
    public final void onSuccess(ApiResponse response) {
        LoginActivity loginActivity = activity;
        // showLoading keeps the indicator up through the delay. LoginResultTask gets the response
        // as it is, with no data check here.
        loginActivity.showLoading("正在验证中...");
        // The result is processed 1000 ms later on viewBack by LoginResultTask in mode 0, while
        // the loading hint stays up.
        loginActivity.getBinding().viewBack.postDelayed(new LoginResultTask(response, loginActivity, 0), 1000);
    }
}
