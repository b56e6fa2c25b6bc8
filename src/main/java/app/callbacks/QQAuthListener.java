/*
 * First of two QQ login listeners: it takes the authorisation reply, parses it with Gson into
 * QQLogin, stores the access token and open id on the shared BaseApplication Tencent instance and
 * then requests the user profile. The profile reply goes to QQUserInfoListener, which also
 * receives the open id and token directly. Errors, cancels and warnings end the flow here without
 * any further action.
 */
package app.callbacks;

import com.google.gson.Gson;
import com.solvalin.noiseeraser.base_raser.BaseApplication;
import com.solvalin.noiseeraser.bean_raser.QQLogin;
import com.solvalin.noiseeraser.ui_raser.activity.LoginActivity;
import com.tencent.connect.UserInfo;
import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import java.lang.reflect.Type;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles the QQ login result: parses it into a QQLogin, stores its token and open id on the
 * shared Tencent instance, then requests the user's profile.
 */
public final class QQAuthListener implements IUiListener {
    public final LoginActivity activity;

    public QQAuthListener(LoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onComplete(Object response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // The SDK reply is parsed through its string form.
        String result = response.toString();

        // If parsing throws, the message is printed and qqLogin stays null, so nothing else
        // happens for this response.
        QQLogin qqLogin = null;
        try {
            // QQLoginTypeToken gives the type Gson maps the JSON into.
            Type type = new QQLoginTypeToken().getType();
            qqLogin = new Gson().fromJson(result, type);
        } catch (Exception e) {
            String message = Intrinsics.stringPlus("try exception,", e.getMessage());
            System.out.println(message);
        }

        if (qqLogin != null) {
            // The open id is read before the Tencent instance is touched and handed to
            // QQUserInfoListener with the request.
            String openId = qqLogin.getOpenid();

            Tencent tencent = BaseApplication.tencent;
            // checkNotNull throws if BaseApplication has no Tencent instance, so the login stops
            // before any token is stored.
            Intrinsics.checkNotNull(tencent);
            // A missing expires_in makes toString() throw a NullPointerException here, before any
            // token is stored.
            tencent.setAccessToken(qqLogin.getAccess_token(), qqLogin.getExpires_in().toString());
            // The static field is read again before each use, and each read is checked for null
            // again.
            tencent = BaseApplication.tencent;
            Intrinsics.checkNotNull(tencent);
            tencent.setOpenId(qqLogin.getOpenid());
            tencent = BaseApplication.tencent;
            Intrinsics.checkNotNull(tencent);
            // The access token and open id are set first so that the QQToken read here carries
            // both for the user-info request.
            QQToken qqToken = tencent.getQQToken();
            UserInfo qqInfo = new UserInfo(this.activity, qqToken);
            // The open id and access token are passed on directly so the next listener has them
            // without reading the Tencent instance.
            qqInfo.getUserInfo(new QQUserInfoListener(activity, openId, qqLogin.getAccess_token()));
        }

    }

    @Override
    public final void onError(UiError e) {
        // Only the argument check runs; no message is shown and the flow ends.
        Intrinsics.checkNotNullParameter(e, "e");
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onWarning(int i) {
        // The warning code is converted and discarded; nothing is shown.
        String.valueOf(i);
    }
}
