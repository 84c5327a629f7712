/*
 * Wraps one MemberRewardItemInfoView, set in the constructor and read back through getView, so it
 * can be passed as one typed message.
 */
package com.dortero.main.member_rewards.eventbus;

import com.dortero.component.infrastructure.response.responseObject.MemberRewardItemInfoView;

public class MemberRewardsUpdateListingEvent {
    MemberRewardItemInfoView view;

    public MemberRewardsUpdateListingEvent(MemberRewardItemInfoView view) {
        this.view = view;
    }

    public MemberRewardItemInfoView getView() {
        return view;
    }

}
