/*
 * One row of the reward transaction list as read by MemberRewardTransactionView. When
 * redemptionView is non-null the row shows the redemption and ignores transactionInfoView
 * entirely. Otherwise it shows the transaction, and with neither it shows N/A placeholders.
 */
package com.dortero.main.member_rewards.model;

import com.dortero.component.infrastructure.response.responseObject.MemberRedemptionView;
import com.dortero.component.infrastructure.response.responseObject.MemberRewardTransactionInfoView;

public class MemberTransactionInfo {
    MemberRedemptionView redemptionView;
    MemberRewardTransactionInfoView transactionInfoView;

    /**
     * Not set by the constructor, so it starts false. The row view hides its separator unless this
     * is set to true before that view's setInfo.
     */
    boolean isShowSeparator;

    public MemberTransactionInfo(MemberRedemptionView redemptionView, MemberRewardTransactionInfoView transactionInfoView) {
        this.redemptionView = redemptionView;
        this.transactionInfoView = transactionInfoView;
    }

    public MemberRedemptionView getRedemptionView() {
        return redemptionView;
    }

    public void setRedemptionView(MemberRedemptionView redemptionView) {
        this.redemptionView = redemptionView;
    }

    public MemberRewardTransactionInfoView getTransactionInfoView() {
        return transactionInfoView;
    }

    public void setTransactionInfoView(MemberRewardTransactionInfoView transactionInfoView) {
        this.transactionInfoView = transactionInfoView;
    }

    public boolean isShowSeparator() {
        return isShowSeparator;
    }

    public void setShowSeparator(boolean showSeparator) {
        isShowSeparator = showSeparator;
    }
}
