/*
 * Holds the result of re-enrolling in an event: the event as an EventInfoView, a list of user
 * enrollment entries, a success flag, an error text, and the ReEnrollEventParam under a key
 * spelled like its type name.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.component.infrastructure.response.responseObject.EventInfoView;
import com.dortero.component.infrastructure.response.responseObject.EventUserEnrollListInfoView;
import com.dortero.main.infrastructure.param.ReEnrollEventParam;

import java.util.List;

public class ReEnrollEventResponse extends DorteroQueryResponse {

    @SerializedName("info")
    protected EventInfoView info;

    public EventInfoView getinfo() {
        return this.info;
    }

    public void setinfo(EventInfoView value) {
        this.info = value;
    }

    /**
     * Gson uses the declared generic type to build each element as an EventUserEnrollListInfoView;
     * an absent key leaves the field null, not an empty list.
     */
    @SerializedName("list")
    protected List<EventUserEnrollListInfoView> list;

    public List<EventUserEnrollListInfoView> getlist() {
        return this.list;
    }

    /**
     * Stores the caller's list reference as is, so later changes to that list show through this
     * response.
     */
    public void setlist(List<EventUserEnrollListInfoView> value) {
        this.list = value;
    }

    @SerializedName("success")
    protected boolean success;

    public boolean getsuccess() {
        return this.success;
    }

    public void setsuccess(boolean value) {
        this.success = value;
    }

    @SerializedName("error")
    protected String error;

    public String geterror() {
        return this.error;
    }

    public void seterror(String value) {
        this.error = value;
    }

    @SerializedName("ReEnrollEventParam")
    protected ReEnrollEventParam param;

    public ReEnrollEventParam getParam() {
        return this.param;
    }

    public void setParam(ReEnrollEventParam param) {
        this.param = param;
    }

}
