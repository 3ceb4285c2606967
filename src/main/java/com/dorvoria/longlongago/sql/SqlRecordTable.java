/*
 * Names the RecordTable table and its columns as string constants; jsonData and interfaceName hold
 * a query's parameters and target, with recordTime and userId stored beside them.
 */
package com.dorvoria.longlongago.sql;

/**
 * Class:记录本地存储表
 **/
public class SqlRecordTable {

    public static final String RECORDTABLE = "RecordTable";//表名

    public static final String USERID = "userId";//当前用户ID
    public static final String RECORDID = "recordId";//记录表ID
    public static final String INTERFACENAME = "interfaceName";//接口名称
    public static final String JSONDATA = "jsonData";//查询参数
    public static final String RECORDTIME = "recordTime";//查询时间
}
