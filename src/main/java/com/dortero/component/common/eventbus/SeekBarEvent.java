/*
 * Event object wrapping one SeekBarInfo, set in the constructor and read through getInfo.
 */
package com.dortero.component.common.eventbus;

import com.dortero.component.common.model.SeekBarInfo;

public class SeekBarEvent {
    SeekBarInfo info;

    public SeekBarEvent(SeekBarInfo info){
        this.info = info;
    }

    public SeekBarInfo getInfo() {
        return info;
    }
}
