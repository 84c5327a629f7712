/*
 * Holds the GroupMemberInfo of one member as an event payload, readable through the getter and
 * replaceable through the setter after the event has been created.
 */
package com.dortero.main.instant_message.eventbus;

import com.dortero.main.instant_message.model.GroupMemberInfo;

public class GroupMemberUnSelectEvent {
    GroupMemberInfo groupMemberInfo;

    public GroupMemberUnSelectEvent(GroupMemberInfo groupMemberInfo) {
        this.groupMemberInfo = groupMemberInfo;
    }

    public GroupMemberInfo getGroupMemberInfo() {
        return groupMemberInfo;
    }

    public void setGroupMemberInfo(GroupMemberInfo groupMemberInfo) {
        this.groupMemberInfo = groupMemberInfo;
    }
}
