/*
 * Bundles member search filters as a Gson-mapped bean whose accessors only read or write the
 * matching field. It mixes primitive and boxed types. age, is_check_in and is_active_only are
 * primitives that default to 0 or false and can never be null. from_age, to_age and the String and
 * list fields are null until set. Serializing always writes the primitives, even when no caller
 * set them.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class SearchMemberInfo implements Serializable {

    @SerializedName("keyword")
    protected String keyword;

    public String getkeyword() {
        return keyword;
    }

    public void setkeyword(String keyword) {
        this.keyword = keyword;
    }



    @SerializedName("gender_ids")
    protected List<String> gender_ids;

    public List<String> getgender_ids() {
        return gender_ids;
    }

    public void setgender_ids(List<String> gender_ids) {
        this.gender_ids = gender_ids;
    }



    /**
     * A JSON object without "age" leaves this at 0, so readers cannot tell an absent age from an
     * explicit 0.
     */
    @SerializedName("age")
    protected long age;

    public long getage() {
        return age;
    }

    public void setage(long age) {
        this.age = age;
    }



    /**
     * A primitive boolean, so a missing "is_check_in" reads as false rather than null.
     */
    @SerializedName("is_check_in")
    protected boolean is_check_in;

    public boolean getis_check_in() {
        return is_check_in;
    }

    public void setis_check_in(boolean is_check_in) {
        this.is_check_in = is_check_in;
    }



    /**
     * from_age and to_age are independent boxed values: either may be null alone, and nothing here
     * keeps from_age at or below to_age. For example, {"from_age": 30} gives from_age 30 and
     * to_age null.
     */
    @SerializedName("from_age")
    protected Long from_age;

    public Long getfrom_age() {
        return from_age;
    }

    public void setfrom_age(Long from_age) {
        this.from_age = from_age;
    }



    @SerializedName("to_age")
    protected Long to_age;

    public Long getto_age() {
        return to_age;
    }

    public void setto_age(Long to_age) {
        this.to_age = to_age;
    }



    @SerializedName("member_type_id")
    protected String member_type_id;

    public String getmember_type_id() {
        return member_type_id;
    }

    public void setmember_type_id(String member_type_id) {
        this.member_type_id = member_type_id;
    }



    @SerializedName("member_tier_id")
    protected String member_tier_id;

    public String getmember_tier_id() {
        return member_tier_id;
    }

    public void setmember_tier_id(String member_tier_id) {
        this.member_tier_id = member_tier_id;
    }



    @SerializedName("member_status_id")
    protected String member_status_id;

    public String getmember_status_id() {
        return member_status_id;
    }

    public void setmember_status_id(String member_status_id) {
        this.member_status_id = member_status_id;
    }



    @SerializedName("responsible_worker_id")
    protected String responsible_worker_id;

    public String getresponsible_worker_id() {
        return responsible_worker_id;
    }

    public void setresponsible_worker_id(String responsible_worker_id) {
        this.responsible_worker_id = responsible_worker_id;
    }



    @SerializedName("is_active_only")
    protected boolean is_active_only;

    public boolean getIs_active_only() {
        return is_active_only;
    }

    public void setIs_active_only(boolean is_active_only) {
        this.is_active_only = is_active_only;
    }
}
