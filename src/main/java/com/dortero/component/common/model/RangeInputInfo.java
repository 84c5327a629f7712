/*
 * Describes a from/to input pair: its id, its title, a title-visibility flag, one error message
 * and error flag shared by the pair, and the two item infos. Both items can be swapped through
 * setters after construction.
 */
package com.dortero.component.common.model;

/**
 * A from/to pair with one shared error; RangeInputView copies the error flag into both items.
 */
public class RangeInputInfo {
    String id = "";
    String title;
    /**
     * Null until setErrorMsg is called; the constructor sets only the id, the title and the two
     * items.
     */
    String errorMsg;
    /**
     * Has no setter, so the title always shows unless the field is changed from inside the
     * package.
     */
    boolean isShowTitle = true;
    boolean isError = false;
    RangeInputItemInfo fromInfo;
    RangeInputItemInfo toInfo;

    public RangeInputInfo(String id, String title, RangeInputItemInfo fromInfo, RangeInputItemInfo toInfo) {
        this.id = id;
        this.title = title;
        this.fromInfo = fromInfo;
        this.toInfo = toInfo;
    }

    public String getTitle() {
        return title;
    }

    public boolean isShowTitle() {
        return isShowTitle;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public boolean isError() {
        return isError;
    }

    /**
     * Changes only this shared flag; the items' own flags stay as they are until the view copies
     * this one into them.
     */
    public void setError(boolean error) {
        isError = error;
    }

    public RangeInputItemInfo getFromInfo() {
        return fromInfo;
    }

    public void setFromInfo(RangeInputItemInfo fromInfo) {
        this.fromInfo = fromInfo;
    }

    public RangeInputItemInfo getToInfo() {
        return toInfo;
    }

    public void setToInfo(RangeInputItemInfo toInfo) {
        this.toInfo = toInfo;
    }
}
