package com.dortero.component.common.model;

import java.util.List;

/**
 * Title and description are optional and start null. The id and the enabled flag are stored for
 * callers; CheckBoxListView reads only the items.
 */
public class CheckBoxListInfo {
    List<CheckBoxItemInfo> items;
    String title;
    String desc;
    int id;
    boolean isEnable = true;

    public CheckBoxListInfo(List<CheckBoxItemInfo> items) {
        this.items = items;
    }

    public List<CheckBoxItemInfo> getItems() {
        return items;
    }

    public void setItems(List<CheckBoxItemInfo> items) {
        this.items = items;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setEnable(boolean enable) {
        isEnable = enable;
    }
}
