/*
 * Holds a full facility record as Gson reads it from JSON: every key of FacilityInfo plus
 * facility_id, cover photo id, enabled flag, audit strings, per-status member counts and nested
 * time slots, category, cover photo and hub. It does not extend FacilityInfo, so the shared fields
 * are declared twice, and a key renamed in one class is not renamed in the other. Ids such as
 * cover_photo_id and facility_category_id sit beside the nested objects they refer to, and nothing
 * here keeps each pair matching.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of this object also writes the list and the three nested objects, so each
 * element and nested class must be serializable as well.
 */
public class FacilityInfoView implements Serializable {
    @SerializedName("facility_id")
    protected String facility_id;
    @SerializedName("facility_code")
    protected String facility_code;
    @SerializedName("organized_hub_id")
    protected String organized_hub_id;
    @SerializedName("facility_category_id")
    protected String facility_category_id;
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
    @SerializedName("location")
    protected String location;
    @SerializedName("remark")
    protected String remark;
    @SerializedName("is_first_come_first_serve")
    protected Boolean is_first_come_first_serve;
    @SerializedName("is_show_to_public")
    protected Boolean is_show_to_public;
    /**
     * member_available_booking_days and max_duration_mins are primitives, so an absent key reads
     * as 0 rather than null.
     */
    @SerializedName("member_available_booking_days")
    protected long member_available_booking_days;
    @SerializedName("max_duration_mins")
    protected long max_duration_mins;
    @SerializedName("cover_photo_id")
    protected String cover_photo_id;
    /**
     * is_enabled is a Boolean wrapper, so a response without the key gives null, which is neither
     * enabled nor disabled, and unboxing it throws NullPointerException.
     */
    @SerializedName("is_enabled")
    protected Boolean is_enabled;
    @SerializedName("created_at")
    protected String created_at;
    @SerializedName("last_updated_at")
    protected String last_updated_at;
    @SerializedName("created_by")
    protected String created_by;
    @SerializedName("last_updated_by")
    protected String last_updated_by;
    /**
     * The seven member counts are independent primitive longs read from their own keys; this class
     * does not add them up or check them against any total, and each reads as 0 when its key is
     * missing.
     */
    @SerializedName("member_on_waiting_list")
    protected long member_on_waiting_list;
    @SerializedName("member_registered")
    protected long member_registered;
    @SerializedName("member_rejected")
    protected long member_rejected;
    @SerializedName("member_cancelled")
    protected long member_cancelled;
    @SerializedName("member_cancelled_attend")
    protected long member_cancelled_attend;
    @SerializedName("member_attended")
    protected long member_attended;
    @SerializedName("member_no_show")
    protected long member_no_show;
    /**
     * Gson fills this from a JSON array; an absent key leaves the field null rather than an empty
     * list, so iterating it needs a null check.
     */
    @SerializedName("facility_time_slots")
    protected List<FacilityTimeSlot> facility_time_slots;
    @SerializedName( "facility_category")
    protected SettingFacilityCategory facility_category;
    /**
     * cover_photo reuses FacilityFileInfoView, so the cover photo arrives with its file link
     * fields and its own nested file, apart from cover_photo_id above.
     */
    @SerializedName( "cover_photo")
    protected FacilityFileInfoView cover_photo;
    /**
     * organized_hub is read from its own key and is not derived from organized_hub_id, so a
     * response may carry either one without the other.
     */
    @SerializedName( "organized_hub")
    protected Hub organized_hub;

    /**
     * Setters store the reference passed in, so a list or nested object the caller changes later
     * also changes this view.
     */
    public String getfacility_code(){return facility_code;}
    public void setfacility_code(String facility_code){this.facility_code = facility_code;}
    public String getorganized_hub_id(){return organized_hub_id;}
    public void setorganized_hub_id(String organized_hub_id){this.organized_hub_id = organized_hub_id;}
    public String getfacility_category_id(){return facility_category_id;}
    public void setfacility_category_id(String facility_category_id){this.facility_category_id = facility_category_id;}
    public String getname_en(){return name_en;}
    public void setname_en(String name_en){this.name_en = name_en;}
    public String getname_tc(){return name_tc;}
    public void setname_tc(String name_tc){this.name_tc = name_tc;}
    public String getname_sc(){return name_sc;}
    public void setname_sc(String name_sc){this.name_sc = name_sc;}
    public String getdesc_en(){return desc_en;}
    public void setdesc_en(String desc_en){this.desc_en = desc_en;}
    public String getdesc_tc(){return desc_tc;}
    public void setdesc_tc(String desc_tc){this.desc_tc = desc_tc;}
    public String getdesc_sc(){return desc_sc;}
    public void setdesc_sc(String desc_sc){this.desc_sc = desc_sc;}
    public String getlocation(){return location;}
    public void setlocation(String location){this.location = location;}
    public String getremark(){return remark;}
    public void setremark(String remark){this.remark = remark;}
    public Boolean getis_first_come_first_serve(){return is_first_come_first_serve;}
    public void setis_first_come_first_serve(Boolean is_first_come_first_serve){this.is_first_come_first_serve = is_first_come_first_serve;}
    public Boolean getis_show_to_public(){return is_show_to_public;}
    public void setis_show_to_public(Boolean is_show_to_public){this.is_show_to_public = is_show_to_public;}
    public long getmember_available_booking_days(){return member_available_booking_days;}
    public void setmember_available_booking_days(long member_available_booking_days){this.member_available_booking_days = member_available_booking_days;}
    public long getmax_duration_mins(){return max_duration_mins;}
    public void setmax_duration_mins(long max_duration_mins){this.max_duration_mins = max_duration_mins;}
    /**
     * facility_id is the only identifier of the facility itself here; FacilityInfo has no such
     * field, so a FacilityInfo built from this view has nowhere to keep it.
     */
    public String getfacility_id(){return facility_id;}
    public void setfacility_id(String facility_id){this.facility_id = facility_id;}
    public String getcover_photo_id(){return cover_photo_id;}
    public void setcover_photo_id(String cover_photo_id){this.cover_photo_id = cover_photo_id;}
    public Boolean getis_enabled(){return is_enabled;}
    public void setis_enabled(Boolean is_enabled){this.is_enabled = is_enabled;}
    public String getcreated_at(){return created_at;}
    public void setcreated_at(String created_at){this.created_at = created_at;}
    public String getlast_updated_at(){return last_updated_at;}
    public void setlast_updated_at(String last_updated_at){this.last_updated_at = last_updated_at;}
    public String getcreated_by(){return created_by;}
    public void setcreated_by(String created_by){this.created_by = created_by;}
    public String getlast_updated_by(){return last_updated_by;}
    public void setlast_updated_by(String last_updated_by){this.last_updated_by = last_updated_by;}
    public long getmember_on_waiting_list(){return member_on_waiting_list;}
    public void setmember_on_waiting_list(long member_on_waiting_list){this.member_on_waiting_list = member_on_waiting_list;}
    public long getmember_registered(){return member_registered;}
    public void setmember_registered(long member_registered){this.member_registered = member_registered;}
    public long getmember_rejected(){return member_rejected;}
    public void setmember_rejected(long member_rejected){this.member_rejected = member_rejected;}
    public long getmember_cancelled(){return member_cancelled;}
    public void setmember_cancelled(long member_cancelled){this.member_cancelled = member_cancelled;}
    public long getmember_cancelled_attend(){return member_cancelled_attend;}
    public void setmember_cancelled_attend(long member_cancelled_attend){this.member_cancelled_attend = member_cancelled_attend;}
    public long getmember_attended(){return member_attended;}
    public void setmember_attended(long member_attended){this.member_attended = member_attended;}
    public long getmember_no_show(){return member_no_show;}
    public void setmember_no_show(long member_no_show){this.member_no_show = member_no_show;}
    /**
     * Returns the stored list itself, not a copy, so adding or removing slots through the result
     * changes this view.
     */
    public List<FacilityTimeSlot> getfacility_time_slots(){return facility_time_slots;}
    public void setfacility_time_slots(List<FacilityTimeSlot> facility_time_slots){this.facility_time_slots = facility_time_slots;}
    public SettingFacilityCategory getfacility_category(){return facility_category;}
    public void setfacility_category(SettingFacilityCategory facility_category){this.facility_category = facility_category;}
    public FacilityFileInfoView getcover_photo(){return cover_photo;}
    public void setcover_photo(FacilityFileInfoView cover_photo){this.cover_photo = cover_photo;}
    /**
     * May return null when the JSON had no organized_hub key, even if getorganized_hub_id returns
     * a value.
     */
    public Hub getorganized_hub(){return organized_hub;}
    public void setorganized_hub(Hub organized_hub){this.organized_hub = organized_hub;}
}
