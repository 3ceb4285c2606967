package com.dorvoria.longlongago.sql;

/**
 * Class: 批注绘画图片
 **/
public class SqlNotationBrush {

    public static final String NOTATIONBRUSH = "NotationBrush";//表名

    public static final String BRUSHID = "brushId";//本地ID
    /**
     * The column text is onebookId with a lowercase b, unlike oneBookId in the other story tables.
     */
    public static final String ONEBOOKID = "onebookId";//单本书ID
    public static final String  ONEPAGEID= "onePageId";//故事ID
    public static final String STUDENTID = "studentId";//发起ID
    /**
     * Same 0 and 1 meaning as SqlNotationText.TYPE.
     */
    public static final String TYPE = "type";//发起者还是被查看者（0 发起者 ，1被查看者）
    public static final String BRUSHPATH = "brushPath";//画笔图片
    public static final String SCREENPATH = "screenPath";//电子本截图
    public static final String SERVERPATH = "serverPath";//服务器地址
    public static final String ISDOWNLOAD = "isDownLoad";//是否保存到本地
}
