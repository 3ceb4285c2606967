package com.dorvoria.longlongago.sql;

/**
 * Class: 收藏相关配置
 **/
public class SqlCollectResources {

    public static final String COLLECTRESOURCE = "CollectResources";//表名

    public static final String USERID = "userId";//当前用户ID
    public static final String RESOURCESID = "resourcesId";//资源文件（上传的单本书）ID 、
    /**
     * The code list skips 6: values run 1 to 5, then 7 and 8.
     */
    public static final String RESOURCESTYPE = "resourcesType";//1、资源文件（上传的单本书） ,"1、资源文件（上传的单本书） ,2、分享封面资源文件 ,3、分享图资源文件 ,4、资源魔法书 ,5、用户头像 7、听故事，8、编辑背景教程视频 "

}
