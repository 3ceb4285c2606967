/*
 * Names the SaveOneBookStory table and its columns as string constants: ids, title, author, cover,
 * save time, and publish, download, upload and progress state.
 */
package com.dorvoria.longlongago.sql;

/**
 * Class: 继续编辑时保存的数据
 **/
public class SqlSaveOneBookStory {
    public static final String SAVEONEBOOKSTORY = "SaveOneBookStory";//表名

    public static final String USERID = "userId";//用户ID
    public static final String ONEBOOKID = "oneBookId";//故事大标
    public static final String STORYTITLE = "storyTitle";//故事标题
    public static final String STORYAUTHOR = "storyAuthor";//故事作者
    public static final String COVERNAME = "coverName";//封面本地地址
    public static final String COVERID = "coverId";//封面ID
    public static final String BOOKTIME = "bookTime";//故事保存时间
    public static final String ISPUBLISH = "isPublish";//是不是已经发布过
    /**
     * serverPathUrl is also the column string of SERVERPATHURL in SqlSaveOnePageStory and
     * SqlSaveText.
     */
    public static final String SERVERPATHURL = "serverPathUrl";//服务器地址
    public static final String ISDOWNLOAD = "isDownLoad";//是否已经下载
    public static final String PROGRESS = "progress";//上传进度
    public static final String ISUPLOAD = "isUpload";//是否是自己上传的
    public static final String ISCOVER = "isCover";//封面是否本地
}
