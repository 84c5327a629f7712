package com.dortero.main.common.model;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * An avatar's image and its size in dp; AvatarView shows the URL first, then the drawable, then
 * the bitmap. Nothing sets the drawable or the bitmap, so they stay null.
 */
public class AvatarInfo {

    String imgUrl;
    int size;
    Drawable imgDrawable;
    Bitmap bitmap;

    public AvatarInfo(String imgUrl, int size) {
        this.imgUrl = imgUrl;
        this.size = size;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getSize() {
        return size;
    }

    public Drawable getImgDrawable() {
        return imgDrawable;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }
}
