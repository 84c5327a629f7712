/*
 * Holds the fourteen string values of a questionnaire template record and maps each one to a JSON
 * key through Gson's @SerializedName, so field names and JSON keys match one for one. Gson fills
 * and reads the fields directly by reflection, so the paired get/set methods serve only Java
 * callers and play no part in parsing. Every field is a String, so ids, send type and send time
 * arrive and leave as text with no parsing or checks here. Any key missing from the JSON leaves
 * its field null.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Implements Serializable without declaring serialVersionUID, so Java derives one from the class
 * shape; adding, removing or retyping a field changes it and makes previously serialized copies
 * unreadable.
 */
public class  QuestionnaireTemplateInfo implements Serializable {

    @SerializedName("questionnaire_template_code")
    protected String questionnaire_template_code;

    @SerializedName("qnr_type_id")
    protected String qnr_type_id;

    @SerializedName("qnr_target_id")
    protected String qnr_target_id;

    /**
     * The name and description come in three parallel String variants with the suffixes en, tc and
     * sc; nothing here picks one of them or falls back to another when one is null.
     */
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

    /**
     * Stores only the file id as text; no object for the file itself is held in this class.
     */
    @SerializedName("cover_photo_file_id")
    protected String cover_photo_file_id;

    @SerializedName("qnr_event_id")
    protected String qnr_event_id;

    @SerializedName("qnr_event_send_type_id")
    protected String qnr_event_send_type_id;

    /**
     * Kept as an unparsed String, so its format is whatever the JSON source sends and any
     * comparison on it is textual.
     */
    @SerializedName("qnr_event_send_time")
    protected String qnr_event_send_time;

    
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
    

}
