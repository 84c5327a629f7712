/*
 * A title, a description and an icon drawable, all set in the constructor and read back through
 * getters. The class has no setters, so a new one is built to show other content.
 */
package com.dortero.component.common.model;

import android.graphics.drawable.Drawable;

public class IconDetailsInfo {
    String title;
    String desc;
    Drawable drawable;

    public IconDetailsInfo(String title, String desc, Drawable drawable) {
        this.title = title;
        this.desc = desc;
        this.drawable = drawable;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public Drawable getDrawable() {
        return drawable;
    }
}
