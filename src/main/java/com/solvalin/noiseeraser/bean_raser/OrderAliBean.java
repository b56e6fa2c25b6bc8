/*
 * Reply of aliPay. Gson fills order_info and order_no from keys of the same name, and neither has
 * a setter.
 */
package com.solvalin.noiseeraser.bean_raser;

/**
 * 支付宝订单
 */
public class OrderAliBean {
    private String order_info;
    private String order_no;

    public String getOrder_info() {
        return order_info;
    }


    public String getOrder_no() {
        return order_no;
    }

}
