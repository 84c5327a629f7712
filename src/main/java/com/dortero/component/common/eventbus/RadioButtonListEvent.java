/*
 * Event object wrapping a RadioButtonListInfo, the same model that RadioButtonViewHolder binds to
 * its row.
 */
package com.dortero.component.common.eventbus;

import com.dortero.component.common.model.RadioButtonListInfo;

public class RadioButtonListEvent {
    RadioButtonListInfo info;

    public RadioButtonListEvent(RadioButtonListInfo info) {
        this.info = info;
    }

    public RadioButtonListInfo getInfo() {
        return info;
    }
}
