package com.dortero.component.common.model;

import android.view.View;

/**
 * The extra field's view ID is generated once here, so CheckBoxListView finds the same field again
 * when the list is refreshed. The view ID of the checkbox itself is set by the caller.
 */
public class CheckBoxItemInfo {
    String title;
    String id = "";
    boolean isChecked;
    int viewId;
    final int extraFieldViewID = View.generateViewId();
    /**
     * Items start enabled with no extra field; an extra field, once added, starts enabled and
     * empty.
     */
    boolean isHaveExtraField = false;
    String extraValue = "";
    boolean isEnable = true;
    boolean isEnableExtraField = true;

    public CheckBoxItemInfo(String title, String id, boolean isChecked) {
        this.title = title;
        this.id = id;
        this.isChecked = isChecked;
    }

    public String getTitle() {
        return title;
    }

    public String getId() {
        return id;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public int getViewId() {
        return viewId;
    }

    public void setViewId(int viewId) {
        this.viewId = viewId;
    }

    public int getExtraFieldViewID() {
        return extraFieldViewID;
    }

    public boolean isHaveExtraField() {
        return isHaveExtraField;
    }

    public void setHaveExtraField(boolean haveExtraField) {
        isHaveExtraField = haveExtraField;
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

    public boolean isEnableExtraField() {
        return isEnableExtraField;
    }

    public void setEnableExtraField(boolean enableExtraField) {
        isEnableExtraField = enableExtraField;
    }
}
