/*
 * Holds one page of a story: its owner, its book and page ids, remote and local image and audio
 * locations, text styling, and load flags. Three constructors cover the full set with or without
 * groupId, plus a path-only form. Styling values such as colour and size are kept as strings, so
 * callers convert them.
 */
package com.dorvoria.longlongago.entity;

/**
 * Fields are public; constructors only copy arguments and do no checks.
 */
public class OtherStoryPage {

    /**
     * Set by both full constructors but not by the single-argument one.
     */
    public String userId;
    //故事id
    public String oneBookId;
    //页面id
    public int onePageId;
    //图片url
    public String img;
    //图片本地位置
    public String localPath;
    //录音路径
    public String audio;
    //本地录音位置
    public String localAudio;
    //描述
    public String desc;
    /**
     * Kept as text like the other styling fields; no format is enforced here.
     */
    public String background_color;
    //文字颜色
    public String word_color;
    //文字大小
    public String word_size;
    //文字位置
    public String word_type;
    //是否加载
    public String isLoadImg;
    /**
     * The audio counterpart of isLoadImg, set independently of it.
     */
    public String isLoadAudio;
    /**
     * A String, unlike the int type in OtherStoryComments.
     */
    public String type;
    /**
     * Only the sixteen-argument constructor sets this; the fifteen-argument one leaves it null.
     */
    public String groupId;

    /**
     * onePageId starts at 0 and all String fields at null.
     */
    public OtherStoryPage() {
        super();
    }

    /**
     * Sets every field except groupId; onePageId is the only non-String argument, in third
     * position.
     */
    public OtherStoryPage(String userId, String oneBookId,
                          int onePageId, String img, String localPath,
                          String audio, String localAudio, String desc,
                          String background_color, String word_color,
                          String word_size, String word_type,
                          String isLoadImg, String isLoadAudio, String type) {
        super();
        this.userId = userId;
        this.oneBookId = oneBookId;
        this.onePageId = onePageId;
        this.img = img;
        this.localPath = localPath;
        this.audio = audio;
        this.localAudio = localAudio;
        this.desc = desc;
        this.background_color = background_color;
        this.word_color = word_color;
        this.word_size = word_size;
        this.word_type = word_type;
        this.isLoadImg = isLoadImg;
        this.isLoadAudio = isLoadAudio;
        this.type = type;
    }

    /**
     * Sets only localPath, so onePageId is 0 and the ids and URLs are null.
     */
    public OtherStoryPage(String localPath) {
        super();
        this.localPath = localPath;
    }

    /**
     * Identical to the fifteen-argument form with groupId appended, so adding one trailing String
     * selects this overload.
     */
    public OtherStoryPage(String userId, String oneBookId,
                          int onePageId, String img, String localPath,
                          String audio, String localAudio, String desc,
                          String background_color, String word_color,
                          String word_size, String word_type,
                          String isLoadImg, String isLoadAudio, String type, String groupId) {
        super();
        this.userId = userId;
        this.oneBookId = oneBookId;
        this.onePageId = onePageId;
        this.img = img;
        this.localPath = localPath;
        this.audio = audio;
        this.localAudio = localAudio;
        this.desc = desc;
        this.background_color = background_color;
        this.word_color = word_color;
        this.word_size = word_size;
        this.word_type = word_type;
        this.isLoadImg = isLoadImg;
        this.isLoadAudio = isLoadAudio;
        this.type = type;
        this.groupId = groupId;
    }

    @Override
    public String toString() {
        // Prints all sixteen fields unquoted, including groupId even when it is null.
        return "OtherStoryPage [userId=" + userId + ", oneBookId="
            + oneBookId + ", onePageId=" + onePageId + ", img=" + img
            + ", localPath=" + localPath + ", audio=" + audio
            + ", localAudio=" + localAudio + ", desc=" + desc
            + ", background_color=" + background_color + ", word_color="
            + word_color + ", word_size=" + word_size + ", word_type="
            + word_type + ", isLoadImg=" + isLoadImg + ", isLoadAudio="
            + isLoadAudio + ", type=" + type + ", groupId=" + groupId + "]";
    }


}
