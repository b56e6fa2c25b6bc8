/*
 * Second QQ login listener: it parses the profile reply into QQLogin with the same type token,
 * shows a loading message and posts the open id, avatar field, nickname, gender and access token
 * as a form to the server's QQ login. QQLoginObserver handles the server reply, with the activity
 * as owner. A parse failure, cancel, error or warning stops the flow without a message.
 */
package app.callbacks;

import com.google.gson.Gson;
import com.solvalin.noiseeraser.bean_raser.QQLogin;
import com.solvalin.noiseeraser.ui_raser.activity.LoginActivity;
import com.solvalin.noiseeraser.ui_raser.activity.QQLoginObserver;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import java.lang.reflect.Type;

import app.network.ServiceHelper;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.FormBody;

/**
 * Receives the QQ user profile that QQAuthListener requests and posts it to the server's QQ login.
 */
public final class QQUserInfoListener implements IUiListener {
    public final LoginActivity activity;
    /**
     * Open id and access token come from QQAuthListener; this reply is used only for the profile
     * fields.
     */
    public final String openid;
    public final String accessToken;

    public QQUserInfoListener(LoginActivity activity, String openid, String accessToken) {
        this.activity = activity;
        this.openid = openid;
        this.accessToken = accessToken;
    }

    @Override // com.tencent.tauth.IUiListener
    public final void onComplete(Object response) {
        String json = String.valueOf(response);
        Object parsed;
        try {
            Type type = new QQLoginTypeToken().getType();
            parsed = new Gson().fromJson(json, type);
        } catch (Exception e) {
            String message = Intrinsics.stringPlus("try exception,", e.getMessage());
            System.out.println(message);
            // A parse exception leaves parsed null, so no loading text is shown and no form is
            // sent.
            parsed = null;
        }
        QQLogin qQLogin = (QQLogin) parsed;
        if (qQLogin != null) {
            qQLogin.getNickname();
            LoginActivity loginActivity = this.activity;
            loginActivity.showLoading("正在登陆中...");
            FormBody.Builder formBuilder = new FormBody.Builder();
            // These field names are what the server receives; openid and access_token hold the
            // constructor values, and the rest come from the profile.
            formBuilder.add("openid", openid);
            formBuilder.add("figureurl_qq_1", qQLogin.getFigureurl_qq_1());
            formBuilder.add("nickname", qQLogin.getNickname());
            formBuilder.add("gender", qQLogin.getGender());
            formBuilder.add("access_token", accessToken);
            FormBody formParams = formBuilder.build();
            // The request's result is observed with the login activity as owner; QQLoginObserver
            // takes the server's answer.
            ServiceHelper.service().postForm(formParams, "http://www.vendor.example/noiseeraser/qq_login")
                    .observe(loginActivity, new QQLoginObserver(loginActivity));
        }
    }

    @Override // com.tencent.tauth.IUiListener
    public final void onCancel() {
    }

    @Override // com.tencent.tauth.IUiListener
    public final void onError(UiError uiError) {
    }

    @Override // com.tencent.tauth.IUiListener
    public final void onWarning(int i) {
        String.valueOf(i);
    }
}
