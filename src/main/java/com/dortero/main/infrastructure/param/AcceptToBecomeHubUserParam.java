/*
 * Carries one id for a hub-user upgrade request as a JSON request body, on top of whatever the
 * DorteroBaseParam parent holds.
 */
package com.dortero.main.infrastructure.param;

import com.google.gson.annotations.SerializedName;

public class AcceptToBecomeHubUserParam extends DorteroBaseParam
{
    @SerializedName("hub_member_upgrade_request_log_id")
    protected String hub_member_upgrade_request_log_id;

    /**
     * The base param goes to the parent constructor first, then the id is stored as given; nothing
     * checks it for null.
     */
    public AcceptToBecomeHubUserParam(String inputhub_member_upgrade_request_log_id, DorteroBaseParam baseParam)
    {
        super(baseParam);

        hub_member_upgrade_request_log_id = inputhub_member_upgrade_request_log_id;
    }

    public String gethub_member_upgrade_request_log_id()
    {
        return hub_member_upgrade_request_log_id;
    }

    public void sethub_member_upgrade_request_log_id(String inputhub_member_upgrade_request_log_id)
    {
        hub_member_upgrade_request_log_id = inputhub_member_upgrade_request_log_id;
    }
}
