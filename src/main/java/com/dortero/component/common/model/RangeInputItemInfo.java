/*
 * One side of a range input: its id, title, value, placeholder, length limit, error flag and
 * enabled flag. Only the value and the error flag can change after construction.
 */
package com.dortero.component.common.model;

/**
 * The value stays a String because callers parse it themselves. maxLength 0 means no limit.
 */
public class RangeInputItemInfo {
    String id = "";
    String title;
    /**
     * Holds the starting value and, after setDefaultValue, the latest value written back, since
     * both go through this one field.
     */
    String defaultValue;
    String placeholder;
    /**
     * Has no setter and no constructor argument, so it stays 0 here.
     */
    int maxLength = 0;
    boolean isError = false;
    /**
     * Has no setter, so an item built here is always enabled.
     */
    boolean isEnabled = true;

    public RangeInputItemInfo(String id, String title, String defaultValue, String placeholder) {
        this.id = id;
        this.title = title;
        this.defaultValue = defaultValue;
        this.placeholder = placeholder;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public int getMaxLength() {
        return maxLength;
    }

    public boolean isError() {
        return isError;
    }

    public void setError(boolean error) {
        isError = error;
    }

    public boolean isEnabled() {
        return isEnabled;
    }
}
