/*
 * Wraps the list of radio options with an id, a title and two flags. The items list is the
 * caller's own, shared by reference.
 */
package com.dortero.component.common.model;

import java.util.List;

/**
 * The list starts enabled with no manual option field and no title.
 */
public class RadioButtonListInfo {
    List<RadioButtonItemInfo> items;
    /**
     * Empty until setId is called, because the constructor takes only the items.
     */
    String id = "";
    String title;
    boolean isAllowManualOption = false;
    boolean isEnable = true;

    /**
     * Keeps the caller's list object, so later changes to that list show through getItems.
     */
    public RadioButtonListInfo(List<RadioButtonItemInfo> items) {
        this.items = items;
    }

    public List<RadioButtonItemInfo> getItems() {
        return items;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public boolean isAllowManualOption() {
        return isAllowManualOption;
    }

    public void setAllowManualOption(boolean allowManualOption) {
        isAllowManualOption = allowManualOption;
    }

    public boolean isEnable() {
        return isEnable;
    }

    public void setEnable(boolean enable) {
        isEnable = enable;
    }
}
