/*
 * Maps the reply to cancelling an event enrolment: the success flag and error text, the event view
 * under "info", the enrolment list under "list", and the echoed request parameters. Gson fills
 * each field from its annotated key, building the list from the declared generic element type.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.component.infrastructure.response.responseObject.EventInfoView;
import com.dortero.component.infrastructure.response.responseObject.EventUserEnrollListInfoView;
import com.dortero.main.infrastructure.param.CancelEnrollEventParam;

import java.util.List;

public class CancelEnrollEventResponse extends DorteroQueryResponse {
    @SerializedName("success")
    protected boolean success;

    @SerializedName("error")
    protected String error;

    @SerializedName("info")
    protected EventInfoView info;

    /**
     * An absent "list" key leaves this null rather than an empty list, so callers must tell the
     * two apart before iterating.
     */
    @SerializedName("list")
    protected List<EventUserEnrollListInfoView> list;

    @SerializedName("CancelEnrollEventParam")
    protected CancelEnrollEventParam param;

    public EventInfoView getinfo() {
        return this.info;
    }

    public void setinfo(EventInfoView info) {
        this.info = info;
    }

    /**
     * Returns the live list, so adding or removing entries through it changes this response.
     */
    public List<EventUserEnrollListInfoView> getlist() {
        return this.list;
    }

    public void setlist(List<EventUserEnrollListInfoView> list) {
        this.list = list;
    }

    public boolean getsuccess() {
        return this.success;
    }

    public void setsuccess(boolean success) {
        this.success = success;
    }

    public String geterror() {
        return this.error;
    }

    public void seterror(String error) {
        this.error = error;
    }

    public CancelEnrollEventParam getParam() {
        return this.param;
    }

    public void setParam(CancelEnrollEventParam param) {
        this.param = param;
    }
}
