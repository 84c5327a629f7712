/*
 * Event object wrapping one RangeInputItemInfo. Its field and getter are named rangeInputItemInfo
 * rather than info, as in the other events.
 */
package com.dortero.component.common.eventbus;

import com.dortero.component.common.model.RangeInputItemInfo;

public class RangeInputItemEvent {
    RangeInputItemInfo rangeInputItemInfo;

    public RangeInputItemEvent(RangeInputItemInfo rangeInputItemInfo){
        this.rangeInputItemInfo = rangeInputItemInfo;
    }

    public RangeInputItemInfo getRangeInputItemInfo() {
        return rangeInputItemInfo;
    }
}
