package com.dorvoria.longlongago.sql;

/**
 * Class: 绘画时间记录
 **/
public class SqlOtherStoryTime {

    public static final String OTHERSTORYTIME = "OtherStoryTime";//表名

    public static final String USERID = "userId";//用户ID
    public static final String GROUPID = "groupId";//绘画本ID
    public static final String STORYTIME = "storyTime";//时间
    /**
     * 0 marks the start and 1 the end, each timestamped by STORYTIME.
     */
    public static final String TYPE = "type";//类型（0：开始绘画，1 结束绘画）
}
