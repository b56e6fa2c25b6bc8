// Stand-in for the QQ SDK's profile request (it goes to QQ's servers, which no host here reaches).
// The local account's profile: its nickname is the account name (the token's openid, see
// Tencent.login), with a fixed gender and no picture; the listener gets it later on the main
// thread.
package com.tencent.connect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.connect.auth.QQToken;
import com.tencent.tauth.IUiListener;

import org.json.JSONException;
import org.json.JSONObject;

public final class UserInfo {
    private final QQToken token;

    public UserInfo(Context context, QQToken token) {
        this.token = token;
    }

    public void getUserInfo(IUiListener listener) {
        JSONObject profile = new JSONObject();
        try {
            profile.put("ret", 0);
            profile.put("nickname", token.getOpenId());
            profile.put("gender", "男");
            profile.put("figureurl_qq_1", "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        // No request reaches QQ's servers, unlike the SDK: the profile above is built locally from
        // the token.
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(profile));
    }
}
