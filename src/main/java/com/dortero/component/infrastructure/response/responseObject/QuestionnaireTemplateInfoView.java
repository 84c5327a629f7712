/*
 * Describes a questionnaire template in fuller form for Gson. It repeats the fourteen keys of
 * QuestionnaireTemplateInfo as a separate class rather than a subclass, and adds ids, a single
 * name and description, timing, flags, audit strings and nested session and cover photo objects.
 * Gson maps each field to the JSON key in its @SerializedName and sets fields directly, so the
 * accessors matter only to Java callers. No method here derives one value from another; every
 * getter returns its field as stored and every setter overwrites it.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Because this class does not extend QuestionnaireTemplateInfo, a key added to or renamed in one
 * class must be changed in the other by hand to keep both JSON shapes in step. It implements
 * Serializable with no serialVersionUID, so the JVM computes one from the fields, and any field
 * change breaks reading older serialized instances.
 */
public class  QuestionnaireTemplateInfoView implements Serializable {

    /**
     * The fourteen fields from here down to qnr_event_send_time use the same keys and types as
     * QuestionnaireTemplateInfo.
     */
    @SerializedName("questionnaire_template_code")
    protected String questionnaire_template_code;

    @SerializedName("qnr_type_id")
    protected String qnr_type_id;

    @SerializedName("qnr_target_id")
    protected String qnr_target_id;

    @SerializedName("name_en")
    protected String name_en;

    @SerializedName("name_tc")
    protected String name_tc;

    @SerializedName("name_sc")
    protected String name_sc;

    @SerializedName("desc_en")
    protected String desc_en;

    @SerializedName("desc_tc")
    protected String desc_tc;

    @SerializedName("desc_sc")
    protected String desc_sc;

    @SerializedName("hub_id")
    protected String hub_id;

    @SerializedName("cover_photo_file_id")
    protected String cover_photo_file_id;

    @SerializedName("qnr_event_id")
    protected String qnr_event_id;

    @SerializedName("qnr_event_send_type_id")
    protected String qnr_event_send_type_id;

    @SerializedName("qnr_event_send_time")
    protected String qnr_event_send_time;

    @SerializedName("questionnaire_template_id")
    protected String questionnaire_template_id;

    /**
     * A single name and desc field sit alongside the suffixed name_* and desc_* fields; no code
     * here fills one from the others, so each holds only what its own JSON key carried.
     */
    @SerializedName("name")
    protected String name;

    @SerializedName("original_name")
    protected String original_name;

    @SerializedName("hku_api_end_point")
    protected String hku_api_end_point;

    @SerializedName("time_pt")
    protected String time_pt;

    /**
     * Holds the session ids as a list while questionnaire_sessions holds session objects; the two
     * are parsed independently and nothing checks that they match in length or content.
     */
    @SerializedName("session_ids")
    protected List<String> session_ids;

    /**
     * The three flags are Boolean wrappers, so a missing key leaves null rather than false; a
     * caller that unboxes one in an if or with ! throws NullPointerException when it is null.
     */
    @SerializedName("is_active")
    protected Boolean is_active;

    @SerializedName("is_init_for_potential_user")
    protected Boolean is_init_for_potential_user;

    @SerializedName("is_init_for_hub_user")
    protected Boolean is_init_for_hub_user;

    /**
     * Unlike the flags, repeat_day is a primitive long, so a missing key or JSON null leaves it 0
     * and the two cases cannot be told apart; a number beyond the long range makes Gson parsing
     * fail.
     */
    @SerializedName("repeat_day")
    protected long repeat_day;

    @SerializedName("extra_action")
    protected String extra_action;

    /**
     * start_time, end_time, created_at and last_updated_at are plain Strings; no parsing or
     * ordering check is done here, so an end before a start is accepted as is.
     */
    @SerializedName("start_time")
    protected String start_time;

    @SerializedName("end_time")
    protected String end_time;

    @SerializedName("created_at")
    protected String created_at;

    @SerializedName("last_updated_at")
    protected String last_updated_at;

    @SerializedName("created_by")
    protected String created_by;

    @SerializedName("last_updated_by")
    protected String last_updated_by;

    @SerializedName("desc")
    protected String desc;

    /**
     * Gson builds each element as a QuestionnaireSessionInfoView from the JSON array; a missing
     * key leaves the list null, not empty.
     */
    @SerializedName("questionnaire_sessions")
    protected List<QuestionnaireSessionInfoView> questionnaire_sessions;

    /**
     * The nested cover photo object is separate from cover_photo_file_id; nothing here keeps the
     * id and the object consistent.
     */
    @SerializedName("cover_photo")
    protected FileInfoView cover_photo;

    
    public String getquestionnaire_template_code()
    {
        return questionnaire_template_code;
    }

    public void setquestionnaire_template_code(String questionnaire_template_code)
    {
        this.questionnaire_template_code = questionnaire_template_code;
    }
    
    public String getqnr_type_id()
    {
        return qnr_type_id;
    }

    public void setqnr_type_id(String qnr_type_id)
    {
        this.qnr_type_id = qnr_type_id;
    }
    
    public String getqnr_target_id()
    {
        return qnr_target_id;
    }

    public void setqnr_target_id(String qnr_target_id)
    {
        this.qnr_target_id = qnr_target_id;
    }
    
    public String getname_en()
    {
        return name_en;
    }

    public void setname_en(String name_en)
    {
        this.name_en = name_en;
    }
    
    public String getname_tc()
    {
        return name_tc;
    }

    public void setname_tc(String name_tc)
    {
        this.name_tc = name_tc;
    }
    
    public String getname_sc()
    {
        return name_sc;
    }

    public void setname_sc(String name_sc)
    {
        this.name_sc = name_sc;
    }
    
    public String getdesc_en()
    {
        return desc_en;
    }

    public void setdesc_en(String desc_en)
    {
        this.desc_en = desc_en;
    }
    
    public String getdesc_tc()
    {
        return desc_tc;
    }

    public void setdesc_tc(String desc_tc)
    {
        this.desc_tc = desc_tc;
    }
    
    public String getdesc_sc()
    {
        return desc_sc;
    }

    public void setdesc_sc(String desc_sc)
    {
        this.desc_sc = desc_sc;
    }
    
    public String gethub_id()
    {
        return hub_id;
    }

    public void sethub_id(String hub_id)
    {
        this.hub_id = hub_id;
    }
    
    public String getcover_photo_file_id()
    {
        return cover_photo_file_id;
    }

    public void setcover_photo_file_id(String cover_photo_file_id)
    {
        this.cover_photo_file_id = cover_photo_file_id;
    }
    
   
    public String getqnr_event_id()
    {
        return qnr_event_id;
    }

    public void setqnr_event_id(String qnr_event_id)
    {
        this.qnr_event_id = qnr_event_id;
    }
    

    public String getqnr_event_send_type_id()
    {
        return qnr_event_send_type_id;
    }

    public void setqnr_event_send_type_id(String qnr_event_send_type_id)
    {
        this.qnr_event_send_type_id = qnr_event_send_type_id;
    }
    
    public String getqnr_event_send_time()
    {
        return qnr_event_send_time;
    }

    public void setqnr_event_send_time(String qnr_event_send_time)
    {
        this.qnr_event_send_time = qnr_event_send_time;
    }
    

    public String getquestionnaire_template_id()
    {
        return questionnaire_template_id;
    }

    public void setquestionnaire_template_id(String questionnaire_template_id)
    {
        this.questionnaire_template_id = questionnaire_template_id;
    }
    

    public String getname()
    {
        return name;
    }

    public void setname(String name)
    {
        this.name = name;
    }
    

    public String getoriginal_name()
    {
        return original_name;
    }

    public void setoriginal_name(String original_name)
    {
        this.original_name = original_name;
    }
    

    public String gethku_api_end_point()
    {
        return hku_api_end_point;
    }

    public void sethku_api_end_point(String hku_api_end_point)
    {
        this.hku_api_end_point = hku_api_end_point;
    }
    

    public String gettime_pt()
    {
        return time_pt;
    }

    public void settime_pt(String time_pt)
    {
        this.time_pt = time_pt;
    }
    

    /**
     * Returns the stored list itself, so a caller that adds or removes ids changes this object's
     * state too.
     */
    public List<String> getsession_ids()
    {
        return session_ids;
    }

    /**
     * Stores the caller's list reference as given; later changes made by the caller show through
     * this object.
     */
    public void setsession_ids(List<String> session_ids)
    {
        this.session_ids = session_ids;
    }
    

    /**
     * Can return null when is_active was missing from the JSON.
     */
    public Boolean getis_active()
    {
        return is_active;
    }

    public void setis_active(Boolean is_active)
    {
        this.is_active = is_active;
    }
    

    public Boolean getis_init_for_potential_user()
    {
        return is_init_for_potential_user;
    }

    public void setis_init_for_potential_user(Boolean is_init_for_potential_user)
    {
        this.is_init_for_potential_user = is_init_for_potential_user;
    }
    

    public Boolean getis_init_for_hub_user()
    {
        return is_init_for_hub_user;
    }

    public void setis_init_for_hub_user(Boolean is_init_for_hub_user)
    {
        this.is_init_for_hub_user = is_init_for_hub_user;
    }
    

    /**
     * Returns 0 both when the JSON sent 0 and when the key was absent.
     */
    public long getrepeat_day()
    {
        return repeat_day;
    }

    public void setrepeat_day(long repeat_day)
    {
        this.repeat_day = repeat_day;
    }
    

    public String getextra_action()
    {
        return extra_action;
    }

    public void setextra_action(String extra_action)
    {
        this.extra_action = extra_action;
    }
    

    public String getstart_time()
    {
        return start_time;
    }

    public void setstart_time(String start_time)
    {
        this.start_time = start_time;
    }
    

    public String getend_time()
    {
        return end_time;
    }

    public void setend_time(String end_time)
    {
        this.end_time = end_time;
    }
    

    public String getcreated_at()
    {
        return created_at;
    }

    public void setcreated_at(String created_at)
    {
        this.created_at = created_at;
    }
    

    public String getlast_updated_at()
    {
        return last_updated_at;
    }

    public void setlast_updated_at(String last_updated_at)
    {
        this.last_updated_at = last_updated_at;
    }
    

    public String getcreated_by()
    {
        return created_by;
    }

    public void setcreated_by(String created_by)
    {
        this.created_by = created_by;
    }
    

    public String getlast_updated_by()
    {
        return last_updated_by;
    }

    public void setlast_updated_by(String last_updated_by)
    {
        this.last_updated_by = last_updated_by;
    }
    

    public String getdesc()
    {
        return desc;
    }

    public void setdesc(String desc)
    {
        this.desc = desc;
    }
    

    /**
     * Returns the live list, so edits by the caller change this view's sessions.
     */
    public List<QuestionnaireSessionInfoView> getquestionnaire_sessions()
    {
        return questionnaire_sessions;
    }

    public void setquestionnaire_sessions( List<QuestionnaireSessionInfoView> questionnaire_sessions)
    {
        this.questionnaire_sessions = questionnaire_sessions;
    }
    

    public FileInfoView getcover_photo()
    {
        return cover_photo;
    }

    public void setcover_photo( FileInfoView cover_photo)
    {
        this.cover_photo = cover_photo;
    }
    

}
