/*
 * Carries the SearchMemberRewardInfo that MemberRewardFilterFragment posts on the event bus after
 * a reset or a filter; the payload can be null.
 */
package com.dortero.main.member_rewards.eventbus;

import com.dortero.component.infrastructure.response.responseObject.SearchMemberRewardInfo;

public class MemberRewardFilterEvent {
    SearchMemberRewardInfo info;

    public MemberRewardFilterEvent(SearchMemberRewardInfo info) {
        this.info = info;
    }

    public SearchMemberRewardInfo getInfo() {
        return info;
    }
}
