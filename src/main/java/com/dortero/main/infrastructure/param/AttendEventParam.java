/*
 * Names one event and one of its sessions for an attendance request, serialized as event_id and
 * event_session_id next to the base param fields.
 */
package com.dortero.main.infrastructure.param;

import com.google.gson.annotations.SerializedName;

public class AttendEventParam extends DorteroBaseParam
{
    @SerializedName("event_id")
    protected String event_id;

    /**
     * A single session id, unlike the list that the cancel-enrollment param sends.
     */
    @SerializedName("event_session_id")
    protected String event_session_id;

    /**
     * Stores both ids as given, with no checks.
     */
    public AttendEventParam(String inputevent_id, String inputevent_session_id, 
                            DorteroBaseParam baseParam)
    {
        super(baseParam);

        event_id = inputevent_id;
        event_session_id = inputevent_session_id;
    }

    public String getevent_id()
    {
        return event_id;
    }

    public void setevent_id(String inputevent_id)
    {
        event_id = inputevent_id;
    }

    public String getevent_session_id()
    {
        return event_session_id;
    }

    public void setevent_session_id(String inputevent_session_id)
    {
        event_session_id = inputevent_session_id;
    }
}
