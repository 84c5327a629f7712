/*
 * Stores reward search filters as a Gson-mapped bean with plain accessors. It holds a keyword, a
 * reward point range, a publish date range, an enabled flag and one category id. Every field is a
 * reference type, so each starts null and stays null unless a setter or the JSON supplies it.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SearchMemberRewardInfo implements Serializable {

    @SerializedName("keyword")
    protected String keyword;

    public String getkeyword() {
        return keyword;
    }

    public void setkeyword(String keyword) {
        this.keyword = keyword;
    }



    /**
     * For example, JSON {"reward_point_from": 100} sets this to 100 and leaves reward_point_to
     * null.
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
     * Publish dates are plain strings; there is no format check or ordering check here.
     */
    @SerializedName("publish_date_from")
    protected String publish_date_from;

    public String getpublish_date_from() {
        return publish_date_from;
    }

    public void setpublish_date_from(String publish_date_from) {
        this.publish_date_from = publish_date_from;
    }



    @SerializedName("publish_date_to")
    protected String publish_date_to;

    public String getpublish_date_to() {
        return publish_date_to;
    }

    public void setpublish_date_to(String publish_date_to) {
        this.publish_date_to = publish_date_to;
    }



    /**
     * Serialized under "is_enabled", which differs from the "is_enable" key in
     * SearchMemberFacilityInfo, so the same JSON key does not fill both classes.
     */
    @SerializedName("is_enabled")
    protected Boolean is_enabled;

    public Boolean getis_enabled() {
        return is_enabled;
    }

    public void setis_enabled(Boolean is_enabled) {
        this.is_enabled = is_enabled;
    }



    /**
     * Holds one category id as a String rather than a list, so a search carries at most one
     * category.
     */
    @SerializedName("reward_category_id")
    protected String reward_category_id;

    public String getreward_category_id() {
        return reward_category_id;
    }

    public void setreward_category_id(String reward_category_id) {
        this.reward_category_id = reward_category_id;
    }



}
