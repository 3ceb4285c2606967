/*
 * A changeable record for a resource type: ids, group type-name pairs, three int ordering values,
 * pricing and purchase fields, a points threshold and image paths. Apart from the three order
 * fields every value is a public String, so prices and statuses need parsing or equals. The full
 * constructor assigns all nineteen fields by position.
 */
package com.dorvoria.longlongago.entity;

public class MagicResourcesImgsType {
    /**
     * type_id : 1
     * resources_type : 1
     * resources_name : 星际寻宝
     * group_f_type : 1
     * group_f_name : 唯美照片
     * group_s_type : 2
     * group_s_name : 善待地球
     * group_t_type : 0
     * group_t_name : 无
     * group_f_order : 0
     * group_s_order : 0
     * group_t_order : 0
     * img_name : //home/imgs/peoplephoto/cjzml/00000041.png
     * img_path : /home/imgs/peoplephoto/cjzml/00000041.png
     */
    public String type_id;
    public String resources_type;
    public String resources_name;
    public String group_f_type;
    public String group_f_name;
    public String group_s_type;
    public String group_s_name;
    public String group_t_type;
    public String group_t_name;
    /**
     * Unlike the other fields these are ints, so an unset order is 0 rather than null, and
     * toString prints them without quotes.
     */
    public int group_f_order;
    public int group_s_order;
    public int group_t_order;
    // 是否免费， 0免费， 1收费
    public String type_status;
    /**
     * The price is kept as text next to the free/paid flag; nothing here forces it to be empty or
     * zero when the type is free.
     */
    public String type_price;
    // 是否已购买，0未购买，1已经购买
    public String type_pay_status;
    //要求的积分
    public String limit_fraction;
    public String img_name;
    public String img_path;
    /**
     * Stored as text like the other flags; a fresh object holds null here.
     */
    public String isLocalPhoto;//是否为本地图片

    public MagicResourcesImgsType() {
        super();
    }

    /**
     * Nineteen parameters bound by position. The three ints sit in slots ten to twelve, so the
     * compiler catches a String passed there but not swaps among the String slots.
     */
    public MagicResourcesImgsType(String type_id, String resources_type, String resources_name, String group_f_type, String group_f_name, String group_s_type, String group_s_name, String group_t_type, String group_t_name, int group_f_order, int group_s_order, int group_t_order, String type_status, String type_price, String type_pay_status, String limit_fraction, String img_name, String img_path, String isLocalPhoto) {
        this.type_id = type_id;
        this.resources_type = resources_type;
        this.resources_name = resources_name;
        this.group_f_type = group_f_type;
        this.group_f_name = group_f_name;
        this.group_s_type = group_s_type;
        this.group_s_name = group_s_name;
        this.group_t_type = group_t_type;
        this.group_t_name = group_t_name;
        this.group_f_order = group_f_order;
        this.group_s_order = group_s_order;
        this.group_t_order = group_t_order;
        this.type_status = type_status;
        this.type_price = type_price;
        this.type_pay_status = type_pay_status;
        this.limit_fraction = limit_fraction;
        this.img_name = img_name;
        this.img_path = img_path;
        this.isLocalPhoto = isLocalPhoto;
    }

    /**
     * Quotes the String fields but not the int orders, so a fresh object prints group_f_order=0
     * beside type_id='null'.
     */
    @Override
    public String toString() {
        return "MagicResourcesImgsType{" +
                "type_id='" + type_id + '\'' +
                ", resources_type='" + resources_type + '\'' +
                ", resources_name='" + resources_name + '\'' +
                ", group_f_type='" + group_f_type + '\'' +
                ", group_f_name='" + group_f_name + '\'' +
                ", group_s_type='" + group_s_type + '\'' +
                ", group_s_name='" + group_s_name + '\'' +
                ", group_t_type='" + group_t_type + '\'' +
                ", group_t_name='" + group_t_name + '\'' +
                ", group_f_order=" + group_f_order +
                ", group_s_order=" + group_s_order +
                ", group_t_order=" + group_t_order +
                ", type_status='" + type_status + '\'' +
                ", type_price='" + type_price + '\'' +
                ", type_pay_status='" + type_pay_status + '\'' +
                ", limit_fraction='" + limit_fraction + '\'' +
                ", img_name='" + img_name + '\'' +
                ", img_path='" + img_path + '\'' +
                ", isLocalPhoto='" + isLocalPhoto + '\'' +
                '}';
    }
}
