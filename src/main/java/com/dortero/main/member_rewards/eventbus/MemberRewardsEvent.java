/*
 * Wraps one MemberRewardItemInfoView, set in the constructor and read back through getView, as a
 * single typed message object.
 */
package com.dortero.main.member_rewards.eventbus;

import com.dortero.component.infrastructure.response.responseObject.MemberRewardItemInfoView;

public class MemberRewardsEvent {
    MemberRewardItemInfoView view;

    public MemberRewardsEvent(MemberRewardItemInfoView view) {
        this.view = view;
    }

    public MemberRewardItemInfoView getView() {
        return view;
    }
}
