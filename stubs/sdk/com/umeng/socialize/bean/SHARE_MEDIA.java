package com.umeng.socialize.bean;

import com.umeng.socialize.shareboard.SnsPlatform;

/**
 * Stand-in for the Umeng share SDK's platform enum (the SDK is served by no registry).
 */
public enum SHARE_MEDIA {
	WEIXIN, WEIXIN_CIRCLE, WEIXIN_FAVORITE, SINA, QQ, QZONE;

	public SnsPlatform toSnsPlatform() {
		SnsPlatform platform = new SnsPlatform();
		platform.mPlatform = this;
		return platform;
	}
}
