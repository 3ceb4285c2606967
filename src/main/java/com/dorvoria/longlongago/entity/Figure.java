/*
 * A changeable record of an image item with id, name and storage path as public strings;
 * constructors set all three, only the path, or none.
 */
package com.dorvoria.longlongago.entity;

public class Figure {
    public String imageId;// 素材id
    public String imageName;// 素材名称
    public String imagePath;// 素材存放的路径

    public Figure() {
    }

    public Figure(String imageId, String imageName, String imagePath) {
        super();
        this.imageId = imageId;
        this.imageName = imageName;
        this.imagePath = imagePath;
    }

    /**
     * Id and name stay null.
     */
    public Figure(String imagePath) {
        super();
        this.imagePath = imagePath;
    }

    @Override
    public String toString() {
        return "Figure [imageId=" + imageId + ", imageName=" + imageName
                + ", imagePath=" + imagePath + "]";
    }
}
