/*
 * Holds one GroupWorkerInfo as an event payload, set by the constructor and readable or
 * replaceable through the getter and setter pair.
 */
package com.dortero.main.instant_message.eventbus;

import com.dortero.main.instant_message.model.GroupWorkerInfo;

public class GroupWorkerUnSelectEvent {
    GroupWorkerInfo groupWorkerInfo;

    public GroupWorkerUnSelectEvent(GroupWorkerInfo groupWorkerInfo) {
        this.groupWorkerInfo = groupWorkerInfo;
    }

    public GroupWorkerInfo getGroupWorkerInfo() {
        return groupWorkerInfo;
    }

    public void setGroupWorkerInfo(GroupWorkerInfo groupWorkerInfo) {
        this.groupWorkerInfo = groupWorkerInfo;
    }
}
