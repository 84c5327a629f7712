/*
 * State of one toggle button. The title, ID and checked state come from the constructor. The
 * separator and enable flags start true, and the large-title flag starts false.
 */
package com.dortero.component.common.model;

public class ToggleButtonInfo {
    String title;
    String ID;
    boolean isChecked;
    boolean isLargeTitle;
    /**
     * Because these two default to true, callers only need to set them to turn either off.
     */
    boolean isShowSeparator = true;
    boolean isEnable = true;

    public ToggleButtonInfo(String title, String ID, boolean isChecked) {
        this.title = title;
        this.ID = ID;
        this.isChecked = isChecked;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean isShowSeparator() {
        return isShowSeparator;
    }

    public void setShowSeparator(boolean showSeparator) {
        isShowSeparator = showSeparator;
    }

    public boolean isLargeTitle() {
        return isLargeTitle;
    }

    public void setLargeTitle(boolean largeTitle) {
        isLargeTitle = largeTitle;
    }

    public boolean isEnable() {
        return isEnable;
    }

    public void setEnable(boolean enable) {
        isEnable = enable;
    }
}
