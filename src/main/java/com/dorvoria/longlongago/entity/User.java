/*
 * Holds one user's account and profile values as thirteen public string fields, filled through one
 * of four constructors or by direct assignment; any field a constructor does not take stays null.
 */
package com.dorvoria.longlongago.entity;

/** 用户信息*/
public class User {

	/** 唯一标识 */
	public String userId;
	/** 用户名*/
	public String userName;
	/** 用户密码*/
	public String password;
	/** 真实名称*/
	public String realName;
	/** 用户头像*/
	public String photo;
	/** token*/
	public String token;
	/** 是否登录*/
	public String isLogin;
	/** token过期时间*/
	public String expire;
	/** 登陆渠道*/
	public String login_channel;
	/** 积分*/
	public String fraction;
	/** 性别*/
	public String sex;
	/** 生日*/
	public String birthdate;
	/** 是否是公共分身 0：独立账号 1：公共分身*/
	public String is_match_user;

	/**
	 * Leaves every field null until it is assigned.
	 */
	public User() {
	}

	/**
	 * Fills only the three display fields; userId, token and every other field stay null.
	 */
	public User(String userName, String realName, String photo) {
		this.userName = userName;
		this.realName = realName;
		this.photo = photo;
	}

	/**
	 * Leaves fraction, sex, birthdate and is_match_user null; the thirteen-argument constructor
	 * below also sets those.
	 */
	public User(String userId, String userName, String password, String realName, String photo, String token,
				String isLogin, String expire, String login_channel) {
		this.userId = userId;
		this.userName = userName;
		this.password = password;
		this.realName = realName;
		this.photo = photo;
		this.token = token;
		this.isLogin = isLogin;
		this.expire = expire;
		this.login_channel = login_channel;
	}

	public User(String userId, String userName, String password, String realName, String photo, String token,
				String isLogin, String expire, String login_channel, String fraction, String sex, String birthdate, String is_match_user) {
		this.userId = userId;
		this.userName = userName;
		this.password = password;
		this.realName = realName;
		this.photo = photo;
		this.token = token;
		this.isLogin = isLogin;
		this.expire = expire;
		this.login_channel = login_channel;
		this.fraction=fraction;
		this.sex = sex;
		this.birthdate = birthdate;
		this.is_match_user = is_match_user;
	}

	@Override
	public String toString() {
		// Prints every field in declaration order, each wrapped in single quotes, so a null field
		// shows as 'null'.
		return "User{" +
				"userId='" + userId + '\'' +
				", userName='" + userName + '\'' +
				", password='" + password + '\'' +
				", realName='" + realName + '\'' +
				", photo='" + photo + '\'' +
				", token='" + token + '\'' +
				", isLogin='" + isLogin + '\'' +
				", expire='" + expire + '\'' +
				", login_channel='" + login_channel + '\'' +
				", fraction='" + fraction + '\'' +
				", sex='" + sex + '\'' +
				", birthdate='" + birthdate + '\'' +
				", is_match_user='" + is_match_user + '\'' +
				'}';
	}
}
