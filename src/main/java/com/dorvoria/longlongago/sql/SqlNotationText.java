package com.dorvoria.longlongago.sql;

/**
 * Class: 批注文字
 **/
public class SqlNotationText {

    public static final String NOTATIONTEXT = "NotationText";//表名

    public static final String TEXTID = "textId";//ID
    public static final String ONEBOOKID = "oneBookId";//单本书ID
    public static final String ONEPAGEID = "onePageId";//故事ID
    public static final String PAGEINDEX = "pageIndex";//故事第几页
    public static final String CAPTION = "caption";//说明文字图片
    public static final String LOCALX = "localX";//X坐标
    public static final String LOCALY = "localY";//y坐标
    /**
     * Uses the same codes as SqlNotationBrush.TYPE: 0 for the initiator and 1 for the viewer. Keep
     * the two aligned.
     */
    public static final String TYPE = "type";//发起者还是被查看者（0 发起者 ，1被查看者）
    /**
     * Same column texts as the caption colour and size columns in SqlSaveText.
     */
    public static final String CAPTIONFONTCOLORTAG ="captionFontColorTag" ;//文字颜色
    public static final String CAPTIONFONTSIZEINDEX = "captionFontSizeIndex"; //文字大小
}
