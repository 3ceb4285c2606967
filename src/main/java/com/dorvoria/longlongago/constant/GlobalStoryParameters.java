package com.dorvoria.longlongago.constant;

import com.dorvoria.longlongago.entity.SaveOneBookStory;
import com.dorvoria.longlongago.entity.SaveOnePageStory;

/**
 * 全局变量
 */
public class GlobalStoryParameters {

    /**
     * 整本书数据
     */
    public static SaveOneBookStory saveOneBookStory;
    /**
     * 每页的数据
     */
    public static SaveOnePageStory saveOnePageStory;

}
