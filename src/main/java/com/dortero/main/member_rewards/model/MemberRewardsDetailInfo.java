/*
 * Mutable holder that keeps a reward item view, an optional redemption view and an item type
 * together, set by the constructor and replaceable through setters. Nothing here checks that the
 * type agrees with the two views; MemberRewardsUtils has helpers that derive a type from either
 * view.
 */
package com.dortero.main.member_rewards.model;

import com.dortero.component.infrastructure.response.responseObject.MemberRedemptionView;
import com.dortero.component.infrastructure.response.responseObject.MemberRewardItemInfoViewBase;

public class MemberRewardsDetailInfo {
    /**
     * Fields are package-private, so classes in the same package can read or replace them without
     * going through the setters.
     */
    MemberRewardItemInfoViewBase memberRewardItemInfoViewBase;
    MemberRedemptionView redemptionView;
    MemberRewardItemType type;

    /**
     * No argument is checked, so null views or a null type are stored as given.
     */
    public MemberRewardsDetailInfo(MemberRewardItemInfoViewBase memberRewardItem, MemberRedemptionView redemptionView, MemberRewardItemType type) {
        this.memberRewardItemInfoViewBase = memberRewardItem;
        this.redemptionView = redemptionView;
        this.type = type;
    }

    public MemberRewardItemInfoViewBase getMemberRewardItemInfoViewBase() {
        return memberRewardItemInfoViewBase;
    }

    public void setMemberRewardItemInfoViewBase(MemberRewardItemInfoViewBase memberRewardItem) {
        this.memberRewardItemInfoViewBase = memberRewardItem;
    }

    public MemberRedemptionView getRedemptionView() {
        return redemptionView;
    }

    public void setRedemptionView(MemberRedemptionView redemptionView) {
        this.redemptionView = redemptionView;
    }

    public MemberRewardItemType getType() {
        return type;
    }

    public void setType(MemberRewardItemType type) {
        this.type = type;
    }
}
