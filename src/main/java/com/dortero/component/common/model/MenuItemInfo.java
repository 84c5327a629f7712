package com.dortero.component.common.model;

import android.graphics.drawable.Drawable;

/**
 * A null drawable makes the menu row show the square image placeholder. The ID tells apart the
 * rows in MenuItemEvent subscribers.
 */
public class MenuItemInfo {
    String title;
    String ID;
    Drawable drawable;

    public MenuItemInfo(String title, String ID, Drawable drawable) {
        this.title = title;
        this.ID = ID;
        this.drawable = drawable;
    }

    public String getTitle() {
        return title;
    }

    public String getID() {
        return ID;
    }

    public Drawable getDrawable() {
        return drawable;
    }
}
