/*
 * Event object pairing a SubHeaderView type with a string id, the same two values SubHeaderAdapter
 * passes to each of its rows.
 */
package com.dortero.component.common.eventbus;

import com.dortero.component.common.view.SubHeaderView;

public class SubHeaderEvent {
    SubHeaderView.SubHeaderType type;
    String id;
    public SubHeaderEvent(SubHeaderView.SubHeaderType type, String id){
        this.type = type;
        this.id = id;
    }

    public SubHeaderView.SubHeaderType getType() {
        return type;
    }

    public String getId() {
        return id;
    }
}
