/*
 * A changeable record of a friend or group member: local and server user ids, group id, names,
 * avatar paths, token, sort letter and download state, plus int ranking and points. The two
 * constructors differ only in whether ranking and points are given, and toString prints all
 * thirteen fields.
 */
package com.dorvoria.longlongago.entity;

public class MyFriend {
    public String userId;// 用户ID
    public String groupId;//群组id
    public String userName;// 用户名
    public String realName;// 寝谈真实姓名
    public String photo;// 头像地址
    public String token;// 用户token
    public String sortLetters;// 拼音首字母
    public String loginId;// 用户登录id
    public String user_id;//服务端用户id
    public String serverPath;//服务器地址
    public String isLoad;//0未下载，1下载成功，2下载失败，3下载中
    /**
     * The explicit 0 initializers run before each constructor body, so the eleven-argument
     * constructor leaves ranking and points at 0.
     */
    public int ranking = 0;//群组成员排名/好友排名
    public int fraction = 0;//群组成员积分/好友积分

    public MyFriend() {
        super();
    }

    /**
     * Eleven String parameters bound by position; userId and user_id are separate fields, so
     * swapping those two arguments compiles and stores the ids crosswise.
     */
    public MyFriend(String userId, String groupId, String userName, String realName, String photo, String token, String sortLetters, String loginId, String user_id, String serverPath, String isLoad) {
        this.userId = userId;
        this.groupId = groupId;
        this.userName = userName;
        this.realName = realName;
        this.photo = photo;
        this.token = token;
        this.sortLetters = sortLetters;
        this.loginId = loginId;
        this.user_id = user_id;
        this.serverPath = serverPath;
        this.isLoad = isLoad;
    }

    /**
     * Same positional assignments as the eleven-argument form, then ranking and points from the
     * two trailing ints.
     */
    public MyFriend(String userId, String groupId, String userName, String realName, String photo, String token, String sortLetters, String loginId, String user_id, String serverPath, String isLoad, int ranking, int fraction) {
        this.userId = userId;
        this.groupId = groupId;
        this.userName = userName;
        this.realName = realName;
        this.photo = photo;
        this.token = token;
        this.sortLetters = sortLetters;
        this.loginId = loginId;
        this.user_id = user_id;
        this.serverPath = serverPath;
        this.isLoad = isLoad;
        this.ranking = ranking;
        this.fraction = fraction;
    }

    @Override
    public String toString() {
        return "MyFriend [userId=" + userId + ", groupId=" + groupId
                + ", userName=" + userName + ", realName=" + realName
                + ", photo=" + photo + ", token=" + token + ", sortLetters="
                + sortLetters + ", loginId=" + loginId + ", user_id=" + user_id
                + ", serverPath=" + serverPath + ", isLoad=" + isLoad + ", ranking=" + ranking + ", fraction=" + fraction + "]";
    }
}
