/*
 * Reply of fetchVipMember. Here isVIP is primitive, so a missing key reads as false.
 */
package com.solvalin.noiseeraser.bean_raser;

/**
 * 会员状态
 */
public class VipBean {
    private boolean isVIP;
    private long v_t;

    public boolean isVIP() {
        return isVIP;
    }


    public long getV_t() {
        return v_t;
    }

}
