/*
 * Nested in LoginBean.wx. Both strings are null when the reply omits them.
 */
package com.solvalin.noiseeraser.bean_raser;

/**
 * 会员的微信资料
 */
public class WxBean {
    private String nickname;
    private String headimgurl;

    public String getNickname() {
        return nickname;
    }


    public String getHeadimgurl() {
        return headimgurl;
    }

}
