/*
 * Pairs a text description with a Drawable for an icon. It also holds a text colour that defaults
 * to Color.WHITE and a maxline value that defaults to -1.
 */
package com.dortero.component.common.model;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

public class IconInfo {
    String desc;
    Drawable drawable;
    int textColor = Color.WHITE;
    /**
     * The value stays -1 unless setMaxline is called, and the class accepts any value without
     * checks.
     */
    int maxline = -1;

    public IconInfo(String desc, Drawable drawable) {
        this.desc = desc;
        this.drawable = drawable;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public int getMaxline() {
        return maxline;
    }

    public void setMaxline(int maxline) {
        this.maxline = maxline;
    }

}
