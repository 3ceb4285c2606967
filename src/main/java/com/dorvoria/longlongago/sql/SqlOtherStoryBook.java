/*
 * Names the OtherStoryBook table and its columns as string constants. Its work_* column strings
 * are shared with SqlOtherStoryBooks, which names a separate table, so the two table-name
 * constants must not be swapped.
 */
package com.dorvoria.longlongago.sql;

/**
 * Class:参加活动的单本书
 **/
public class SqlOtherStoryBook {

    public static final String OTHERSTORYBOOK = "OtherStoryBook";

    public static final String ID = "id";//表中ID

    public static final String TYPE = "type";//位置
    public static final String GROUPID = "groupId";

    public static final String USERID = "userId";//当前用户ID
    /**
     * Constant CRAETTIME holds the column string creatTime.
     */
    public static final String CRAETTIME = "creatTime";//书籍创建时间
    public static final String WORK_ID = "work_id";//作品ID
    public static final String WORK_TITLE = "work_title";//作品标题
    public static final String WORK_PIC = "work_pic";//作品缩略图
    public static final String WORK_VIEW_NUMBER = "work_view_number";//作品查看数

    public static final String USER_NAME = "user_name";
    public static final String COVERLOCALPATH = "coverLocalPath";

    /**
     * read_status and market_status are snake_case, while their constants READSTATUS and
     * MARKETSTATUS drop the underscore; NICK_NAME keeps it.
     */
    public static final String READSTATUS = "read_status";
    public static final String PROGRESS = "progress";
    public static final String LEVEL = "level";
    public static final String MARKETSTATUS = "market_status";
    public static final String NICK_NAME = "nick_name";
    public static final String ISLOAD = "isLoad";
}
