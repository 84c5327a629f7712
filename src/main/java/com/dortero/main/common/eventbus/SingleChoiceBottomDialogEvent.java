/*
 * EventBus message from a single-choice bottom dialog, carrying the dialog id, the chosen
 * SingleChoiceItemInfo and whether an item was selected or the dialog was cancelled.
 */
package com.dortero.main.common.eventbus;

import com.dortero.main.common.model.SingleChoiceItemInfo;

public class SingleChoiceBottomDialogEvent {

    public enum EventType{
        Item_Selected,
        Cancel
    }

    /**
     * Lets a subscriber ignore events from other single-choice dialogs posted on the same bus.
     */
    String dialogID;
    SingleChoiceItemInfo info;
    EventType eventType;

    public SingleChoiceBottomDialogEvent(String dialogID, SingleChoiceItemInfo info, EventType eventType) {
        this.dialogID = dialogID;
        this.info = info;
        this.eventType = eventType;
    }

    public String getDialogID() {
        return dialogID;
    }

    public void setDialogID(String dialogID) {
        this.dialogID = dialogID;
    }

    public SingleChoiceItemInfo getInfo() {
        return info;
    }

    public void setInfo(SingleChoiceItemInfo info) {
        this.info = info;
    }

    public EventType getEventType() {
        return eventType;
    }

    public void setEventType(EventType eventType) {
        this.eventType = eventType;
    }
}
