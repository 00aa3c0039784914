/* Stand-in for the QuickSDK sign-in and billing SDK: the order handed to Payment.pay. */
package com.quicksdk.entity;

public class OrderInfo {
    private String cpOrderID, goodsName, goodsDesc, goodsID, callbackUrl, extrasParams, quantifier;
    private int count;
    private double price, amount;

    public String getCpOrderID() {
        return cpOrderID;
    }

    public void setCpOrderID(String cpOrderID) {
        this.cpOrderID = cpOrderID;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setGoodsDesc(String goodsDesc) {
        this.goodsDesc = goodsDesc;
    }

    public void setGoodsID(String goodsID) {
        this.goodsID = goodsID;
    }

    public void setCallbackUrl(String callbackUrl) {
        this.callbackUrl = callbackUrl;
    }

    public void setExtrasParams(String extrasParams) {
        this.extrasParams = extrasParams;
    }

    public void setQuantifier(String quantifier) {
        this.quantifier = quantifier;
    }

    @Override
    public String toString() {
        return "cpOrderID=" + cpOrderID + " goodsName=" + goodsName + " goodsDesc=" + goodsDesc + " goodsID=" + goodsID
                + " count=" + count + " price=" + price + " amount=" + amount + " quantifier=" + quantifier
                + " callbackUrl=" + callbackUrl + " extrasParams=" + extrasParams;
    }
}
