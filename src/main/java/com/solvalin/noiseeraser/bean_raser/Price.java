/*
 * One entry of the list that getVipPrices returns. Every field except select comes from the reply.
 * select has the only setter and stays false until it is set.
 */
package com.solvalin.noiseeraser.bean_raser;

/**
 * 会员套餐价格
 */
public class Price {
    private int id;
    private String name;
    private String discountDesc;
    private int amount;
    private String originalPriceDesc;
    private boolean select;

    public int getId() {
        return id;
    }


    public String getName() {
        return name;
    }


    public String getDiscountDesc() {
        return discountDesc;
    }


    public int getAmount() {
        return amount;
    }


    public String getOriginalPriceDesc() {
        return originalPriceDesc;
    }


    public boolean getSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
