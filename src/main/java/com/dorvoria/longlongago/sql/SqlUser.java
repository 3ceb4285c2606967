/*
 * Names the User table and its columns as string constants, covering identity, login state and
 * expiry, token, profile fields and fraction.
 */
package com.dorvoria.longlongago.sql;

/**
 * 当前用户
 **/
public class SqlUser {
    public static final String USER = "User";//表名

    public static final String USERID = "userId";//当前用户ID
    public static final String USERNAME = "userName";//用户名
    public static final String REALNAME = "realName";//用户登录名
    public static final String PASSWORD = "password";//用户登录密码
    public static final String ISLOGIN ="isLogin" ;//是否登录
    public static final String EXPIRE = "expire";// 过期时间
    public static final String TOKEN = "token";
//    0=对战；1=好友-好友-同学；2=同城
//    4=同省，没加微信登录不显示 ; 5=同区域;6=大同好友
    public static final String IS_MATCH_USER = "is_match_user";
    /**
     * login_channel and is_match_user are the snake_case exceptions among the mostly camelCase
     * columns here.
     */
    public static final String LOGIN_CHANNEL = "login_channel";
    public static final String FRACTION = "fraction";
    public static final String SEX = "sex";// 性别
    public static final String BIRTHDATE = "birthdate";// 生日
    public static final String PHOTO = "photo";//头像
}
