/*
 * Keeps reward transaction search filters as a Gson-mapped bean. It holds a keyword, a transaction
 * date range, a reward point range, a list of transaction type ids and one boolean switch. Getters
 * and setters pass values straight through. Boxed types are used throughout, so any criterion can
 * be absent as null.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SearchMemberRewardTransactionInfo implements Serializable {

    @SerializedName("keyword")
    protected String keyword;

    public String getkeyword() {
        return keyword;
    }

    public void setkeyword(String keyword) {
        this.keyword = keyword;
    }



    /**
     * transaction_date_from and transaction_date_to are held as raw strings; nothing here parses,
     * orders or defaults them.
     */
    @SerializedName("transaction_date_from")
    protected String transaction_date_from;

    public String gettransaction_date_from() {
        return transaction_date_from;
    }

    public void settransaction_date_from(String transaction_date_from) {
        this.transaction_date_from = transaction_date_from;
    }



    @SerializedName("transaction_date_to")
    protected String transaction_date_to;

    public String gettransaction_date_to() {
        return transaction_date_to;
    }

    public void settransaction_date_to(String transaction_date_to) {
        this.transaction_date_to = transaction_date_to;
    }



    /**
     * These use the same key names as the reward point ranges in SearchMemberRewardInfo and
     * SearchMemberRedemption. A JSON snippet such as {"reward_point_from": 10, "reward_point_to":
     * 50} fills any of the three classes alike.
     */
    @SerializedName("reward_point_from")
    protected Long reward_point_from;

    public Long getreward_point_from() {
        return reward_point_from;
    }

    public void setreward_point_from(Long reward_point_from) {
        this.reward_point_from = reward_point_from;
    }



    @SerializedName("reward_point_to")
    protected Long reward_point_to;

    public Long getreward_point_to() {
        return reward_point_to;
    }

    public void setreward_point_to(Long reward_point_to) {
        this.reward_point_to = reward_point_to;
    }



    /**
     * Stored by reference, so a list mutated after the setter call changes the criteria this
     * object reports.
     */
    @SerializedName("transaction_type_ids")
    protected List<String> transaction_type_ids;

    public List<String> gettransaction_type_ids() {
        return transaction_type_ids;
    }

    public void settransaction_type_ids(List<String> transaction_type_ids) {
        this.transaction_type_ids = transaction_type_ids;
    }



    /**
     * Boxed so that null, meaning the flag was not sent, stays distinct from false.
     */
    @SerializedName("is_search_reward_item_point")
    protected Boolean is_search_reward_item_point;

    public Boolean getis_search_reward_item_point() {
        return is_search_reward_item_point;
    }

    public void setis_search_reward_item_point(Boolean is_search_reward_item_point) {
        this.is_search_reward_item_point = is_search_reward_item_point;
    }



}
