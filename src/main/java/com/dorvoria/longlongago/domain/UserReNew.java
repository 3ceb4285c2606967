/*
 * Holds one goods item's id, name, picture and price as public strings, with no behavior.
 */
package com.dorvoria.longlongago.domain;

public class UserReNew {
    /**
     * order_id : 201508181841552531
     * goods_id : 1
     * goods_name : 哪吒闹海
     * price : 9
     */
    public String goods_id;
    public String goods_name;
    public String pic;
    public String price;
}
