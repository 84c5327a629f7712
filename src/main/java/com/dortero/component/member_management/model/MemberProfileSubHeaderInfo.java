package com.dortero.component.member_management.model;

import android.graphics.drawable.Drawable;

/**
 * A null drawable makes the sub header show the warning icon.
 */
public class MemberProfileSubHeaderInfo {
    String title;
    Drawable drawable;

    public String getTitle() {
        return title;
    }

    public Drawable getDrawable() {
        return drawable;
    }
}
