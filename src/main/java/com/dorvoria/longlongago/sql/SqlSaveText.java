/*
 * Names the SaveText table and its columns as string constants, covering a text item's position
 * and caption styling plus the path, time and length of an attached audio recording.
 */
package com.dorvoria.longlongago.sql;

/**
 * Class: 保存其他属性
 **/
public class SqlSaveText {
    public static final String SAVETEXT = "SaveText";//表名

    public static final String ONEBOOKID = "oneBookId";//单本书ID
    public static final String ONEPAGEID = "onePageId";//单页ID
    /**
     * The same string as TEXTID in SqlSaveOnePageStory and SqlNotationText.
     */
    public static final String TEXTID = "textId";//字符串ID
    public static final String PAGEINDEX = "pageIndex";//放置第几页
    public static final String CAPTION = "caption";//字符串的信息
    public static final String LOCALSCALE = "localScale";//给字符串的位置
    public static final String CAPTIONBACKGROUNDCOLORTAG = "captionBackgroundColorTag";//背景色
    /**
     * captionFontColorTag and captionFontSizeIndex are the same strings as in SqlNotationText.
     */
    public static final String CAPTIONFONTCOLORTAG ="captionFontColorTag" ;//文字颜色
    public static final String CAPTIONFONTSIZEINDEX = "captionFontSizeIndex"; //文字大小
    public static final String CAPTIONFONTSTYLE = "captionFontStyle";//字体型态
    public static final String RECORDPATH = "recordPath";//音频地址
    public static final String RECORDTIME = "recordTime";//音频时间
    public static final String RECORDLENGTH = "recordLength";//音频长度
    public static final String SERVERPATHURL = "serverPathUrl";//服务器地址

}
