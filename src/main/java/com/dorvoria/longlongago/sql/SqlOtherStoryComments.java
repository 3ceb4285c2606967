/*
 * Names the OtherStoryComments table and its comment columns as string constants. Column strings
 * differ in case: some start with a capital (CommentPeople, CommentTime) and others are
 * lower-case, so go through these constants rather than retyping them.
 */
package com.dorvoria.longlongago.sql;

/**
 * Class: 他人故事评论表
 **/
public class SqlOtherStoryComments {

    public static final String OTHERSTORYCOMMENTS = "OtherStoryComments";//表名
    public static final String COMMENTPEOPLE = "CommentPeople";//评论人
    public static final String COMMENTPHOTO = "CommentPhoto";//评论人头像
    public static final String COMMENTCONTENT = "CommentContent";//评论内容
    public static final String COMMENTID = "commentId";//评论ID
    public static final String TOCOMMENTPEOPLE = "toCommentPeople";//评论某人
    public static final String COMMENTTIME = "CommentTime";//评论时间
    /**
     * Constant LOCALPHTOT holds the column string LocalPhoto.
     */
    public static final String LOCALPHTOT = "LocalPhoto";//判断评论人是不是自己
    public static final String ISLOAD = "isLoad";//是否有录音
    public static final String ONEBOOKID = "oneBookId";//书籍ID
    public static final String ONEPAGEID = "onePageId";
    public static final String USERROLE = "user_role";
    /**
     * USER_ID and TO_USER_ID are separate columns from COMMENTPEOPLE and TOCOMMENTPEOPLE, even
     * though the names pair up.
     */
    public static final String USER_ID = "user_id";
    public static final String TO_USER_ID = "to_user_id";
    public static final String SCORE = "score";
    public static final String TYPE = "type";//评论类型（0：评论，1：回复评论，2：提交评论）
}
