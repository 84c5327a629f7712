/*
 * EventBus message wrapping a SelectDateTimeInfo for subscribers, with the info fixed at
 * construction.
 */
package com.dortero.main.common.eventbus;

import com.dortero.main.common.model.SelectDateTimeInfo;

public class SelectDateTimeEvent {

    SelectDateTimeInfo info;

    public SelectDateTimeEvent(SelectDateTimeInfo info) {
        this.info = info;
    }

    public SelectDateTimeInfo getInfo() {
        return info;
    }
}
