/*
 * A subtitle, an icon drawable and a description, all set in the constructor and read through
 * getters. The class has no setters.
 */
package com.dortero.component.event.model;

import android.graphics.drawable.Drawable;

public class EventDataDescItemInfo {
    String subtitle;
    Drawable drawable;
    String desc;

    public EventDataDescItemInfo(String subtitle, Drawable drawable, String desc) {
        this.subtitle = subtitle;
        this.drawable = drawable;
        this.desc = desc;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public String getDesc() {
        return desc;
    }
}
