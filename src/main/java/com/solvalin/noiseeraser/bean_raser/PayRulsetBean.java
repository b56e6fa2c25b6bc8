/*
 * Reply of queryOrder. v_t stays 0 when the reply omits it.
 */
package com.solvalin.noiseeraser.bean_raser;

/**
 * 支付结果：会员到期时间
 */
public class PayRulsetBean {
    private long v_t;

    public long getV_t() {
        return v_t;
    }

}
