/*
 * Event object carrying only a section header type, the enum declared in
 * ListingSectionHeaderAdapter, with no other payload.
 */
package com.dortero.component.common.eventbus;

import com.dortero.component.common.adapter.ListingSectionHeaderAdapter;

public class ListingSectionHeaderEvent {
    ListingSectionHeaderAdapter.SectionHeaderType type;

    public ListingSectionHeaderEvent(ListingSectionHeaderAdapter.SectionHeaderType type) {
        this.type = type;
    }

    public ListingSectionHeaderAdapter.SectionHeaderType getType() {
        return type;
    }
}
