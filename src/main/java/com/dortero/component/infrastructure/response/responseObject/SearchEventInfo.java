/*
 * Holds the criteria of an event search: a session start and end, category and status ids, a name,
 * a responsible worker, hub and district id lists, a quota and an enrolment flag, each bound to a
 * JSON key by Gson. Gson writes and reads the fields directly, and the get and set methods only
 * pass values through, with no checks on ranges or list contents.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class  SearchEventInfo implements Serializable {

    /**
     * Session start and end are plain Strings, so no date parsing or start-before-end check
     * happens here.
     */
    @SerializedName("event_session_start")
    protected String event_session_start;

    @SerializedName("event_session_end")
    protected String event_session_end;

    @SerializedName("event_category_id")
    protected String event_category_id;

    @SerializedName("name")
    protected String name;

    @SerializedName("responsible_worker")
    protected String responsible_worker;

    /**
     * Both id lists stay null when their keys are missing, and the getters hand back the stored
     * list itself, so caller edits change this object.
     */
    @SerializedName("hub_ids")
    protected List<String> hub_ids;

    /**
     * quota is a primitive long, so an absent key or JSON null leaves 0, which cannot be told
     * apart from a sent 0.
     */
    @SerializedName("quota")
    protected long quota;

    @SerializedName("event_status_id")
    protected String event_status_id;

    /**
     * is_enrolled is a primitive boolean, so it defaults to false and cannot signal that the key
     * was missing.
     */
    @SerializedName("is_enrolled")
    protected boolean is_enrolled;

    @SerializedName("district_ids")
    protected List<String> district_ids;

    
    public String getevent_session_start()
    {
        return event_session_start;
    }

    public void setevent_session_start(String event_session_start)
    {
        this.event_session_start = event_session_start;
    }
    
    public String getevent_session_end()
    {
        return event_session_end;
    }

    public void setevent_session_end(String event_session_end)
    {
        this.event_session_end = event_session_end;
    }
    
    public String getevent_category_id()
    {
        return event_category_id;
    }

    public void setevent_category_id(String event_category_id)
    {
        this.event_category_id = event_category_id;
    }
    
    public String getname()
    {
        return name;
    }

    public void setname(String name)
    {
        this.name = name;
    }
    
    public String getresponsible_worker()
    {
        return responsible_worker;
    }

    public void setresponsible_worker(String responsible_worker)
    {
        this.responsible_worker = responsible_worker;
    }
    

    public List<String> gethub_ids()
    {
        return hub_ids;
    }

    public void sethub_ids(List<String> hub_ids)
    {
        this.hub_ids = hub_ids;
    }
    

    public long getquota()
    {
        return quota;
    }

    public void setquota(long quota)
    {
        this.quota = quota;
    }
    

    public String getevent_status_id()
    {
        return event_status_id;
    }

    public void setevent_status_id(String event_status_id)
    {
        this.event_status_id = event_status_id;
    }
    

    public boolean getis_enrolled()
    {
        return is_enrolled;
    }

    public void setis_enrolled(boolean is_enrolled)
    {
        this.is_enrolled = is_enrolled;
    }
    

    public List<String> getdistrict_ids()
    {
        return district_ids;
    }

    public void setdistrict_ids(List<String> district_ids)
    {
        this.district_ids = district_ids;
    }
    

}
