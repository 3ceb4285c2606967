/*
 * Unit of work for CallBackTask: subclasses implement execute, and may override the two hooks,
 * which by default only print to standard output.
 */
package com.dorvoria.longlongago.domain;

/**
 * 页面动作回调体
 */
public abstract class CallBackBody {

    protected abstract void execute(Object object) throws Exception;

    /**
     * 体代码运行结束时回调方法,默认状态系统打印消息
     */
    protected void onSuccess(Object object){
        System.out.println("onSuccess");
    }

    /**
     * 体代码运行失败时回调方法,默认状态系统打印消息
     */
    protected void onFailure(Object object){
        System.out.println("onFailure");
    }

}
