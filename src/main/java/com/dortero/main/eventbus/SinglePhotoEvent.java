/*
 * Pairs one of three photo actions (add, edit or delete) with an image URL string. Both values are
 * fixed by the constructor and read through getters, so a subscriber can switch on getEventType
 * and use the URL.
 */
package com.dortero.main.eventbus;

public class SinglePhotoEvent {

    public enum EventType {
        ADD_PHOTO,
        EDIT_PHOTO,
        DELETE_PHOTO
    }

    EventType eventType;

    String imgUrl;

    public SinglePhotoEvent(EventType eventType, String imgUrl) {
        this.eventType = eventType;
        this.imgUrl = imgUrl;
    }

    public EventType getEventType() {
        return eventType;
    }

    public String getImgUrl() {
        return imgUrl;
    }
}
