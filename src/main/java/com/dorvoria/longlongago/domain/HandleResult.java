/*
 * Mutable carrier for results of many kinds, such as order data, story lists and comments, contact
 * phones, share data, resource types, a mobile number, a list position, a group name and upload
 * and download status strings. Each field is reached through a plain getter and setter that store
 * and return the reference itself, without copying. Fields a caller never sets stay null, except
 * the mobile, group name and status strings, which start empty, and position, which starts at 0.
 */
package com.dorvoria.longlongago.domain;

import com.dorvoria.longlongago.entity.BookOrder;
import com.dorvoria.longlongago.entity.MagicResourcesImgs;
import com.dorvoria.longlongago.entity.MagicResourcesImgsType;
import com.dorvoria.longlongago.entity.MailListPhone;
import com.dorvoria.longlongago.entity.OtherStory;
import com.dorvoria.longlongago.entity.OtherStoryBooks;
import com.dorvoria.longlongago.entity.OtherStoryComments;
import com.dorvoria.longlongago.entity.SaveOneBookStory;
import com.dorvoria.longlongago.entity.Share;

import java.util.List;

/**
 * No constructor is declared, so instances come from the implicit no-argument one with the field
 * defaults.
 */
public class HandleResult {
    private OrderTemp orderTemp;
    private List<OrderTemp> orderTemps;
    /**
     * Fields without an access modifier, such as these three book lists, are package-private, so
     * other classes in this package can read or replace them without the setters.
     */
    List<OtherStoryBooks> otherStoryBooks1;
    List<OtherStoryBooks> otherStoryBooks2;
    List<OtherStoryBooks> otherStoryBooks3;
    private List<OtherStoryComments> otherStoryComments;
    List<String> otherStroyCommentsIds;
    List<String> tag;
    List<String> list;
    List<SaveOneBookStory> saveOneBookStories;
    private List<OtherStory> otherStories;
    private List<BookOrder> bookOrder;//我的订单
    private Share share; //分享
    private List<MailListPhone> mailListPhone;
    private String mobile = "";
    private int position = 0;
    private String groupName = "";
    /**
     * taskIdlist is static, so one list is shared by every instance and reached only through the
     * static accessors; a value set from one result is seen by all.
     */
    private static List<String> taskIdlist;//判断当前任务id
    /**
     * Both status flags are strings that start empty, so an unset flag reads as "" rather than
     * null.
     */
    private String isUploadSuccess = "";//判断上传是否成功
    private String isDownloaduccess = "";//下载是否成功
    public String getIsDownloaduccess() {
        return isDownloaduccess;
    }

    public void setIsDownloaduccess(String isDownloaduccess) {
        this.isDownloaduccess = isDownloaduccess;
    }

    public String getIsUploadSuccess() {
        return isUploadSuccess;
    }

    public void setIsUploadSuccess(String isUploadSuccess) {
        this.isUploadSuccess = isUploadSuccess;
    }
    /**
     * Returns null until setTaskIdlist is first called.
     */
    public static List<String> getTaskIdlist() {
        return taskIdlist;
    }

    /**
     * Replaces the shared list for all instances; the list passed in is stored, not copied, so
     * later changes by the caller are visible here.
     */
    public static void setTaskIdlist(List<String> taskIdlist) {
        HandleResult.taskIdlist = taskIdlist;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public int getPosition() {
        return position;
    }

    /**
     * position starts at 0 and is stored without any range check.
     */
    public void setPosition(int position) {
        this.position = position;
    }

    public String getMobile() {
        return mobile;
    }
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * These three lists are declared mid-class but behave like the others: package-private and
     * null until set.
     */
    List<MagicResourcesImgsType> magicResourcesImgsTypes;

    List<MagicResourcesImgs> magicResourcesImgs;
    List<UserReNew> userReNews;
    public List<MailListPhone> getMailListPhone() {
        return mailListPhone;
    }
    public void setMailListPhone(List<MailListPhone> mailListPhone) {
        this.mailListPhone = mailListPhone;
    }

    public List<BookOrder> getBookOrder() {
        return bookOrder;
    }

    public void setBookOrder(List<BookOrder> bookOrder) {
        this.bookOrder = bookOrder;
    }

    public Share getShare() {
        return share;
    }
    public void setShare(Share share) {
        this.share = share;
    }


    public List<OtherStory> getOtherStories() {
        return otherStories;
    }

    public void setOtherStories(List<OtherStory> otherStories) {
        this.otherStories = otherStories;
    }


    public List<OtherStoryComments> getOtherStoryComments() {
        return otherStoryComments;
    }

    public void setOtherStoryComments(List<OtherStoryComments> otherStoryComments) {
        this.otherStoryComments = otherStoryComments;
    }

    public List<OtherStoryBooks> getOtherStoryBooks1() {
        return otherStoryBooks1;
    }

    /**
     * The three book lists are independent; setting one leaves the other two unchanged.
     */
    public void setOtherStoryBooks1(List<OtherStoryBooks> otherStoryBooks1) {
        this.otherStoryBooks1 = otherStoryBooks1;
    }
    public List<OtherStoryBooks> getOtherStoryBooks2() {
        return otherStoryBooks2;
    }

    public void setOtherStoryBooks2(List<OtherStoryBooks> otherStoryBooks2) {
        this.otherStoryBooks2 = otherStoryBooks2;
    }

    public List<OtherStoryBooks> getOtherStoryBooks3() {
        return otherStoryBooks3;
    }

    public void setOtherStoryBooks3(List<OtherStoryBooks> otherStoryBooks3) {
        this.otherStoryBooks3 = otherStoryBooks3;
    }

    public List<String> getOtherStroyCommentsIds() {
        return otherStroyCommentsIds;
    }
    public void setOtherStroyCommentsIds(List<String> otherStroyCommentsIds) {

        this.otherStroyCommentsIds = otherStroyCommentsIds;
    }


    public List<String> getTag() {
        return tag;
    }

    public void setTag(List<String> tag) {
        this.tag = tag;
    }

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
    }

    public List<SaveOneBookStory> getSaveOneBookStories() {
        return saveOneBookStories;
    }

    public void setSaveOneBookStories(List<SaveOneBookStory> saveOneBookStories) {
        this.saveOneBookStories = saveOneBookStories;
    }
    public List<MagicResourcesImgsType> getMagicResourcesImgsTypes() {
        return magicResourcesImgsTypes;
    }

    public void setMagicResourcesImgsTypes(List<MagicResourcesImgsType> magicResourcesImgsTypes) {
        this.magicResourcesImgsTypes = magicResourcesImgsTypes;
    }

    public List<MagicResourcesImgs> getMagicResourcesImgs() {
        return magicResourcesImgs;
    }

    public void setMagicResourcesImgs(List<MagicResourcesImgs> magicResourcesImgs) {
        this.magicResourcesImgs = magicResourcesImgs;
    }
    public OrderTemp getOrderTemp() {
        return orderTemp;
    }
    /**
     * orderTemp and orderTemps are separate fields; setting one does not add to or replace the
     * other.
     */
    public void setOrderTemp(OrderTemp orderTemp) {
        this.orderTemp = orderTemp;
    }
    public void setOrderTemps(List<OrderTemp> orderTemps) {
        this.orderTemps = orderTemps;
    }
    public List<OrderTemp> getOrderTemps() {
        return orderTemps;
    }
    /**
     * Returns the stored list itself, so changes made through it change this result.
     */
    public List<UserReNew> getUserReNews() {
		return userReNews;
	}

	public void setUserReNews(List<UserReNew> userReNews) {
		this.userReNews = userReNews;
	}
}
