package com.umeng.socialize.shareboard;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Stand-in for the Umeng share SDK's SnsPlatform (the SDK is served by no registry).
 */
public class SnsPlatform {

	public SHARE_MEDIA mPlatform;
}
