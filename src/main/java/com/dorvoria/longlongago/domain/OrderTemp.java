/*
 * Holds one order's fields as public strings, each null until assigned.
 */
package com.dorvoria.longlongago.domain;

public class OrderTemp {
    public String compete_id;
    public String orderId;// 订单ID
    public String goods_id;// 商品ID
    public String pay_price;// 支付价格
    /**
     * 支付状态
     */
    public String pay_status;

    public String pay_url;// 支付链接

}
