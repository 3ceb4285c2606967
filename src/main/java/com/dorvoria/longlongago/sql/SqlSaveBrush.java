/*
 * Names the SaveBrush table and its columns as string constants, keyed by the oneBookId and
 * onePageId strings that other save tables here also use.
 */
package com.dorvoria.longlongago.sql;

/**
 * Class: 保存画笔图片的地址
 **/
public class SqlSaveBrush {

    public static final String SAVEBRUSH = "SaveBrush";//表名

    public static final String ONEBOOKID = "oneBookId";//故事大标
    public static final String ONEPAGEID = "onePageId";//故事小标
    public static final String PAINTID = "paintId";//画笔ID
    public static final String PAINTPATH = "paintPath";//画笔地址

}
