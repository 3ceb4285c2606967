/*
 * Names the OtherStoryBooks table, whose name differs from OtherStoryBook only by a final s, and
 * its columns as string constants. Compared with SqlOtherStoryBook, it adds tag_name and tag.
 */
package com.dorvoria.longlongago.sql;

/**
 * Class:储存扫描到的他人的故事书籍
 **/
public class SqlOtherStoryBooks {

    public static final String OTHERSTORYBOOKS = "OtherStoryBooks";//表名

    public static final String ID = "id";//表中ID
    public static final String USERID = "userId";//当前用户ID
    /**
     * Holds creatTime, the same column string as in SqlOtherStoryBook.
     */
    public static final String CRAETTIME = "creatTime";//书籍创建时间
    public static final String WORK_ID = "work_id";//作品ID
    public static final String WORK_TITLE = "work_title";//作品标题
    public static final String WORK_PIC = "work_pic";//作品缩略图
    public static final String WORK_VIEW_NUMBER = "work_view_number";//作品查看数
    public static final String COVERLOCALPATH = "coverLocalPath";
    public static final String ISLOAD = "isLoad";
    public static final String TAG_NAME = "tag_name";//属性名称
    public static final String TAG = "tag";//属性集合
    public static final String TYPE = "type";

}
