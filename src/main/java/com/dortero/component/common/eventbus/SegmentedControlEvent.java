/*
 * Event object wrapping one SegmentedControlInfo, set in the constructor and read back unchanged
 * through getInfo.
 */
package com.dortero.component.common.eventbus;

import com.dortero.component.common.model.SegmentedControlInfo;

public class SegmentedControlEvent {
    SegmentedControlInfo info;

    public SegmentedControlEvent(SegmentedControlInfo info){
        this.info = info;
    }

    public SegmentedControlInfo getInfo() {
        return info;
    }
}
