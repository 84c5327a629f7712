/*
 * Describes a button by its text settings, its background settings and a string id, plus an
 * enabled flag. Every field can be changed through setters, and the constructor stores the given
 * objects as they are.
 */
package com.dortero.main.common.model;

public class ColoredButtonInfo {

    TextInfo buttonTextInfo;
    LayoutBackgroundInfo layoutBackgroundInfo;
    String id;
    /**
     * Defaults to true and the constructor leaves it alone, so a button is only disabled through
     * setEnabled(false).
     */
    boolean isEnabled = true;

    public ColoredButtonInfo(TextInfo buttonTextInfo, LayoutBackgroundInfo layoutBackgroundInfo, String id) {
        this.buttonTextInfo = buttonTextInfo;
        this.layoutBackgroundInfo = layoutBackgroundInfo;
        this.id = id;
    }

    public TextInfo getButtonTextInfo() {
        return buttonTextInfo;
    }

    public void setButtonTextInfo(TextInfo buttonTextInfo) {
        this.buttonTextInfo = buttonTextInfo;
    }

    public LayoutBackgroundInfo getLayoutBackgroundInfo() {
        return layoutBackgroundInfo;
    }

    public void setLayoutBackgroundInfo(LayoutBackgroundInfo layoutBackgroundInfo) {
        this.layoutBackgroundInfo = layoutBackgroundInfo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }
}
