/*
 * Mutable settings for one data-input field: title, error message, hints, default value, unique
 * name, length limit, focus, enable and error flags, localization options and input type. Every
 * field has a default. A freshly built object therefore describes an enabled, focusable,
 * single-line text field with no error, an English localization status and an empty language list.
 * Callers fill it through the setters, and the class itself does no validation or cross-checking
 * between fields.
 */
package com.dortero.component.common.model;

import com.dortero.component.common.view.TextInputLocalizeView;
import com.dortero.component.infrastructure.response.responseObject.SettingLanguageInfoView;

import java.util.ArrayList;
import java.util.List;

public class DataInputInfo {

    public enum InputType {
        TEXT_SINGLE_LINE, TEXT_MULTI_LINE, NUMBER
    }

    /**
     * Text fields start as empty strings rather than null, so readers can use them without null
     * checks until a setter stores null.
     */
    String title = "";
    String errorMsg = "";
    String hints = "";
    String defaultValue = "";
    String uniqueName = "";
    /**
     * Zero is the default. Nothing in this class checks the range of the value, so how the limit
     * is applied is left to the code that reads it.
     */
    int maxLength = 0;

    boolean isFocusable = true;

    boolean isEnabled = true;

    boolean isError = false;

    boolean selectAllOnFocus = false;
    /**
     * isShowLocalizationView starts false and isImeOptionNext starts true. Like every flag here,
     * they are stored exactly as given.
     */
    boolean isShowLocalizationView = false;
    boolean isImeOptionNext = true;
    /**
     * Starts as an empty ArrayList, so getLocalizationList returns a non-null list unless
     * setLocalizationList has stored null.
     */
    List<SettingLanguageInfoView> localizationList = new ArrayList<>();

    /**
     * English is the default status even when the localization list is empty; the two are not kept
     * in step by this class.
     */
    TextInputLocalizeView.LocalizationStatus localizationStatus = TextInputLocalizeView.LocalizationStatus.English;

    InputType selectedInputType = InputType.TEXT_SINGLE_LINE;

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

    public int getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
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

    public boolean isShowLocalizationView() {
        return isShowLocalizationView;
    }

    public void setShowLocalizationView(boolean showLocalizationView) {
        isShowLocalizationView = showLocalizationView;
    }

    public boolean isImeOptionNext() {
        return isImeOptionNext;
    }

    public void setImeOptionNext(boolean imeOptionNext) {
        isImeOptionNext = imeOptionNext;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made by the caller are seen by this
     * object and by any other holder of the list.
     */
    public List<SettingLanguageInfoView> getLocalizationList() {
        return localizationList;
    }

    public void setLocalizationList(List<SettingLanguageInfoView> localizationList) {
        this.localizationList = localizationList;
    }

    public TextInputLocalizeView.LocalizationStatus getLocalizationStatus() {
        return localizationStatus;
    }

    public void setLocalizationStatus(TextInputLocalizeView.LocalizationStatus localizationStatus) {
        this.localizationStatus = localizationStatus;
    }

    public InputType getSelectedInputType() {
        return selectedInputType;
    }

    public void setSelectedInputType(InputType selectedInputType) {
        this.selectedInputType = selectedInputType;
    }
}
