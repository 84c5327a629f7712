/*
 * Holds a list of ToggleButtonInfo entries by reference, so the getter returns the same list that
 * the constructor or setter stored, not a copy.
 */
package com.dortero.main.settings.model;

import com.dortero.component.common.model.ToggleButtonInfo;

import java.util.List;

public class SettingsMutedChannelsInfo {
    List<ToggleButtonInfo> toggleButtonInfoList;

    public SettingsMutedChannelsInfo(List<ToggleButtonInfo> toggleButtonInfoList) {
        this.toggleButtonInfoList = toggleButtonInfoList;
    }

    public List<ToggleButtonInfo> getToggleButtonInfoList() {
        return toggleButtonInfoList;
    }

    public void setToggleButtonInfoList(List<ToggleButtonInfo> toggleButtonInfoList) {
        this.toggleButtonInfoList = toggleButtonInfoList;
    }
}
