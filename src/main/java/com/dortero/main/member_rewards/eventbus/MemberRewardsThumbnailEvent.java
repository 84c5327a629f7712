/*
 * Wraps one MemberRewardsThumbnailInfo, set in the constructor and read back through getInfo, as a
 * single typed message object.
 */
package com.dortero.main.member_rewards.eventbus;

import com.dortero.main.member_rewards.model.MemberRewardsThumbnailInfo;

public class MemberRewardsThumbnailEvent {
    MemberRewardsThumbnailInfo info;

    public MemberRewardsThumbnailEvent(MemberRewardsThumbnailInfo info) {
        this.info = info;
    }

    public MemberRewardsThumbnailInfo getInfo() {
        return info;
    }
}
