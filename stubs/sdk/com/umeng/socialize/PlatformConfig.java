package com.umeng.socialize;

/**
 * Stand-in for the Umeng share SDK's PlatformConfig (the SDK is served by no registry).
 * It takes the platform keys and keeps nothing.
 */
public class PlatformConfig {

	public static void setWeixin(String appId, String appSecret) {
	}

	public static void setSinaWeibo(String appKey, String appSecret, String redirectUrl) {
	}

	public static void setQQZone(String appId, String appKey) {
	}
}
