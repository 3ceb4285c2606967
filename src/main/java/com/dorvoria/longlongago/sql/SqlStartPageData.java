/*
 * Names the StartPageData table and its columns as string constants.
 */
package com.dorvoria.longlongago.sql;

/**
 * 开机界面数据
 **/
public class SqlStartPageData {

    public static final String STARTPAGEDATA = "StartPageData";//表名

    public static final String STARTPAGEDATAID = "startPageDataId";//启动界面图片ID
    public static final String LOCALPATH = "localPath";//本地地址
    public static final String SERVERPATH = "serverPath";//服务器地址
    /**
     * Constant ISDLOAD holds the column string isLoad.
     */
    public static final String ISDLOAD = "isLoad";//是否下载
    public static final String START_DATE = "start_date";//开始时间
    /**
     * Constant END_DATA holds the column string end_date.
     */
    public static final String END_DATA = "end_date";//结束时间
}
