/*
 * Holds the author display data for a post header. The constructor sets everything except
 * isShowProfileImg, which starts true. That flag is the only value that can change later, through
 * setShowProfileImg. The date-time flag is fixed at construction.
 */
package com.dortero.main.post.model;

/**
 * Avatar, name and optional date-time of a post's author. The avatar shows unless turned off.
 */
public class PostAvatarInfo {
    String  imgUrl;
    String  name;
    String  dateTime;
    boolean isShowDateTime;
    boolean isShowProfileImg = true;

    public PostAvatarInfo(String imgUrl, String name, String dateTime, boolean isShowDateTime) {
        this.imgUrl = imgUrl;
        this.name = name;
        this.dateTime = dateTime;
        this.isShowDateTime = isShowDateTime;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getName() {
        return name;
    }

    public String getDateTime() {
        return dateTime;
    }

    public boolean isShowDateTime() {
        return isShowDateTime;
    }

    public boolean isShowProfileImg() {
        return isShowProfileImg;
    }

    public void setShowProfileImg(boolean showProfileImg) {
        isShowProfileImg = showProfileImg;
    }
}
