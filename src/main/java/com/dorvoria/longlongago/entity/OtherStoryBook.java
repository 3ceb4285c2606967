/*
 * Holds one story book as public string fields plus its pages as a list of OtherStoryPage, with no
 * behaviour beyond construction and a debug string. Callers fill it either through one of the
 * three constructors or by assigning fields directly. Nothing is validated or copied, so the page
 * list is the same object the caller supplied.
 */
package com.dorvoria.longlongago.entity;

import java.util.List;

/**
 * Every field is public and mutable, so any holder of a reference can change the book in place.
 */
public class OtherStoryBook {
    /**
     * isChoose, level and progress are not set by any constructor; they stay null unless assigned
     * directly.
     */
    public String isChoose;
    public String userId;
    public String work_id;
    public String work_pic;
    public String coverLocalPath;
    public String creatTime;
    public String work_title;
    public String isLoad;
    public String type;
    public String nick_name;
    public String id;
    public String user_name;
    public String work_view_number;
    public String groupId;
    public String read_status;
    public String market_status;
    public String level;
    public String progress;
    /**
     * Null until set; toString prints it through the list's own toString, which calls
     * OtherStoryPage.toString for each page.
     */
    public List<OtherStoryPage> work_items;

    /**
     * Leaves every field null.
     */
    public OtherStoryBook() {
        super();
    }

    /**
     * Sets only coverLocalPath; every other field, including work_items, stays null.
     */
    public OtherStoryBook(String coverLocalPath) {
        super();
        this.coverLocalPath = coverLocalPath;
    }

    /**
     * Fifteen String parameters come before the list, so two swapped arguments still compile and
     * land in the wrong fields; the argument order must match the assignments below.
     */
    public OtherStoryBook(String userId, String work_id,
        String work_pic, String coverLocalPath, String creatTime,
        String work_title, String isLoad, String type,
        String nick_name, String id, String user_name,
        String work_view_number, String groupId, String read_status,
        String market_status, List<OtherStoryPage> work_items) {
        super();
        this.userId = userId;
        this.work_id = work_id;
        this.work_pic = work_pic;
        this.coverLocalPath = coverLocalPath;
        this.creatTime = creatTime;
        this.work_title = work_title;
        this.isLoad = isLoad;
        this.type = type;
        this.nick_name = nick_name;
        this.id = id;
        this.user_name = user_name;
        this.work_view_number = work_view_number;
        this.groupId = groupId;
        this.read_status = read_status;
        this.market_status = market_status;
        this.work_items = work_items;
    }

    @Override
    public String toString() {
        // Each string value is wrapped in single quotes, so a null field prints as 'null' and
        // looks the same as the literal text "null"; isChoose is printed last even though it is
        // declared first.
        return "OtherStoryBook{" +
            "userId='" + userId + '\'' +
            ", work_id='" + work_id + '\'' +
            ", work_pic='" + work_pic + '\'' +
            ", coverLocalPath='" + coverLocalPath + '\'' +
            ", creatTime='" + creatTime + '\'' +
            ", work_title='" + work_title + '\'' +
            ", isLoad='" + isLoad + '\'' +
            ", type='" + type + '\'' +
            ", nick_name='" + nick_name + '\'' +
            ", id='" + id + '\'' +
            ", user_name='" + user_name + '\'' +
            ", work_view_number='" + work_view_number + '\'' +
            ", groupId='" + groupId + '\'' +
            ", read_status='" + read_status + '\'' +
            ", market_status='" + market_status + '\'' +
            ", level='" + level + '\'' +
            ", progress='" + progress + '\'' +
            ", work_items=" + work_items +
            ", isChoose='" + isChoose + '\'' +
            '}';
    }
}
