/*
 * A changeable record of an id, a data string and a path, all public strings; constructors fill
 * all three, only the path, or none.
 */
package com.dorvoria.longlongago.entity;

public class BackGround {
    public String backgroundID;//ID
    public String backGroundData;//Data
    public String backGroundPath;//BackGround

    public BackGround() {
    }

    public BackGround(String backgroundID, String backGroundData,
                      String backGroundPath) {
        super();
        this.backgroundID = backgroundID;
        this.backGroundData = backGroundData;
        this.backGroundPath = backGroundPath;
    }

    /**
     * Leaves the id and data null, which toString then prints as the word null.
     */
    public BackGround(String backGroundPath) {
        super();
        this.backGroundPath = backGroundPath;
    }

    @Override
    public String toString() {
        return "BackGround [backgroundID=" + backgroundID + ", backGroundData="
                + backGroundData + ", backGroundPath=" + backGroundPath + "]";
    }

}
