/*
 * Event carrying one news attachment together with whether it should be treated as a photo or a
 * video.
 */
package com.dortero.main.news.eventbus;

import com.dortero.component.infrastructure.response.responseObject.WebsiteNewsFileView;

public class NewsMediaEvent {
    /**
     * Tells the receiver how to open the attached file; NewsDetailFragment switches on it to pick
     * an image viewer or the video activity.
     */
    public enum EventType{
        Photo,
        Video
    }
    WebsiteNewsFileView view;
    EventType eventType;
    public NewsMediaEvent(WebsiteNewsFileView view,EventType eventType){
        this.view = view;
        this.eventType = eventType;
    }

    public WebsiteNewsFileView getView() {
        return view;
    }

    public EventType getEventType() {
        return eventType;
    }
}
