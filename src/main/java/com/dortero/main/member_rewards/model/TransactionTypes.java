/*
 * Transaction type identifiers, each tied to a wire string. getName, or the public name field,
 * gives that string, while Enum.name() gives the constant's Java name, such as Redeem.
 */
package com.dortero.main.member_rewards.model;

public enum TransactionTypes {
    Unspecified("TRANSACTION_TYPE_UNSPECIFIED"),
    Adjustment("TRANSACTION_TYPE_ADJUSTMENT"),
    Redeem("TRANSACTION_TYPE_REDEEM"),
    Event_Completion("TRANSACTION_TYPE_EVENT_COMPLETION"),
    Questionnaire_Completion("TRANSACTION_TYPE_QUESTIONNAIRE_COMPLETION");

    public final String name;

    TransactionTypes(String name) { this.name = name; }
    public String getName() {
        return name;
    }
}
