/*
 * Defines the on-device folder layout as a tree of path strings rooted at DIR, a folder under the
 * storage root returned by FileUtils.getSdcard. Every constant is computed once when the class is
 * first initialized by joining a parent constant with a subfolder name, so declaration order
 * matters: each constant may refer only to ones declared above it.
 */
package com.dorvoria.longlongago.constant;

import com.dorvoria.longlongago.util.FileUtils;

public class SystemData {

    /**
     * Changing DIR moves every other path here, since all are built from it.
     */
    public static final String DIR = FileUtils.getSdcard() + "/selbeLioTeacher";
    public static final String BACKGROUND = DIR + "/background";
    public static final String FIGURE = DIR + "/figure";
    public static final String STARTPAGE_FILE = DIR + "/startpage";

    /**
     * SAVEPATH holds the brush, screenshot, voice, background, figure and head portrait folders
     * declared below it.
     */
    public static final String SAVEPATH = DIR + "/savePath";
    public static final String BRUSHSAVEPATH = SAVEPATH + "/brush";
    public static final String SCREENSHOTS1 = SAVEPATH + "/screenshots1";
    public static final String SCREENSHOTS2 = SAVEPATH + "/screenshots2";

    public static final String VIDEOFILE = SAVEPATH + "/voice";
    public static final String BACKGROUNDFILE = SAVEPATH + "/background";
    public static final String FIGUREFILE = SAVEPATH + "/figure";
    public static final String HEADOIRTRAIT = SAVEPATH + "/headportrait";

    /**
     * Download subfolders for covers, single pages, voice and images; the mail list, friend and
     * group folders further down also sit here.
     */
    public static final String DOWNLOAD = DIR + "/download";
    public static final String DOWNLOAD_COVER = DOWNLOAD + "/cover";
    public static final String DOWNLOAD_ONEPAGE = DOWNLOAD + "/onepage";
    public static final String DOWNLOAD_VOICE = DOWNLOAD + "/voice";
    public static final String DOWNLOAD_IMG = DOWNLOAD + "/img";

    public static final String MYLIBRARY = DIR + "/mylibrary";
    public static final String MYLIBRARY_COVER = DOWNLOAD + "/cover";
    public static final String MYLIBRARY_ONEPAGE = DOWNLOAD + "/onepage";
    public static final String MYLIBRARY_VOICE = DOWNLOAD + "/voice";
    public static final String MYLIBRARY_IMG = DOWNLOAD + "/img";

    public static final String DOWNLOAD_MAILLIST = DOWNLOAD + "/mailList";
    public static final String DOWNLOAD_MYFRIEND = DOWNLOAD + "/myfriend";
    public static final String DOWNLOAD_GROUPS = DOWNLOAD + "/groups";


    public static final int UPDATE_SIZE = 1024 * 10;

    public static final String OTHER = DIR + "/other";
    public static final String OTHER_COVER = OTHER + "/cover";
    public static final String OTHER_ONEPAGE = OTHER + "/onepage";
    public static final String OTHER_VOICE = OTHER + "/voice";

    /**
     * CLASSICS repeats the cover, onepage and voice layout used under OTHER.
     */
    public static final String CLASSICS = DIR + "/classics";
    public static final String CLASSICS_COVER = CLASSICS + "/cover";
    public static final String CLASSICS_ONEPAGE = CLASSICS + "/onepage";
    public static final String CLASSICS_VOICE = CLASSICS + "/voice";

    public static final String ORDER = DIR + "/order";

    /**
     * 转笔下载下页来的资源
     */
    public static final String ROTATION = DIR + "/rotation";

    public static final String ROTATIONBRUSH = ROTATION + "/brush";

    /**
     * Background and figure resources each have low and small subfolders, e.g. DIR +
     * "/magicresource/figure/small".
     */
    public static final String MAGICRESOURCE = DIR + "/magicresource";
    public static final String MAGICRESOURCE_BACKGROUND = MAGICRESOURCE + "/background";
    public static final String MAGICRESOURCE_BACKGROUND_LOW = MAGICRESOURCE_BACKGROUND + "/low";
    public static final String MAGICRESOURCE_BACKGROUND_SMALL = MAGICRESOURCE_BACKGROUND + "/small";
    public static final String MAGICRESOURCE_FIGURE = MAGICRESOURCE + "/figure";
    public static final String MAGICRESOURCE_FIGURE_LOW = MAGICRESOURCE_FIGURE + "/low";
    public static final String MAGICRESOURCE_FIGURE_SMALL = MAGICRESOURCE_FIGURE + "/small";

}
