/*
 * Names the SystemUUID table and its single UUID column as string constants.
 */
package com.dorvoria.longlongago.sql;

/**
 * CLass:UUID 保存生成的UUID
 **/
public class SqlSystemUUID {

    public static final String SYSTEMUUID = "SystemUUID";//表名

    public static final String UUID = "UUID";//UUID系统唯一的
}
