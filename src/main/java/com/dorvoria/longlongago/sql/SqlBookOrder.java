/*
 * Names the BookOrder table and its columns as string constants; each value is the literal
 * identifier that any SQL built from it will contain. Column strings mix camelCase and snake_case,
 * so use the constants rather than retyping names.
 */
package com.dorvoria.longlongago.sql;

/**
 * Class:书籍订单
 **/
public class SqlBookOrder {

    public static final String BOOKORDER = "BookOrder";//表名

    public static final String BOOKORDERID = "bookOrderId";//订单ID
    public static final String LOGINID = "loginId";//登录ID
    public static final String WORK_PIC = "work_pic";//图片地址
    /**
     * Column oneBookId; the same string names a column in other tables here, such as SaveCover and
     * SaveText.
     */
    public static final String ONEBOOKID = "oneBookId";
    public static final String BOOKMESSAGE = "bookMessage";//书籍信息
    public static final String BOOKPRICE = "bookPrice";//书籍价格
    /**
     * The constant name runs the words together, but the column string is booktotal_price, with an
     * underscore.
     */
    public static final String BOOKTOTALPRICE  = "booktotal_price";//书籍总价
    public static final String BOOKNUM = "bookNum";//书籍数量
    public static final String BOOKSIZE = "bookSize";//书籍尺寸
    public static final String PHONE = "phone";//联系方式
    public static final String ADDRESS = "address";//地址
    public static final String REALNAME = "realName";//姓名
    public static final String ISLOAD = "isLoad";//是否有录音
    public static final String CREATETIME = "create_time";// 创建时间
    public static final String PAYTIME = "pay_time";//支付的时间
    public static final String BOOKEXPRESS = "bookExpress";//物流编码
    public static final String ISFINISH = "isFinish";//订单是否交易完成
    public static final String PAGENUMBER = "page_number";//页数
    public static final String LOCALPIC = "localPic";//本地图片
}
