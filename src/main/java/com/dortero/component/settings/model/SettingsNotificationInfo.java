/*
 * Holds the three toggle states shown in the notification settings row, one each for profile,
 * event and questionnaire notifications, as plain mutable fields that
 * SettingsNotificationViewHolder reads through the getters when it binds.
 */
package com.dortero.component.settings.model;

import com.dortero.component.common.model.ToggleButtonInfo;

public class SettingsNotificationInfo {
    ToggleButtonInfo profileInfo;
    ToggleButtonInfo eventInfo;
    ToggleButtonInfo questionnaireInfo;

    /**
     * Stores the references as given, with no null check, so a null here reaches
     * ToggleButtonView.setInfo at bind time.
     */
    public SettingsNotificationInfo(ToggleButtonInfo profileInfo, ToggleButtonInfo eventInfo, ToggleButtonInfo questionnaireInfo) {
        this.profileInfo = profileInfo;
        this.eventInfo = eventInfo;
        this.questionnaireInfo = questionnaireInfo;
    }

    public ToggleButtonInfo getProfileInfo() {
        return profileInfo;
    }

    public void setProfileInfo(ToggleButtonInfo profileInfo) {
        this.profileInfo = profileInfo;
    }

    public ToggleButtonInfo getEventInfo() {
        return eventInfo;
    }

    public void setEventInfo(ToggleButtonInfo eventInfo) {
        this.eventInfo = eventInfo;
    }

    public ToggleButtonInfo getQuestionnaireInfo() {
        return questionnaireInfo;
    }

    public void setQuestionnaireInfo(ToggleButtonInfo questionnaireInfo) {
        this.questionnaireInfo = questionnaireInfo;
    }
}
