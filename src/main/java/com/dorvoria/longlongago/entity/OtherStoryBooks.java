/*
 * Holds one story book summary with tag fields and a numeric view count, optionally carrying its
 * OtherStoryPage list. Two constructors differ only in whether work_items is set. Fields are
 * public and unchecked, and the list is stored by reference.
 */
package com.dorvoria.longlongago.entity;

import java.util.List;

public class OtherStoryBooks {

    public String userId;
    public String work_id;
    public String work_pic;
    public String coverLocalPath;
    public String creatTime;
    public String work_title;
    /**
     * An int here, unlike the String of the same name in OtherStoryBook, so an unset count reads
     * as 0 rather than null.
     */
    public int work_view_number;
    public String id;
    public String tag;
    public String tag_name;
    public String isLoad;
    public String type;
    /**
     * Stays null when the twelve-argument constructor is used.
     */
    public List<OtherStoryPage> work_items;

    /**
     * String fields start null and work_view_number starts at 0.
     */
    public OtherStoryBooks() {
        super();
    }


    /**
     * Sets every field except work_items, which stays null.
     */
    public OtherStoryBooks(String userId, String work_id,
                           String work_pic, String coverLocalPath, String creatTime,
                           String work_title, int work_view_number, String id,
                           String tag, String tag_name, String isLoad, String type) {
        super();
        this.userId = userId;
        this.work_id = work_id;
        this.work_pic = work_pic;
        this.coverLocalPath = coverLocalPath;
        this.creatTime = creatTime;
        this.work_title = work_title;
        this.work_view_number = work_view_number;
        this.id = id;
        this.tag = tag;
        this.tag_name = tag_name;
        this.isLoad = isLoad;
        this.type = type;
    }

    /**
     * Same as the constructor above, but it also stores the given page list as the same reference,
     * not a copy.
     */
    public OtherStoryBooks(String userId, String work_id,
                           String work_pic, String coverLocalPath, String creatTime,
                           String work_title, int work_view_number, String id,
                           String tag, String tag_name, String isLoad, String type,
                           List<OtherStoryPage> work_items) {
        super();
        this.userId = userId;
        this.work_id = work_id;
        this.work_pic = work_pic;
        this.coverLocalPath = coverLocalPath;
        this.creatTime = creatTime;
        this.work_title = work_title;
        this.work_view_number = work_view_number;
        this.id = id;
        this.tag = tag;
        this.tag_name = tag_name;
        this.isLoad = isLoad;
        this.type = type;
        this.work_items = work_items;
    }

    @Override
    public String toString() {
        // Values are printed without quotes, so a null field appears as null; work_items expands
        // through each page's toString.
        return "OtherStoryBooks [userId=" + userId + ", work_id=" + work_id
            + ", work_pic=" + work_pic + ", coverLocalPath=" + coverLocalPath
            + ", creatTime=" + creatTime + ", work_title=" + work_title
            + ", work_view_number=" + work_view_number + ", id=" + id
            + ", tag=" + tag + ", tag_name=" + tag_name + ", isLoad="
            + isLoad + ", type=" + type + ", work_items=" + work_items
            + "]";
    }


}
