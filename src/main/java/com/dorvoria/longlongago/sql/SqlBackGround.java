/*
 * Holds the BackGround table name and its three column names as compile-time string constants, so
 * every caller uses one spelling.
 */
package com.dorvoria.longlongago.sql;

/**
 * Class: 背景编辑界面的数据
 **/
public class SqlBackGround {


    public static final String BACKGROUND = "BackGround";//表名

    public static final String BACKGROUNDID = "backgroundID";//ID
    public static final String BACKGROUNDPATH = "backGroundPath";//背景图片
    public static final String BACKGROUNDDATA = "backGroundData";//背景图片时间
}
