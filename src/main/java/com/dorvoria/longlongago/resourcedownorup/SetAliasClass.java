/*
 * Sets or clears the JPush alias that ties this device to a user id. The call is asynchronous and
 * the result is only written to the log.
 */
package com.dorvoria.longlongago.resourcedownorup;

import android.content.Context;
import android.util.Log;

import java.util.Set;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

/**
 * 设置推送别名: 登录后为用户id, 退出登录时为 ""
 */
public class SetAliasClass {
	private static final String TAG = "SetAliasClass";
	/**
	 * Held for the object's lifetime and passed to JPush on each call.
	 */
	private Context context;

	public SetAliasClass(Context context) {
		this.context = context;
	}

	/** 异步设置别名, 立即返回 */
	public void setAlias(String alias) {
		// Returns at once; the callback gets JPush's result code, which is logged and not acted
		// on, so a failed alias is not retried here.
		JPushInterface.setAlias(context, alias, new TagAliasCallback() {
			@Override
			public void gotResult(int code, String alias, Set<String> tags) {
				Log.i(TAG, "setAlias " + alias + " code " + code);
			}
		});
	}
}
