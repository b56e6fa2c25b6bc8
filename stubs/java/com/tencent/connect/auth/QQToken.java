// Stand-in for the QQ SDK's sign-in token: the app, the signed-in user and the access token.
package com.tencent.connect.auth;

public final class QQToken {
    private final String appId;
    private final String openId;
    private final String accessToken;

    public QQToken(String appId, String openId, String accessToken) {
        this.appId = appId;
        this.openId = openId;
        this.accessToken = accessToken;
    }

    public String getOpenId() {
        return openId;
    }
}
