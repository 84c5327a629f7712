/*
 * Wraps a full member view with two event counts for that member, as Gson maps it from JSON keys,
 * each reachable through a get/set pair.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HubMemberWithEventCountView implements Serializable {

    @SerializedName(value = "hub_member")
    protected HubMemberInfoView hub_member	;//HubMemberInfoView	( Optional )
    /**
     * Both counts are primitive longs, so a response that omits either key yields 0 for it rather
     * than null.
     */
    @SerializedName(value = "enrolled_event_count")
    protected long enrolled_event_count	;//Number	( Optional )
    @SerializedName(value = "attended_event_count")
    protected long attended_event_count	;//Number	( Optional )

    public HubMemberInfoView gethub_member() {
        return hub_member;
    }

    public void sethub_member(HubMemberInfoView hub_member) {
        this.hub_member = hub_member;
    }

    public long getenrolled_event_count() {
        return enrolled_event_count;
    }

    public void setenrolled_event_count(long enrolled_event_count) {
        this.enrolled_event_count = enrolled_event_count;
    }

    public long getattended_event_count() {
        return attended_event_count;
    }

    public void setattended_event_count(long attended_event_count) {
        this.attended_event_count = attended_event_count;
    }
}
