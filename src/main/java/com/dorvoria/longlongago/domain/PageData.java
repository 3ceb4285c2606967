/*
 * Pairs a page id with a path; the no-argument constructor leaves both null, and toString quotes
 * each value.
 */
package com.dorvoria.longlongago.domain;

/**
 *上传服务器数据类
 */
public class PageData {
    public String onePageId;
    public String pagePath;
    public PageData() {
    }

    public PageData(String onePageId, String pagePath) {
        this.onePageId = onePageId;
        this.pagePath = pagePath;
    }

    @Override
    public String toString() {
        return "PageData{" +
                "onePageId='" + onePageId + '\'' +
                ", pagePath='" + pagePath + '\'' +
                '}';
    }
}
