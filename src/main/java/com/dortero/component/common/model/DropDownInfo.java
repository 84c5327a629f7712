package com.dortero.component.common.model;

import com.dortero.component.common.view.DropDownView;

/**
 * Position 0 is the first item, which callers use as the "please select" entry, so selectedPos
 * starts there. The view writes the chosen position back before it posts a DropDownEvent.
 */
public class DropDownInfo {
    String title;
    String[] items;
    String id = "";
    String error = "";
    int selectedPos = 0;
    DropDownView.DropDownStatus status;

    public DropDownInfo(String title, String[] items, String id, DropDownView.DropDownStatus status) {
        this.title = title;
        this.items = items;
        this.id = id;
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public String[] getItems() {
        return items;
    }

    public String getId() {
        return id;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public int getSelectedPos() {
        return selectedPos;
    }

    public void setSelectedPos(int selectedPos) {
        this.selectedPos = selectedPos;
    }

    public DropDownView.DropDownStatus getStatus() {
        return status;
    }

    public void setStatus(DropDownView.DropDownStatus status) {
        this.status = status;
    }
}
