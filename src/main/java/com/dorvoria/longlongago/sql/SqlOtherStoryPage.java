/*
 * Names the OtherStoryPage table and its columns as string constants. One table holds every
 * content kind of a page, told apart by the type column, with audio, image, text style and
 * background colour columns alongside.
 */
package com.dorvoria.longlongago.sql;

/**
 * Class: 他人编辑本页内容
 **/
public class SqlOtherStoryPage {

    public static final String OTHERSTORYPAGE = "OtherStoryPage";//表名
    public static final String TYPE = "type";//内容类型（0.背景音频，1.背景图片，2.文字，3.语音，4.涂鸦
    public static final String ONEBOOKID = "oneBookId";//书籍ID
    public static final String ONEPAGEID = "onePageId";
    public static final String AUDIO = "audio";
    public static final String ISLOADAUDIO = "isLoadAudio";//是否有录音
    public static final String IMG = "img";//背景图片
    public static final String ISLOADIMG = "isLoadImg";//背景图片
    public static final String USERID = "userId";
    public static final String LOCALAUDIO = "localAudio";
    /**
     * The column string desc is also an SQL keyword, as in ORDER BY ... DESC, so SQL that names
     * this column may need it quoted.
     */
    public static final String DESC = "desc";
    public static final String WORD_COLOR = "word_color";//文字颜色
    public static final String WORD_TYPE = "word_type";//文字字体
    public static final String WORD_SIZE = "word_size";//文字大小
    public static final String BACKGROUND_COLOR = "background_color";
    public static final String GROUPID = "groupId";
    public static final String LOCALPATH = "localPath";//背景图片本地地址
}
