package com.dorvoria.longlongago.sql;

/**
 * 通讯录
 **/
public class SqlMailListPhone {

    public static final String MAINLISTPHONE = "MailListPhone";//表名

    public static final String MAINLISTID = "mailListId";//ID
    public static final String LOGINID = "loginId";//当前登录者
    public static final String CONTACTSID = "contactsId";//联系人ID
    public static final String NAME = "name";//姓名
    public static final String PHONE = "phone";//电话
    public static final String PHOTO = "photo";//电话号码
    /**
     * The column text is userId; the note marks it as the local side, paired with serverPath.
     */
    public static final String USERID = "userId";//本地
    /**
     * The constant is spelled SERVERPAHT; its value is serverPath.
     */
    public static final String SERVERPAHT = "serverPath";//服务器
    public static final String EMAIL = "email";// email
    public static final String SORTLETTERS = "sortLetters";// sortLetters
    public static final String ISFRIEND = "isFriend"; //是否开通好友聊天功能 1 是 0否
    public static final String ISLOAD = "isLoad"; //是否有录音
}
