/*
 * Names the SaveFigure table and its columns as string constants. Besides book and page ids and
 * local and server paths, a row carries placement columns: centre, matrix, transform, size and
 * per-axis scale.
 */
package com.dorvoria.longlongago.sql;

/**
 * Class: 保存绘画图片
 **/
public class SqlSaveFigure {


    public static final String SAVEFIGURE = "SaveFigure";//表名

    public static final String ONEBOOKID = "oneBookId";//单本书ID
    public static final String ISFLIP = "isFlip";//是否翻转
    public static final String ISLOAD = "isLoad";//是否已经加载
    public static final String ONEPAGEID = "onePageId";//单页ID
    public static final String FIGUREID = "figureId";//图像ID
    /**
     * Constant FIGUREPAHT holds the column string figurePath.
     */
    public static final String FIGUREPAHT = "figurePath";//图像本地地址
    public static final String SERVERPATH = "serverPath";//服务器地址
    public static final String FIGURENAME = "figureName";//单号信号名称
    public static final String CENTERX = "centerX";
    public static final String CENTERY = "centerY";
    /**
     * Constant MATRIXS holds the singular column string matrix.
     */
    public static final String MATRIXS = "matrix";
    public static final String TRANSFORM = "transform";
    public static final String WIDTHHEIGHT = "widthHeight";
    public static final String SCALEX = "scaleX";
    public static final String SCALEY = "scaleY";
    public static final String FIGUREISPHOTO = "figureIsphoto";//是一个图片
    public static final String ISLOCALPHOTO = "isLocalPhoto";//是不是选择本地图片（0 默认图片 1 本地图片如果是本地图片先看重启软时本地的图片还在不在，不在用默认图片）

}
