/*
 * Names the MyFriend table and its columns as string constants. USERID and USER_ID map to two
 * distinct columns, userId and user_id, so swapping the constants changes which column a query
 * touches.
 */
package com.dorvoria.longlongago.sql;

/**
 * 我的好友
 **/
public class SqlMyFriend {

    public static final String MYFRIEND = "MyFriend";//表名

    public static final String LOGINID = "loginId";//当前登录者ID
    public static final String GROUPID = "groupId";//当前所在群组的ID
    public static final String USERID = "userId";//当前用户ID
    public static final String PHOTO = "photo";//头像
    public static final String REALNAME = "realName";// 就是用户昵称，如果null就显示userName 然后显示群里面昵称，没有显示好友备注
    public static final String USERNAME = "userName";//用户名
    /**
     * The constant is spelled SERVERPAHT, but its column string is serverPath.
     */
    public static final String SERVERPAHT = "serverPath";//服务器头像
    public static final String SORTLETTERS = "sortLetters";//首字母
    public static final String TOKEN = "token";//融云
    public static final String USER_ID = "user_id";//好友ID
    public static final String FRACTION = "fraction";//积分
    public static final String RANKING = "ranking";//排名情况类型
    public static final String ISLOAD = "isLoad";//是否有录音
}
