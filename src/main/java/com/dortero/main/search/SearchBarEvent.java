package com.dortero.main.search;

/**
 * Posted by a SearchBarFilterView: which bar (its unique id), what was done and the text typed.
 */
public class SearchBarEvent {

    public enum EventType {
        Filter,
        Search_Submit
    }

    String uniqueID;
    EventType eventType;
    String searchText;

    public SearchBarEvent(String uniqueID, EventType eventType, String searchText) {
        this.uniqueID = uniqueID;
        this.eventType = eventType;
        this.searchText = searchText;
    }

    public String getUniqueID() {
        return uniqueID;
    }

    public EventType getEventType() {
        return eventType;
    }

    public String getSearchText() {
        return searchText;
    }
}
