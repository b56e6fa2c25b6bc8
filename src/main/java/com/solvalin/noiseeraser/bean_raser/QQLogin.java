/*
 * Login result that Gson fills from snake_case keys of the same name, with nothing here to change
 * it after parsing. ret and type are ints, while expires_in stays text.
 */
package com.solvalin.noiseeraser.bean_raser;

/**
 * QQ 登录结果
 */
public class QQLogin {
    private int ret;
    private String openid;
    private String access_token;
    private String expires_in;
    private String nickname;
    private String gender;
    private String figureurl_qq_1;
    /**
     * type reads as 0 when absent, as does ret.
     */
    private int type;

    public int getRet() {
        return ret;
    }


    public String getOpenid() {
        return openid;
    }


    public String getAccess_token() {
        return access_token;
    }


    public String getExpires_in() {
        return expires_in;
    }


    public String getNickname() {
        return nickname;
    }


    public String getGender() {
        return gender;
    }


    public String getFigureurl_qq_1() {
        return figureurl_qq_1;
    }


    public int getType() {
        return type;
    }

}
