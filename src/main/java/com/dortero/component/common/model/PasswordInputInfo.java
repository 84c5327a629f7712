/*
 * Mutable settings for one password field: title, error message, hints, default value, unique
 * name, and focus, enable, error and select-all flags. Its fields match the text part of
 * DataInputInfo, without the length limit, localization or input type. The defaults describe an
 * enabled, focusable field with no error.
 */
package com.dortero.component.common.model;

public class PasswordInputInfo {
    /**
     * Strings start empty rather than null, so readers get a usable value until a setter stores
     * null.
     */
    String title = "";
    String errorMsg = "";
    String hints = "";
    String defaultValue = "";
    String uniqueName = "";

    boolean isFocusable = true;

    boolean isEnabled = true;

    boolean isError = false;

    /**
     * Defaults to false. Like the other flags, it is stored as given with no checks against the
     * rest of the settings.
     */
    boolean selectAllOnFocus = false;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getHints() {
        return hints;
    }

    public void setHints(String hints) {
        this.hints = hints;
    }

    public String getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public String getUniqueName() {
        return uniqueName;
    }

    public void setUniqueName(String uniqueName) {
        this.uniqueName = uniqueName;
    }

    public boolean isFocusable() {
        return isFocusable;
    }

    public void setFocusable(boolean focusable) {
        isFocusable = focusable;
    }

    public boolean isEnabled() {
        return isEnabled;
    }

    public void setEnabled(boolean enabled) {
        isEnabled = enabled;
    }

    public boolean isError() {
        return isError;
    }

    public void setError(boolean error) {
        isError = error;
    }

    public boolean isSelectAllOnFocus() {
        return selectAllOnFocus;
    }

    public void setSelectAllOnFocus(boolean selectAllOnFocus) {
        this.selectAllOnFocus = selectAllOnFocus;
    }
}
