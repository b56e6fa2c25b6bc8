/*
 * Reply of wechatPay. Unlike in OrderAliBean, order_info here is a nested object of payment
 * parameters, not a string.
 */
package com.solvalin.noiseeraser.bean_raser;

/**
 * 微信订单
 */
public class OrderInfoBean {
    private String order_no;
    private OrderInfoItemBean order_info;

    public String getOrder_no() {
        return order_no;
    }


    public OrderInfoItemBean getOrder_info() {
        return order_info;
    }

}
