/*
 * Static settings for object storage uploads: credential and endpoint fields that other code must
 * assign, a fixed bucket name, and methods that build per-user key prefixes from userId at call
 * time, so userId must be set before any of them is used.
 */
package com.dorvoria.longlongago.constant;

/**
 * 全局变量
 */
public class OSSConfig {
    public static String accessKeyId;
    public static String accessKeySecret;
    public static String ENDPOINT;

    public static final String ANDROID_BUCKET = "ago-oss";
    public static String userId;
    public static final String UPLOADOBJECT_APP = "app-imgs/";

    public static String UPLOADOBJECT_COVER() {
        return UPLOADOBJECT_APP + userId + "/covers/";
    }

    public static String UPLOADOBJECT_ELEMENTS() {
        return UPLOADOBJECT_APP + userId + "/elements/";
    }

    public static String UPLOADOBJECT_SOURCES() {
        return UPLOADOBJECT_APP + userId + "/sources/";
    }

    public static String UPLOADOBJECT_WORKS() {
        return UPLOADOBJECT_APP + userId + "/works/";
    }

    public static final String UPLOADOBJECT_AUDIO = "app-audios/";
    public static String UPLOADOBJECT_AUDIOS(){
        return UPLOADOBJECT_APP + userId + "/audios/";
    }
}
