/*
 * Redemption states, each matched by exact string equality between getName and a view's
 * enum_value_id. Enum.name() would give the Java constant name instead.
 */
package com.dortero.main.member_rewards.model;

public enum RedemptionStatus {
    Redeemed("REDEMPTION_STATUS_REDEEMED"),
    Completed("REDEMPTION_STATUS_COMPLETED"),
    Voided("REDEMPTION_STATUS_VOIDED");

    final String name;

    RedemptionStatus(String name) { this.name = name; }
    public String getName() {
        return name;
    }
}
