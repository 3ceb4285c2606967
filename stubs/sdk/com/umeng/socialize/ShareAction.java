package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

/**
 * Stand-in for the Umeng share SDK's ShareAction (the SDK is served by no registry). share()
 * reaches no platform: it keeps what was shared in the plain static fields below and reports the
 * share as done to the given listener (onStart, then onResult).
 */
public class ShareAction {

	/** 最后一次分享的内容和平台 */
	public static UMWeb lastWeb;
	public static String lastText;
	public static SHARE_MEDIA lastPlatform;

	private String text;
	private UMWeb web;
	private SHARE_MEDIA platform;
	private UMShareListener listener;

	public ShareAction(Activity activity) {
	}

	public ShareAction withText(String text) {
		this.text = text;
		return this;
	}

	public ShareAction withMedia(UMWeb web) {
		this.web = web;
		return this;
	}

	public ShareAction setPlatform(SHARE_MEDIA platform) {
		this.platform = platform;
		return this;
	}

	public ShareAction setCallback(UMShareListener listener) {
		this.listener = listener;
		return this;
	}

	public void share() {
		lastWeb = web;
		lastText = text;
		lastPlatform = platform;
		if (listener != null) {
			listener.onStart(platform);
			listener.onResult(platform);
		}
	}
}
