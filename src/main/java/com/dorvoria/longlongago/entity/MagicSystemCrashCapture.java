/*
 * A changeable record of one crash report, with app, device, OS, network, memory, disk and
 * exception details plus timing and the affected user, all as public strings. The no-argument
 * constructor leaves every field null. The full constructor assigns all twenty-two by position,
 * and toString prints them in a bracketed list.
 */
package com.dorvoria.longlongago.entity;

public class MagicSystemCrashCapture {
    public String id;//PK
    public String clientApp;//客户端APP(APP_ANDROID 安卓客户端，APP_IOS iOS客户端)
    public String activityName;//上一个Activity；
    public String exceptionName;//异常Name
    /**
     * Holds the whole stack as one string, which can be long; toString includes it in full.
     */
    public String exceptionStack;//异常堆栈
    public String disInfo;//CPU信息
    public String crashDesc;//奔溃描述
    public String crashType;//奔溃类型(1多个应用启动错误，2单个应用启动错误，3同一个应用启动错误)
    public String appVersion;//应用版本
    public String osVersion;//操作系统版本
    public String deviceModel;//终端型号
    public String deviceId;//终端ID
    public String userId;//崩溃的用户id
    public String networkType;//网络类型（CELLULAR蜂窝数据，WIFI网络）
    public String channelId;//调用的渠道id
    public String clientType;//移动端类型（IPHONE —iPhone；IPAD—iPad；MOBILE—Android手机；PAD—Android平板）
    /**
     * The three memory fields are Strings, so sizes and the low-memory flag must be parsed before
     * any numeric or boolean use.
     */
    public String memoryInfo1;//可用内存
    public String memoryInfo2;//总内存
    public String memoryInfo3;//系统是否处于低内存运行
    /**
     * Crash time and creation time are separate strings; nothing here fills either automatically,
     * so the caller supplies both.
     */
    public String crashTime;//奔溃日志时间
    public String disksSpace;//硬盘空间
    public String createTime;//创建时间

    public MagicSystemCrashCapture() {
        super();
    }

    /**
     * Twenty-two String parameters bound by position in declaration order; swapping two compiles
     * and silently stores each value in the other's field.
     */
    public MagicSystemCrashCapture(String id, String clientApp, String activityName, String exceptionName, String exceptionStack, String disInfo, String crashDesc, String crashType, String appVersion, String osVersion, String deviceModel, String deviceId, String userId, String networkType, String channelId, String clientType, String memoryInfo1, String memoryInfo2, String memoryInfo3, String crashTime, String disksSpace, String createTime) {
        this.id = id;
        this.clientApp = clientApp;
        this.activityName = activityName;
        this.exceptionName = exceptionName;
        this.exceptionStack = exceptionStack;
        this.disInfo = disInfo;
        this.crashDesc = crashDesc;
        this.crashType = crashType;
        this.appVersion = appVersion;
        this.osVersion = osVersion;
        this.deviceModel = deviceModel;
        this.deviceId = deviceId;
        this.userId = userId;
        this.networkType = networkType;
        this.channelId = channelId;
        this.clientType = clientType;
        this.memoryInfo1 = memoryInfo1;
        this.memoryInfo2 = memoryInfo2;
        this.memoryInfo3 = memoryInfo3;
        this.crashTime = crashTime;
        this.disksSpace = disksSpace;
        this.createTime = createTime;
    }

    /**
     * Values are not quoted, so a null field and the literal text null look the same, and an empty
     * string shows as nothing after the equals sign.
     */
    @Override
    public String toString() {
        return "MagicSystemCrashCapture [id=" + id + ", clientApp="
                + clientApp + ", activityName=" + activityName
                + ", exceptionName=" + exceptionName + ", exceptionStack="
                + exceptionStack + ", disInfo=" + disInfo + ", crashDesc="
                + crashDesc + ", crashType=" + crashType + ", appVersion="
                + appVersion + ", osVersion=" + osVersion + ", deviceModel="
                + deviceModel + ", deviceId=" + deviceId + ", userId=" + userId
                + ", networkType=" + networkType + ", channelId=" + channelId
                + ", clientType=" + clientType + ", memoryInfo1=" + memoryInfo1
                + ", memoryInfo2=" + memoryInfo2 + ", memoryInfo3="
                + memoryInfo3 + ", crashTime=" + crashTime + ", disksSpace="
                + disksSpace + ", createTime=" + createTime + "]";
    }
}
