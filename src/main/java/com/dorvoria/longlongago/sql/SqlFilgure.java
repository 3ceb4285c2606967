/*
 * Provides the Figure table name and its image id, path and name columns as string constants for
 * SQL that other code builds.
 */
package com.dorvoria.longlongago.sql;

/**
 * Class: 绘制图形界面图片数据
 **/
public class SqlFilgure {

    public static final String FIGURE = "Figure";//表名

    public static final String IMAGEId = "imageId";//图片ID
    public static final String IMAGEPATH = "imagePath";//图片地址
    public static final String IMAGENAME = "imageName";//图片名称
}
