/*
 * Holds the state of one radio option: its title, checked flag and id, the view ID the caller
 * assigns, whether the option has an extra text field and what that field holds, the enabled flag,
 * and an optional carried value. A view reads and writes these through plain getters and setters,
 * so the object stays in step with what the user has checked or typed.
 */
package com.dortero.component.common.model;

/**
 * The view ID is set by the caller; the extra field takes that ID plus 9990000. itemValue, when
 * set, is the value carried instead of the title.
 */
public class RadioButtonItemInfo {
    String title;
    boolean isChecked;
    String id = "";
    /**
     * Stays 0 until setViewID is called, so the view ID and the extra field's derived ID mean
     * nothing before then.
     */
    int viewID;
    boolean haveExtraField = false;
    /**
     * Starts empty rather than null, so callers can read the extra text without a null check.
     */
    String extraValue = "";
    boolean isEnable = true;
    /**
     * Starts null and has no constructor argument, so getItemValue returns null until setItemValue
     * is called.
     */
    String itemValue;

    public RadioButtonItemInfo(String title, boolean isChecked, String id) {
        this.title = title;
        this.isChecked = isChecked;
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public String getId() {
        return id;
    }

    public int getViewID() {
        return viewID;
    }

    public void setViewID(int viewID) {
        this.viewID = viewID;
    }

    public boolean haveExtraField() {
        return haveExtraField;
    }

    public void setHaveExtraField(boolean haveExtraField) {
        this.haveExtraField = haveExtraField;
    }

    public String getExtraValue() {
        return extraValue;
    }

    public void setExtraValue(String extraValue) {
        this.extraValue = extraValue;
    }

    public boolean isEnable() {
        return isEnable;
    }

    public void setEnable(boolean enable) {
        isEnable = enable;
    }

    public String getItemValue() {
        return itemValue;
    }

    public void setItemValue(String itemValue) {
        this.itemValue = itemValue;
    }
}
