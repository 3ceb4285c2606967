/*
 * A changeable brush record tying a student id, book id and page id to local, server and screen
 * paths, a type and a download flag, all as public strings.
 */
package com.dorvoria.longlongago.entity;

public class NotationBrush {
    public String brushId;//PK
    public String studentId;
    public String onebookId;
    public String onePageId;
    public String brushPath;
    public String serverPath;
    public String type;
    /**
     * A text flag, so compare with "0" via equals; a fresh object holds null, not "0".
     */
    public String isDownLoad;//0没下载
    public String screenPath ;

    public NotationBrush() {
    }

    /**
     * Nine String parameters bound by position in declaration order, so swapped path arguments
     * compile silently.
     */
    public NotationBrush(String brushId, String studentId, String onebookId,
                         String onePageId, String brushPath, String serverPath, String type,
                         String isDownLoad, String screenPath) {
        super();
        this.brushId = brushId;
        this.studentId = studentId;
        this.onebookId = onebookId;
        this.onePageId = onePageId;
        this.brushPath = brushPath;
        this.serverPath = serverPath;
        this.type = type;
        this.isDownLoad = isDownLoad;
        this.screenPath = screenPath;
    }

    @Override
    public String toString() {
        return "NotationBrush [brushId=" + brushId + ", studentId="
                + studentId + ", onebookId=" + onebookId + ", onePageId="
                + onePageId + ", brushPath=" + brushPath + ", serverPath="
                + serverPath + ", type=" + type + ", isDownLoad=" + isDownLoad
                + ", screenPath=" + screenPath + "]";
    }
}
