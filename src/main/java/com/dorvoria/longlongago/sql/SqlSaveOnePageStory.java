/*
 * Names the SaveOnePageStory table and its columns as string constants: page ids and index,
 * background and brush paths, two screenshots, server URLs and background details.
 */
package com.dorvoria.longlongago.sql;

/**
 * Class: 继续编辑时保存的数据
 **/
public class SqlSaveOnePageStory {


    public static final String SAVEONEPAGESTORY = "SaveOnePageStory";//表名

    public static final String ONEBOOKID = "oneBookId";//故事大标
    public static final String ONEPAGEID = "onePageId";//故事小标
    public static final String TEXTID = "textId";//故事容纳ID
    public static final String PAGEINDEX = "pageIndex";//故事容纳第几页
    public static final String BACKGROUNDPATH = "backGroundPath";//背景图片
    /**
     * The constant is spelled BURUSHPAHT, but its column string is brushPath.
     */
    public static final String BURUSHPAHT = "brushPath";//画笔照片
    public static final String SAVETIME = "saveTime";//保存时间
    public static final  String SCREENSHOTS1 = "screenshots1";//第一张截图
    public static final  String SCREENSHOTS2 = "screenshots2";//第二张截图
    public static final  String SERVERPATHURL = "serverPathUrl";//服务器地址
    public static final  String SERVERBRUSHURL = "serverbrushUrl";//画笔图片
    public static final String BACKGROUNDISPHOTO = "backgroundIsphoto";//是不是一张图片
    public static final String BACKGROUNDNAME = "backgroundName";//背景图片名称
    /**
     * The column string is backgroundlocation with a lower-case l, while SqlSavebackGround uses
     * backgroundLocation; the two strings are not the same text.
     */
    public static final String BACKGROUNDLOCATION = "backgroundlocation";//背景图悬浮图位置

}
