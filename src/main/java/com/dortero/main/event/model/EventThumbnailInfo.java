/*
 * Holds the data needed to draw one event thumbnail. That covers the image (a URL, a bitmap or a
 * fallback drawable), an id, a category label, flags for showing the category, showing the status
 * badge and making the image clickable, and the event status as its server string. getEventStatus
 * converts that string to EventStatusView.EventStatus on every call. The string set through
 * setEventStatusStr is therefore what decides the status that is reported.
 */
package com.dortero.main.event.model;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.dortero.main.event.view.EventStatusView;

public class EventThumbnailInfo {
    String id = "";
    String imgUrl = "";
    Bitmap imgBitmap;
    Drawable imgDrawable;
    String category = "";
    boolean isShowCategory = false;
    boolean isShowEventStatus = false;
    boolean isImageClickable = false;
    /**
     * Defaults to "DRAFT", so a thumbnail whose status is never set reports Draft.
     */
    String eventStatusStr = "DRAFT";
    EventStatusView.EventStatus eventStatus = EventStatusView.EventStatus.Draft;

    /**
     * Stores the URL and the drawable side by side. id and category start as empty strings, and
     * every flag starts false.
     */
    public EventThumbnailInfo(String url, Drawable defaultImage)
    {
        imgUrl = url;
        imgDrawable = defaultImage;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public Drawable getImgDrawable() {
        return imgDrawable;
    }

    public void setImgDrawable(Drawable imgDrawable) {
        this.imgDrawable = imgDrawable;
    }

    public Bitmap getImgBitmap() {
        return imgBitmap;
    }

    public void setImgBitmap(Bitmap imgBitmap) {
        this.imgBitmap = imgBitmap;
    }

    public boolean isShowCategory() {
        return isShowCategory;
    }

    public void setShowCategory(boolean showCategory) {
        isShowCategory = showCategory;
    }

    public boolean isShowEventStatus() {
        return isShowEventStatus;
    }

    public void setShowEventStatus(boolean showEventStatus) {
        isShowEventStatus = showEventStatus;
    }

    public boolean isImageClickable() {
        return isImageClickable;
    }

    public void setImageClickable(boolean imageClickable) {
        isImageClickable = imageClickable;
    }

    public String getEventStatusStr() { return eventStatusStr; }

    public void setEventStatusStr(String eventStatusStr) { this.eventStatusStr = eventStatusStr; }

    /**
     * Computed from eventStatusStr on each call rather than read from the eventStatus field.
     */
    public EventStatusView.EventStatus getEventStatus() {
        return convertEventStatus();
    }

    // Unknown or missing status strings fall back to Draft
    private EventStatusView.EventStatus convertEventStatus()
    {
        if(eventStatusStr != null)
        {
            // Matching is exact and case-sensitive. For example, "PUBLISHED" gives Published, but
            // "published" falls through to the default, Draft.
            switch(eventStatusStr)
            {
                case "DRAFT":
                    return EventStatusView.EventStatus.Draft;
                case "PENDING_PUBLISH":
                    return EventStatusView.EventStatus.Pending_Publish;
                case "PUBLISHED":
                    return EventStatusView.EventStatus.Published;
                case "CLOSED":
                    return EventStatusView.EventStatus.Closed;
                // The server strings REJECTED and CANCELLED map to the Worker_ variants, never to
                // Member_Rejected or Member_Cancelled.
                case "REJECTED":
                    return EventStatusView.EventStatus.Worker_Rejected;
                case "DISCARDED":
                    return EventStatusView.EventStatus.Discarded;
                case "CANCELLED":
                    return EventStatusView.EventStatus.Worker_Cancelled;
                case "RECALLED":
                    return EventStatusView.EventStatus.Recalled;
                case "DISABLED":
                    return EventStatusView.EventStatus.Disabled;
                default:
                    return EventStatusView.EventStatus.Draft;
            }
        }
        else
        {
            return EventStatusView.EventStatus.Draft;
        }
    }
}
