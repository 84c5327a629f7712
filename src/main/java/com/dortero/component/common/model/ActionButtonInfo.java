package com.dortero.component.common.model;

import android.graphics.drawable.Drawable;

/**
 * Title and icon of an action tile; either may be null, and the view then leaves that part as it
 * is.
 */
public class ActionButtonInfo {
    String title;
    Drawable drawable;

    public ActionButtonInfo(String title, Drawable drawable) {
        this.title = title;
        this.drawable = drawable;
    }

    public String getTitle() {
        return title;
    }

    public Drawable getDrawable() {
        return drawable;
    }
}
