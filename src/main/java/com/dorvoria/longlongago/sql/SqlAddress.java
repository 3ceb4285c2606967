package com.dorvoria.longlongago.sql;

/**
 * Class: 地址
 **/
public class SqlAddress {

    public static final String ADDRESS = "Address";//表名

    public static final String ADDRESSID = "addressId";//地址ID
    public static final String REALNAME = "realName";//姓名
    /**
     * The phone number is stored under the column text photo, not phone.
     */
    public static final String PHOTO = "photo";//手机号码
    public static final String ADDRESSA = "addressA";//收货地址
    public static final String isChoice = "isChoice";//是不是默认地址 0 不是 1是
}
