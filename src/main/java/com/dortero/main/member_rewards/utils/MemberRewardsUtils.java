/*
 * Static helpers that map server response views to local enums: a redemption's status string to
 * RedemptionStatus, and item, redemption or transaction data to the MemberRewardItemType shown for
 * a reward. Each type helper starts from Normal and moves away from it only when the fields it
 * needs are present and set, so they never return null. getRedemptionStatus, by contrast, returns
 * null for a null view or an unmatched status.
 */
package com.dortero.main.member_rewards.utils;

import com.dortero.component.infrastructure.response.responseObject.MemberRedemptionView;
import com.dortero.component.infrastructure.response.responseObject.MemberRewardItemInfoView;
import com.dortero.component.infrastructure.response.responseObject.MemberRewardTransactionInfoView;
import com.dortero.main.member_rewards.model.MemberRewardItemType;
import com.dortero.main.member_rewards.model.RedemptionStatus;

public class MemberRewardsUtils {
    /**
     * Scans the three statuses in declaration order, comparing enum_value_id with getName. For
     * example, "REDEMPTION_STATUS_COMPLETED" returns Completed. The view's redemption_status and
     * its enum_value_id are dereferenced directly, so both must be non-null.
     */
    public static RedemptionStatus getRedemptionStatus(MemberRedemptionView redemptionView) {

        if (redemptionView != null) {
            // redemption_status
            for (RedemptionStatus redemptionStatus : RedemptionStatus.values()) {
                if (redemptionView.getredemption_status().getenum_value_id().equals(redemptionStatus.getName())) {
                    return redemptionStatus;
                }
            }
        }

        return null;
    }

    /**
     * Only a non-null is_redeemed that is true gives Redeemed. A null view, a null flag or false
     * all give Normal, and item data alone never gives Scanned_Code.
     */
    public static MemberRewardItemType getRewardItemTypeByItemInfoView(MemberRewardItemInfoView itemInfoView) {
        MemberRewardItemType type = MemberRewardItemType.Normal;

        if (itemInfoView != null) {
            if (itemInfoView.getis_redeemed() != null) {
                if (itemInfoView.getis_redeemed()) {
                    type = MemberRewardItemType.Redeemed;
                }
            }
        }

        return type;
    }

    /**
     * Mapping is Redeemed to Redeemed, Completed to Scanned_Code and Voided to Normal. Like the
     * other two helpers, a null view or an unknown status gives Normal.
     */
    public static MemberRewardItemType getRewardItemTypeByRedemptionView(MemberRedemptionView redemptionView) {
        MemberRewardItemType type = MemberRewardItemType.Normal;

        if (redemptionView != null) {
            RedemptionStatus redemptionStatus = getRedemptionStatus(redemptionView);

            // unknown status leaves the type Normal
            if (redemptionStatus != null) {
                switch (redemptionStatus) {
                    case Redeemed:
                        type = MemberRewardItemType.Redeemed;
                        break;
                    case Completed:
                        type = MemberRewardItemType.Scanned_Code;
                        break;
                    case Voided:
                        type = MemberRewardItemType.Normal;
                        break;
                }
            }
        }

        return type;
    }

    /**
     * is_scanned is checked first and wins, so a scanned transaction returns Scanned_Code even if
     * its item is redeemed. When is_scanned is null the item is never examined. For example,
     * is_scanned null with is_redeemed true still returns Normal.
     */
    public static MemberRewardItemType getRewardItemTypeByTransactionInfoView(MemberRewardTransactionInfoView transactionInfoView) {
        MemberRewardItemType type = MemberRewardItemType.Normal;

        if (transactionInfoView != null) {
            if (transactionInfoView.getis_scanned() != null) {

                if (transactionInfoView.getis_scanned()) { // is_scanned - true
                    return MemberRewardItemType.Scanned_Code;
                }
                else {

                    if (transactionInfoView.getmember_reward_item() != null) {
                        if (transactionInfoView.getmember_reward_item().getis_redeemed() != null) {
                            if (transactionInfoView.getmember_reward_item().getis_redeemed()) { // is_redeemed - true
                                type = MemberRewardItemType.Redeemed;
                            }
                            else { // is_redeemed - false
                                type = MemberRewardItemType.Normal;
                            }
                        }
                    }
                }
            }
        }

        return type;
    }
}
