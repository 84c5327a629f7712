/*
 * Holds what a localized text input needs: a list of SettingLanguageInfoView items, the current
 * LocalizationStatus and a Locale, all taken by the constructor. An id and a white-dropdown flag
 * are set afterwards and start as an empty string and false.
 */
package com.dortero.component.common.model;

import com.dortero.component.common.view.TextInputLocalizeView;
import com.dortero.component.infrastructure.response.responseObject.SettingLanguageInfoView;

import java.util.List;
import java.util.Locale;

public class TextInputLocalizeInfo {
    Locale currentLocale;
    /**
     * The id defaults to an empty string, not null, because the constructor does not take it.
     */
    String id = "";
    List<SettingLanguageInfoView> items;
    TextInputLocalizeView.LocalizationStatus status;
    boolean isWhiteDropdown = false;


    public TextInputLocalizeInfo(List<SettingLanguageInfoView> items, TextInputLocalizeView.LocalizationStatus status, Locale currentLocale) {
        this.items = items;
        this.status = status;
        this.currentLocale = currentLocale;
    }

    /**
     * Returns the list passed in, not a copy, so changes made through it affect this object.
     */
    public List<SettingLanguageInfoView> getItems() {
        return items;
    }

    public void setItems(List<SettingLanguageInfoView> items) {
        this.items = items;
    }

    public TextInputLocalizeView.LocalizationStatus getStatus() {
        return status;
    }

    public void setStatus(TextInputLocalizeView.LocalizationStatus status) {
        this.status = status;
    }

    public Locale getCurrentLocale() {
        return currentLocale;
    }

    public void setCurrentLocale(Locale currentLocale) {
        this.currentLocale = currentLocale;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isWhiteDropdown() {
        return isWhiteDropdown;
    }

    public void setWhiteDropdown(boolean whiteDropdown) {
        isWhiteDropdown = whiteDropdown;
    }
}
