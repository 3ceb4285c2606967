/*
 * A changeable order record for a book product whose fields, including prices, counts and load
 * state, are all public strings, so any arithmetic or comparison needs parsing or equals. Two
 * constructors fill different subsets: one takes six purchase details, the other twenty-three
 * values covering nearly every field. toString prints each field it lists in quotes.
 */
package com.dorvoria.longlongago.entity;

public class BookOrder {
    /**
     * {
     * "order_code": "20150818184156283",
     * "order_no_id": "1439894516",
     * "user_id": 6134,
     * "book_id": "0",
     * "rel_name": "",
     * "address": "哈密瓜",
     * "book_size": "2",
     * "book_num": "1",
     * "book_price": 108,
     * "business_True": 108,
     * "book_number": 16,
     * "message": "",
     * "cover_name": "故宫的水",
     * "book_from": 1,
     * "cover_title": "故宫的水",
     * "pay_name": "0.01",
     * "pay_time": "2015-08-18 18:43:53",
     * "cover_author": "故宫",
     * "comment_state": 1,
     * "status": 4
     * }
     */
    public String bookOrderId;
    public String oneBookId;
    public String realName;
    public String address;//收货人地址
    public String phone;//收货人电话
    public String bookSize;//规格
    public String bookNum;//张数
    /**
     * Unit price, item count and total are separate strings; no code here derives one from
     * another, so whoever sets them keeps them consistent.
     */
    public String bookPrice;//商品单价
    public String booktotal_price;//商品总价
    public String page_number;//页数
    public String bookMessage;//买家留言
    public String bookExpress;//快递方式
    public String isFinish;//是否完成

    /**
     * Assigned by neither argument constructor and left out of toString, so it is set by writing
     * the field directly.
     */
    public String goods_id;//商品id
    public String loginId;//用户
    public String create_time;//创建时间
    public String pay_time;//支付时间
    public String work_pic;//微信审核图片
    public String localPic;
    /**
     * Held as text, so check a state with a string comparison such as "1".equals(isLoad); a new
     * object starts with null here, which matches none of the four states.
     */
    public String isLoad;//0未下载，1下载成功，2下载失败，3下载中
    public String cover_pic;//作品封面图
    public String cover_name;//作品封面_name
    public String cover_title;
    public String cover_author;


    public BookOrder() {
        super();
    }

    /**
     * Sets only the phone, size, unit price, message, express and finish fields; ids, address,
     * name, counts and picture fields stay null.
     */
    public BookOrder(String phone, String bookSize, String bookPrice, String bookMessage, String bookExpress, String isFinish) {
        this.phone = phone;
        this.bookSize = bookSize;
        this.bookPrice = bookPrice;
        this.bookMessage = bookMessage;
        this.bookExpress = bookExpress;
        this.isFinish = isFinish;
    }
    /**
     * All twenty-three parameters are Strings bound by position, so swapping two arguments still
     * compiles and silently stores values in the wrong fields. The order follows the field
     * declarations except that goods_id is skipped.
     */
    public BookOrder(String bookOrderId, String oneBookId, String realName, String address, String phone, String bookSize, String bookNum, String bookPrice, String booktotal_price, String page_number, String bookMessage, String bookExpress, String isFinish, String loginId, String create_time, String pay_time, String work_pic, String localPic, String isLoad, String cover_pic, String cover_name, String cover_title, String cover_author) {
        this.bookOrderId = bookOrderId;
        this.oneBookId = oneBookId;
        this.realName = realName;
        this.address = address;
        this.phone = phone;
        this.bookSize = bookSize;
        this.bookNum = bookNum;
        this.bookPrice = bookPrice;
        this.booktotal_price = booktotal_price;
        this.page_number = page_number;
        this.bookMessage = bookMessage;
        this.bookExpress = bookExpress;
        this.isFinish = isFinish;
        this.loginId = loginId;
        this.create_time = create_time;
        this.pay_time = pay_time;
        this.work_pic = work_pic;
        this.localPic = localPic;
        this.isLoad = isLoad;
        this.cover_pic = cover_pic;
        this.cover_name = cover_name;
        this.cover_title = cover_title;
        this.cover_author = cover_author;
    }

    /**
     * Wraps each value in single quotes, so a null field shows as 'null'; an order built with the
     * six-argument constructor prints bookOrderId='null'.
     */
    @Override
    public String toString() {
        return "BookOrder{" +
                "bookOrderId='" + bookOrderId + '\'' +
                ", oneBookId='" + oneBookId + '\'' +
                ", realName='" + realName + '\'' +
                ", address='" + address + '\'' +
                ", phone='" + phone + '\'' +
                ", bookSize='" + bookSize + '\'' +
                ", bookNum='" + bookNum + '\'' +
                ", bookPrice='" + bookPrice + '\'' +
                ", booktotal_price='" + booktotal_price + '\'' +
                ", page_number='" + page_number + '\'' +
                ", bookMessage='" + bookMessage + '\'' +
                ", bookExpress='" + bookExpress + '\'' +
                ", isFinish='" + isFinish + '\'' +
                ", loginId='" + loginId + '\'' +
                ", create_time='" + create_time + '\'' +
                ", pay_time='" + pay_time + '\'' +
                ", work_pic='" + work_pic + '\'' +
                ", localPic='" + localPic + '\'' +
                ", isLoad='" + isLoad + '\'' +
                ", cover_pic='" + cover_pic + '\'' +
                ", cover_name='" + cover_name + '\'' +
                ", cover_title='" + cover_title + '\'' +
                ", cover_author='" + cover_author + '\'' +
                '}';
    }
}
