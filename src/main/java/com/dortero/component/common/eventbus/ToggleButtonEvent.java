/*
 * Event object wrapping one ToggleButtonInfo, which holds a toggle's title, ID, checked state and
 * display flags.
 */
package com.dortero.component.common.eventbus;

import com.dortero.component.common.model.ToggleButtonInfo;

public class ToggleButtonEvent {
    ToggleButtonInfo info;

    public ToggleButtonEvent(ToggleButtonInfo info) {
        this.info = info;
    }

    public ToggleButtonInfo getInfo() {
        return info;
    }
}
