package com.dortero.main.questionnaire.model;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * Display data for a questionnaire cover: a url and a fallback drawable. imgBitmap starts null.
 */
public class QuestionnaireThumbnailInfo {
    String imgUrl;
    Bitmap imgBitmap;
    Drawable imgDrawable;

    public QuestionnaireThumbnailInfo(String url, Drawable defaultImage)
    {
        imgUrl = url;
        imgDrawable = defaultImage;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public Drawable getImgDrawable() {
        return imgDrawable;
    }

    public Bitmap getImgBitmap() {
        return imgBitmap;
    }
}
