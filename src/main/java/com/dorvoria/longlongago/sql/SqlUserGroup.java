/*
 * Names the UserGroup table and its columns as string constants; the in_group column string keeps
 * an underscore, though its constant INGROUP does not.
 */
package com.dorvoria.longlongago.sql;

/**
 * CLass: 当前用户绘画本
 **/
public class SqlUserGroup {

    public static final String USERGROUP = "UserGroup";//表名

    public static final String USERID = "userId";//当前用户ID
    public static final String GROUPID = "groupId";//绘画本ID
    public static final String GROUPNAME = "groupName";//绘画本名字
    public static final String PHOTO = "photo";//绘画本封面
    public static final  String INGROUP = "in_group";//是不是当前用户的绘画本
    public static final String ISLOAD = "isLoad";//是否有录音
    public static final String SERVERPATH = "serverPath";//服务器头像
}
