/*
 * Carries redemption search filters as a Gson-mapped bean: a keyword, a list of status ids and
 * three from/to ranges covering redeemed date, completed date and reward points. Accessors only
 * store and return values, so every range bound is optional and independent of its partner. Any
 * ordering between a from value and its to value is left to the code that consumes this object.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SearchMemberRedemption implements Serializable {

    @SerializedName("keyword")
    protected String keyword;

    public String getkeyword() {
        return keyword;
    }

    public void setkeyword(String keyword) {
        this.keyword = keyword;
    }



    /**
     * Date bounds stay as strings; this class neither parses them nor fills in a missing bound. A
     * null bound is simply null here, and how an open end is handled depends on the reader.
     */
    @SerializedName("redeemed_date_from")
    protected String redeemed_date_from;

    public String getredeemed_date_from() {
        return redeemed_date_from;
    }

    public void setredeemed_date_from(String redeemed_date_from) {
        this.redeemed_date_from = redeemed_date_from;
    }



    @SerializedName("redeemed_date_to")
    protected String redeemed_date_to;

    public String getredeemed_date_to() {
        return redeemed_date_to;
    }

    public void setredeemed_date_to(String redeemed_date_to) {
        this.redeemed_date_to = redeemed_date_to;
    }



    /**
     * The completed-date pair follows the same rules as the redeemed-date pair, but under its own
     * keys, so either range can be sent without the other.
     */
    @SerializedName("completed_date_from")
    protected String completed_date_from;

    public String getcompleted_date_from() {
        return completed_date_from;
    }

    public void setcompleted_date_from(String completed_date_from) {
        this.completed_date_from = completed_date_from;
    }



    @SerializedName("completed_date_to")
    protected String completed_date_to;

    public String getcompleted_date_to() {
        return completed_date_to;
    }

    public void setcompleted_date_to(String completed_date_to) {
        this.completed_date_to = completed_date_to;
    }



    /**
     * A Long rather than a long, so an absent bound stays null instead of becoming 0. For example,
     * JSON {"reward_point_to": 500} leaves reward_point_from null and reward_point_to 500.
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
     * The list is kept by reference: the getter hands back the same instance the setter received
     * or Gson created.
     */
    @SerializedName("redemption_status_ids")
    protected List<String> redemption_status_ids;

    public List<String> getredemption_status_ids() {
        return redemption_status_ids;
    }

    public void setredemption_status_ids(List<String> redemption_status_ids) {
        this.redemption_status_ids = redemption_status_ids;
    }



}
