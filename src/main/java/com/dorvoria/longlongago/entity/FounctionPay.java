/*
 * A purchasable item with id, name, price, purchase status and required points, all as public
 * strings, so price and points need parsing before any arithmetic.
 */
package com.dorvoria.longlongago.entity;

public class FounctionPay {
    //功能项目的id
    public String founctionId;
    //功能项目的name
    public String founctionName;
    //金额
    public String founction_price;
    // 是否已购买，0未购买，1已经购买
    public String founction_pay_status;
    //功能项目要求的积分
    public String limit_fraction;

    public FounctionPay() {
        super();
    }

    /**
     * Five String parameters bound by position; the price and the points threshold sit in the
     * third and fifth slots and are easy to swap unnoticed.
     */
    public FounctionPay(String founctionId, String founctionName, String founction_price, String founction_pay_status, String limit_fraction) {
        this.founctionId = founctionId;
        this.founctionName = founctionName;
        this.founction_price = founction_price;
        this.founction_pay_status = founction_pay_status;
        this.limit_fraction = limit_fraction;
    }

    @Override
    public String toString() {
        return "FounctionPay{" +
                "founctionId='" + founctionId + '\'' +
                ", founctionName='" + founctionName + '\'' +
                ", founction_price='" + founction_price + '\'' +
                ", founction_pay_status='" + founction_pay_status + '\'' +
                ", limit_fraction='" + limit_fraction + '\'' +
                '}';
    }
}
