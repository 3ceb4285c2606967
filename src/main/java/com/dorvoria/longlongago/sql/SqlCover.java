/*
 * Names the Cover table and its two columns, coverId and coverPath, as shared string constants.
 */
package com.dorvoria.longlongago.sql;

/**
 * Class:封面表
 **/
public class SqlCover {

    public static final String COVER = "Cover";

    public static final String COVERID = "coverId";
    public static final String COVERPATH = "coverPath";
}
