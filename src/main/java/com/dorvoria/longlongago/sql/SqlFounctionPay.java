/*
 * Names the FounctionPay table and its columns as string constants.
 */
package com.dorvoria.longlongago.sql;

/**
 * Class: 功能支付表
 **/
public class SqlFounctionPay {

    public static final String FOUNCTIONPAY = "FounctionPay";//表名

    public static final String LIMIT_FRACTION = "limit_fraction";//功能限制积分的分数（包括转分享与不转分享）
    public static final String FOUNCTION_PRICE = "founction_price";//功能支付金额
    public static final String FOUNCTIONNAME = "founctionName";//功能名称
    public static final String FOUNCTIONID = "founctionId";////功能ID
    /**
     * Column founction_pay_status; it follows the snake_case spelling of the price and fraction
     * columns, not the camelCase of founctionName.
     */
    public static final String FOUNCTION_PAY_STATUS = "founction_pay_status";

}
