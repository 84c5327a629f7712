package com.dortero.main.common.model;

import java.util.List;

/**
 * Id, title and choices of a single-choice bottom dialog; it travels as JSON in the dialog's
 * arguments, so it keeps plain fields. A null title keeps the layout's text.
 */
public class SingleChoiceBottomDialogInfo {

    String id;
    String title;
    List<SingleChoiceItemInfo> itemList;

    public SingleChoiceBottomDialogInfo(String id, String title, List<SingleChoiceItemInfo> itemList) {
        this.id = id;
        this.title = title;
        this.itemList = itemList;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public List<SingleChoiceItemInfo> getItemList() {
        return itemList;
    }
}
