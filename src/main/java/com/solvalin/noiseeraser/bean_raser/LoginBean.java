/*
 * Login reply that Gson fills by field name and AppPrefs stores. isVIP is a boxed Boolean, so it
 * is null when the reply omits it, while v_t is then 0.
 */
package com.solvalin.noiseeraser.bean_raser;

/**
 * 登录返回的会员信息
 */
public class LoginBean {
    private String memberId;
    private String openId;
    private Boolean isVIP;
    private long v_t;
    private WxBean wx;

    public String getMemberId() {
        return memberId;
    }


    public String getOpenId() {
        return openId;
    }


    public Boolean isVIP() {
        return isVIP;
    }


    public long getV_t() {
        return v_t;
    }


    public WxBean getWx() {
        return wx;
    }

}
