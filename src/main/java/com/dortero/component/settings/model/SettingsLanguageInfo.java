/*
 * A title and the current language for a settings row. The language starts as English, and no
 * setters or constructor arguments change either field.
 */
package com.dortero.component.settings.model;

public class SettingsLanguageInfo {

    public enum Language {
        English, Chinese_Traditinal, Chinese_Simplified
    }

    String title;
    Language currentLanguage = Language.English;

    public String getTitle() {
        return title;
    }

    public Language getCurrentLanguage() {
        return currentLanguage;
    }
}
