/*
 * Event object wrapping one DropDownInfo, passed in the constructor and read back through getInfo.
 */
package com.dortero.component.common.eventbus;

import com.dortero.component.common.model.DropDownInfo;

public class DropDownEvent {
    DropDownInfo info;

    public DropDownEvent(DropDownInfo info) {
        this.info = info;
    }

    public DropDownInfo getInfo() {
        return info;
    }
}
