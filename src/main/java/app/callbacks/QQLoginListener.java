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

public final class QQLoginListener implements IUiListener {
    public final LoginActivity activity;
    public final String openid;
    public final String accessToken;

    public QQLoginListener(LoginActivity loginActivity, String str, String str2) {
        this.activity = loginActivity;
        this.openid = str;
        this.accessToken = str2;
    }

    @Override // com.tencent.tauth.IUiListener
    public final void onComplete(Object obj) {
        String obj2 = String.valueOf(obj);
        Object parsed;
        try {
            Type type = new QQLoginTypeToken().getType();
            parsed = new Gson().fromJson(obj2, type);
        } catch (Exception e) {
            String str = Intrinsics.stringPlus("try exception,", e.getMessage());
            System.out.println((Object) str);
            parsed = null;
        }
        QQLogin qQLogin = (QQLogin) parsed;
        if (qQLogin != null) {
            qQLogin.getNickname();
            LoginActivity loginActivity = this.activity;
            loginActivity.showLoading("正在登陆中...");
            String str2 = this.openid;
            String str3 = this.accessToken;
            FormBody.Builder formBuilder = new FormBody.Builder();
            formBuilder.add("openid", str2);
            formBuilder.add("figureurl_qq_1", qQLogin.getFigureurl_qq_1());
            formBuilder.add("nickname", qQLogin.getNickname());
            formBuilder.add("gender", qQLogin.getGender());
            formBuilder.add("access_token", str3);
            FormBody formParams = formBuilder.build();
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
