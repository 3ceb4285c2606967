/*
 * A changeable record of one phone contact. It links a local id and a server id with name, phone,
 * email, avatar paths, sort letter, friend flag, owning user and download state, all as public
 * strings.
 */
package com.dorvoria.longlongago.entity;

public class MailListPhone {
    public String mailListId;// 本地id
    public String contactsId;// 服务端id
    public String phone;// 电话
    public String name;// 姓名
    public String email;// 邮箱
    public String photo;// 头像地址
    public String sortLetters;// 首字母
    public String isFriend;// 是否为香友(0不是,1是)
    public String userId;// 本地用户id
    public String serverPath;// 头像服务器
    /**
     * The flags here are text, so checks need equals against "0" to "3" or "0"/"1"; a fresh object
     * holds null, which matches no listed state.
     */
    public String isLoad;// 0未下载，1下载成功，2下载失败，3下载中
    public String loginId;//用户loginId;

    public MailListPhone() {
        super();
    }

    /**
     * Twelve String parameters bound by position in declaration order, so swapped ids or paths
     * compile without error.
     */
    public MailListPhone(String mailListId, String contactsId, String phone,
                         String name, String email, String photo, String sortLetters,
                         String isFriend, String userId, String serverPath,
                         String isLoad, String loginId) {
        this.mailListId = mailListId;
        this.contactsId = contactsId;
        this.phone = phone;
        this.name = name;
        this.email = email;
        this.photo = photo;
        this.sortLetters = sortLetters;
        this.isFriend = isFriend;
        this.userId = userId;
        this.serverPath = serverPath;
        this.isLoad = isLoad;
        this.loginId = loginId;
    }

    @Override
    public String toString() {
        return "MailListPhone [mailListId=" + mailListId + ", contactsId="
                + contactsId + ", phone=" + phone + ", name=" + name
                + ", email=" + email + ", photo=" + photo + ", sortLetters="
                + sortLetters + ", isFriend=" + isFriend + ", userId=" + userId
                + ", serverPath=" + serverPath + ", isLoad=" + isLoad
                + ", loginId=" + loginId + "]";
    }

}
