/*
 * Wraps one MemberRewardTransactionInfoView, set in the constructor and read back through getView,
 * so it can be passed as one typed message.
 */
package com.dortero.main.member_rewards.eventbus;

import com.dortero.component.infrastructure.response.responseObject.MemberRewardTransactionInfoView;

public class MemberRewardsRedeemedEvent {
    MemberRewardTransactionInfoView view;

    public MemberRewardsRedeemedEvent(MemberRewardTransactionInfoView view) {
        this.view = view;
    }

    public MemberRewardTransactionInfoView getView() {
        return view;
    }
}
