/*
 * Holds one description row for a facility: a subtitle, an icon drawable, a body text and a flag
 * for whether a separator is shown. All four are set once in the constructor and only read
 * afterwards.
 */
package com.dortero.main.hub_facility.model;

import android.graphics.drawable.Drawable;

public class FacilityDescItemInfo {
    String subtitle;
    Drawable drawable;
    String desc;
    boolean showSeparator;

    public FacilityDescItemInfo(String subtitle, Drawable drawable, String desc, boolean showSeparator) {
        this.subtitle = subtitle;
        this.drawable = drawable;
        this.desc = desc;
        this.showSeparator = showSeparator;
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

    public boolean isShowSeparator() {
        return showSeparator;
    }
}
