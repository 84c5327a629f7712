/*
 * Three display states a reward item can take, each derived by the helpers in MemberRewardsUtils.
 */
package com.dortero.main.member_rewards.model;

public enum MemberRewardItemType {
    Normal,
    Redeemed,
    Scanned_Code
}
