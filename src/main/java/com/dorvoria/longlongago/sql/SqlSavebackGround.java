/*
 * Names the SaveBackGround table and its columns as string constants, keyed by book and page ids,
 * with local and server paths, a load flag and photo details.
 */
package com.dorvoria.longlongago.sql;

/**
 * Class: 背景编辑图片
 **/
public class SqlSavebackGround {

    public static final String SAVEBACKGROUND = "SaveBackGround";//表名

    public static final String ONEBOOKID = "oneBookId";//单本书ID
    public static final String ONEPAGEID = "onePageId";//单页ID
    public static final String BACKGROUNDTYPE = "backgroundtype";//选择的类型还是上传的类型
    /**
     * backgroundID is the same column string as BACKGROUNDID in SqlBackGround.
     */
    public static final String BACKGROUNDID = "backgroundID";//ID
    public static final String BACKGROUNDPATH = "backGroundPath";//本地地址/背景音乐地址
    public static final String SERVERPATH = "serverPath";//服务器地址
    public static final String ISLOAD = "isLoad";//是否加载到电子本上
    public static final String ISLOCALPHOTO = "isLocalPhoto";//是不是选择本地图片（0 默认图片 1 本地图片如果是本地图片先看重启软时本地的图片还在不在，不在用默认图片）
    public static final String BACKGROUNDNAME = "backgroundName";//背景图片名称
    /**
     * Capital L here (backgroundLocation), unlike the backgroundlocation string in
     * SqlSaveOnePageStory.
     */
    public static final String BACKGROUNDLOCATION = "backgroundLocation";//背景图悬浮图位置
    public static final String BACKGROUNDISPHOTO = "backgroundIsphoto";//是不是一张图片
}
