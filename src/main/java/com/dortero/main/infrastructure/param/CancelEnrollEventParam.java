/*
 * Withdraws enrollment from sessions of one event: the event id plus a list of session ids,
 * serialized under event_id and event_session_ids.
 */
package com.dortero.main.infrastructure.param;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CancelEnrollEventParam extends DorteroBaseParam
{
    @SerializedName("event_id")
    protected String event_id;

    /**
     * A list, so several sessions of the same event can be cancelled in one request; the caller's
     * list is kept by reference.
     */
    @SerializedName("event_session_ids")
    protected List<String> event_session_ids;

    public CancelEnrollEventParam(String inputevent_id, List<String> inputevent_session_ids,
                                  DorteroBaseParam baseParam)
    {
        super(baseParam);

        event_id = inputevent_id;
        event_session_ids = inputevent_session_ids;
    }

    public String getevent_id()
    {
        return event_id;
    }

    public void setevent_id(String inputevent_id)
    {
        event_id = inputevent_id;
    }

    public List<String> getevent_session_ids()
    {
        return event_session_ids;
    }

    public void setevent_session_ids(List<String> inputevent_session_ids)
    {
        event_session_ids = inputevent_session_ids;
    }
}
