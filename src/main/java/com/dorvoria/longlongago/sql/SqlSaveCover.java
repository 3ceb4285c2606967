/*
 * Names the SaveCover table and its columns; coverId and coverPath repeat the column strings of
 * SqlCover in a separate table.
 */
package com.dorvoria.longlongago.sql;

/**
 * CLass 保存封面
 **/
public class SqlSaveCover {
    public static final String SAVECOVER = "SaveCover";//表名

    public static final String ONEBOOKID = "oneBookId";//单本书ID
    public static final String COVERID = "coverId";//封面ID
    public static final String COVERPATH = "coverPath";//封面地址

}
