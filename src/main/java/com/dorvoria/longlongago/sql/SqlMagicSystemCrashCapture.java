package com.dorvoria.longlongago.sql;

/**
 * Class: APP崩溃数据
 **/
public class SqlMagicSystemCrashCapture {


    public static final String MAGICSYSTEMCRASHCAPTURE = "MagicSystemCrashCapture";//表名

    /**
     * Lowercase id, the same text as the id column in SqlOtherStoryBook.
     */
    public static final String ID = "id";//id
    public static final String USERID = "userId";//当前用户ID
    public static final String ACTIVITYNAME = "activityName";//activity名称
    public static final String EXCEPTIONSTACK = "exceptionStack";//异常堆栈信息
    public static final String CRASHDESC = "crashDesc";//描述信息
    public static final String NETWORKTYPE = "networkType";// 网络类型
    public static final String APPVERSION = "appVersion";// app的版本号
    public static final String OSVERSION = "osVersion";// os Version
    public static final String DEVICEID = "deviceId";// 设备id
    public static final String DEVICEMODEL = "deviceModel";// device's model like 'HUAWEI LLA_L31'
    public static final String CLIENTAPP = "clientApp";//客户端的App
    public static final String CLIENTTYPE = "clientType";//客户端的App平台
    /**
     * The numbered suffixes fix the order: 1 is total, 2 is free and 3 is percent used. Keep
     * writers and readers on the same mapping.
     */
    public static final String MEMORYINFO1 = "memoryInfo1";//内部存储_总的大小
    public static final String MEMORYINFO2 = "memoryInfo2";//内部存储_空闲大小
    public static final String MEMORYINFO3 = "memoryInfo3";//内部存储_使用百分比
    public static final String DISKSSPACE = "disksSpace";//内部存储_磁盘空间
    public static final String DISINFO = " disInfo";//异常堆栈
    public static final String CHANNELID = "channelId";//渠道
    public static final String EXCEPTIONNAME = "exceptionName";//catch 到的异常名称
    public static final String CRASHTYPE = "crashType";//异常类型(0 堆栈异常，1 localException 异常)
    public static final String CRASHTIME = "crashTime";//崩溃时间
    /**
     * Separate from CRASHTIME: that column holds when the crash happened, and this one holds when
     * the record was published.
     */
    public static final String CREATETIME = "createTime";//发布时间
}
