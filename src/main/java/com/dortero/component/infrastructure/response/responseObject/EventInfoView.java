/*
 * Holds one event as a Gson-mapped record. Each @SerializedName annotation binds a field to the
 * snake_case JSON key spelled the same way, and Gson reads and writes those fields directly by
 * reflection rather than through the accessors. Scalar columns come first. Nested views follow for
 * sessions, quotas, files, district, mode, category, hubs and the responsible worker. Each
 * identifier field and its nested counterpart are stored independently, and nothing here
 * reconciles the two.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Serializable covers only Java object serialization; the annotations fix the JSON shape. Renaming
 * a Java field leaves its JSON key unchanged, while editing an annotation value changes the wire
 * format for every producer and consumer.
 */
public class EventInfoView implements Serializable {
    @SerializedName("event_id")
    protected String event_id;

    @SerializedName("event_file_id")
    protected String event_file_id;

    /**
     * The three name fields, like the location and description triples that follow, are separate
     * values per suffix. Nothing falls back from one to another when one is null.
     */
    @SerializedName("name_en")
    protected String name_en;

    @SerializedName("name_tc")
    protected String name_tc;

    @SerializedName("name_sc")
    protected String name_sc;

    @SerializedName("location_en")
    protected String location_en;

    @SerializedName("location_tc")
    protected String location_tc;

    @SerializedName("location_sc")
    protected String location_sc;

    /**
     * Stored apart from the nested district object further down. setdistrict_id does not touch
     * district and setdistrict does not touch this id, so a caller that changes one must change
     * the other to keep them in step.
     */
    @SerializedName("district_id")
    protected String district_id;

    @SerializedName("event_type_id")
    protected String event_type_id;

    /**
     * Paired with event_category in the same unlinked way as district_id and district.
     */
    @SerializedName("event_category_id")
    protected String event_category_id;

    @SerializedName("desc_en")
    protected String desc_en;

    @SerializedName("desc_tc")
    protected String desc_tc;

    @SerializedName("desc_sc")
    protected String desc_sc;

    /**
     * A plain string held independently of event_logo_img, which carries a full file view; either
     * may be null while the other is set.
     */
    @SerializedName("event_logo")
    protected String event_logo;

    /**
     * Left null, not an empty list, when the key is absent from the JSON, so readers must handle
     * both null and empty.
     */
    @SerializedName("urls")
    protected List<String> urls;

    /**
     * Primitive booleans start as false, so a payload that omits this key reads as not cancelled;
     * an absent key and an explicit false cannot be told apart afterwards.
     */
    @SerializedName("is_cancelled")
    protected boolean is_cancelled;

    /**
     * The register, publish and event time bounds are all kept as raw strings. Parsing them, and
     * any ordering between a start and its end, is left to callers.
     */
    @SerializedName("start_register_at")
    protected String start_register_at;

    @SerializedName("end_register_at")
    protected String end_register_at;

    @SerializedName("allow_sharing")
    protected boolean allow_sharing;

    @SerializedName("is_join_all_session")
    protected boolean is_join_all_session;

    @SerializedName("is_first_come_first_serve")
    protected boolean is_first_come_first_serve;

    /**
     * A long that stays 0 when the key is missing, so 0 can mean either no registrations or no
     * value sent.
     */
    @SerializedName("member_registered")
    protected long member_registered;

    /**
     * Free text; no set of allowed values is enforced here.
     */
    @SerializedName("event_status")
    protected String event_status;

    @SerializedName("created_at")
    protected String created_at;

    @SerializedName("last_updated_at")
    protected String last_updated_at;

    @SerializedName("created_by")
    protected String created_by;

    @SerializedName("last_updated_by")
    protected String last_updated_by;

    @SerializedName("start_publish_at")
    protected String start_publish_at;

    @SerializedName("end_publish_at")
    protected String end_publish_at;

    @SerializedName("event_tier_id")
    protected String event_tier_id;

    /**
     * Like every primitive boolean in this class, this stays false when the key is omitted.
     */
    @SerializedName("is_emergency_contact_needed")
    protected boolean is_emergency_contact_needed;

    @SerializedName("is_allow_guest")
    protected boolean is_allow_guest;

    @SerializedName("is_allow_member")
    protected boolean is_allow_member;

    @SerializedName("is_show_to_public")
    protected boolean is_show_to_public;

    @SerializedName("is_send_to_hku")
    protected boolean is_send_to_hku;

    @SerializedName("guest_type_id")
    protected String guest_type_id;

    /**
     * guest_quota and additional_guests are independent longs. For example, a payload with only
     * "guest_quota": 5 yields guest_quota 5 and additional_guests 0.
     */
    @SerializedName("guest_quota")
    protected long guest_quota;

    @SerializedName("additional_guests")
    protected long additional_guests;

    @SerializedName("organized_hub_id")
    protected String organized_hub_id;

    /**
     * Parallel to target_hubs but unlinked. Neither list is sized or ordered against the other, so
     * two ids here do not mean target_hubs holds two views.
     */
    @SerializedName("target_hubs_id")
    protected List<String> target_hubs_id;

    @SerializedName("event_group_name")
    protected String event_group_name;

    @SerializedName("event_start_at")
    protected String event_start_at;

    @SerializedName("event_end_at")
    protected String event_end_at;

    @SerializedName("worker_note")
    protected String worker_note;

    @SerializedName("external_link")
    protected String external_link;

    @SerializedName("event_code")
    protected String event_code;

    /**
     * from_age and to_age are stored whatever this flag says and stay 0 unless a value is
     * supplied. Nothing checks that from_age is not above to_age.
     */
    @SerializedName("has_age_range")
    protected boolean has_age_range;

    @SerializedName("from_age")
    protected long from_age;

    @SerializedName("to_age")
    protected long to_age;

    /**
     * Paired with the nested responsible_worker object, and set separately from it.
     */
    @SerializedName("responsible_worker_id")
    protected String responsible_worker_id;

    //------column end------
    //------fk start------

    @SerializedName("event_sessions")
    protected List<EventSessionInfoView> event_sessions;

    /**
     * Each element carries its own event_id, and nothing here checks that it matches this object's
     * event_id.
     */
    @SerializedName("event_quotas")
    protected List<EventQuotaInfoView> event_quotas;

    @SerializedName("event_files")
    protected List<EventFileInfoView> event_files;

    @SerializedName("event_logo_img")
    protected EventFileInfoView event_logo_img;

    @SerializedName("district")
    protected MasterDistrictInfoView district;

    @SerializedName("event_mode")
    protected MasterEventModeInfoView event_mode;

    @SerializedName("event_category")
    protected MasterEventCategoryInfoView event_category;

    /**
     * Unlinked from organized_hub_id; replacing either one leaves the other as it was.
     */
    @SerializedName("organized_hub")
    protected HubInfoView organized_hub;

    @SerializedName("target_hubs")
    protected List<HubInfoView> target_hubs;

    /**
     * When this view is serialized, Gson writes the whole nested user view, including every field
     * that class exposes to Gson.
     */
    @SerializedName("responsible_worker")
    protected AuthorizedUserInfoView responsible_worker;

    //------fk end------

    public EventInfoView() {
    }

    /**
     * Every accessor in this class is a direct field read or write with no other effect. Gson
     * bypasses them, so logic added to an accessor would not run during JSON conversion.
     */
    public String getevent_id() {
        return this.event_id;
    }

    public void setevent_id(String event_id) {
        this.event_id = event_id;
    }

    public String getevent_file_id() {
        return this.event_file_id;
    }

    public void setevent_file_id(String event_file_id) {
        this.event_file_id = event_file_id;
    }

    public String getname_en() {
        return this.name_en;
    }

    public void setname_en(String name_en) {
        this.name_en = name_en;
    }

    public String getname_tc() {
        return this.name_tc;
    }

    public void setname_tc(String name_tc) {
        this.name_tc = name_tc;
    }

    public String getname_sc() {
        return this.name_sc;
    }

    public void setname_sc(String name_sc) {
        this.name_sc = name_sc;
    }

    public String getlocation_en() {
        return this.location_en;
    }

    public void setlocation_en(String location_en) {
        this.location_en = location_en;
    }

    public String getlocation_tc() {
        return this.location_tc;
    }

    public void setlocation_tc(String location_tc) {
        this.location_tc = location_tc;
    }

    public String getlocation_sc() {
        return this.location_sc;
    }

    public void setlocation_sc(String location_sc) {
        this.location_sc = location_sc;
    }

    public String getdistrict_id() {
        return this.district_id;
    }

    public void setdistrict_id(String district_id) {
        this.district_id = district_id;
    }

    public String getevent_type_id() {
        return this.event_type_id;
    }

    public void setevent_type_id(String event_type_id) {
        this.event_type_id = event_type_id;
    }

    public String getevent_category_id() {
        return this.event_category_id;
    }

    public void setevent_category_id(String event_category_id) {
        this.event_category_id = event_category_id;
    }

    public String getdesc_en() {
        return this.desc_en;
    }

    public void setdesc_en(String desc_en) {
        this.desc_en = desc_en;
    }

    public String getdesc_tc() {
        return this.desc_tc;
    }

    public void setdesc_tc(String desc_tc) {
        this.desc_tc = desc_tc;
    }

    public String getdesc_sc() {
        return this.desc_sc;
    }

    public void setdesc_sc(String desc_sc) {
        this.desc_sc = desc_sc;
    }

    public String getevent_logo() {
        return this.event_logo;
    }

    public void setevent_logo(String event_logo) {
        this.event_logo = event_logo;
    }

    /**
     * Returns the stored list itself, so adding to the result changes this object's urls; returns
     * null if nothing was set.
     */
    public List<String> geturls() {
        return this.urls;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show
     * through geturls.
     */
    public void seturls(List<String> urls) {
        this.urls = urls;
    }

    public boolean getis_cancelled() {
        return this.is_cancelled;
    }

    public void setis_cancelled(boolean is_cancelled) {
        this.is_cancelled = is_cancelled;
    }

    public String getstart_register_at() {
        return this.start_register_at;
    }

    public void setstart_register_at(String start_register_at) {
        this.start_register_at = start_register_at;
    }

    public String getend_register_at() {
        return this.end_register_at;
    }

    public void setend_register_at(String end_register_at) {
        this.end_register_at = end_register_at;
    }

    public boolean getallow_sharing() {
        return this.allow_sharing;
    }

    public void setallow_sharing(boolean allow_sharing) {
        this.allow_sharing = allow_sharing;
    }

    public boolean getis_join_all_session() {
        return this.is_join_all_session;
    }

    public void setis_join_all_session(boolean is_join_all_session) {
        this.is_join_all_session = is_join_all_session;
    }

    public boolean getis_first_come_first_serve() {
        return this.is_first_come_first_serve;
    }

    public void setis_first_come_first_serve(boolean is_first_come_first_serve) {
        this.is_first_come_first_serve = is_first_come_first_serve;
    }

    public long getmember_registered() {
        return this.member_registered;
    }

    public void setmember_registered(long member_registered) {
        this.member_registered = member_registered;
    }

    public String getevent_status() {
        return this.event_status;
    }

    public void setevent_status(String event_status) {
        this.event_status = event_status;
    }

    public String getcreated_at() {
        return this.created_at;
    }

    public void setcreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getlast_updated_at() {
        return this.last_updated_at;
    }

    public void setlast_updated_at(String last_updated_at) {
        this.last_updated_at = last_updated_at;
    }

    public String getcreated_by() {
        return this.created_by;
    }

    public void setcreated_by(String created_by) {
        this.created_by = created_by;
    }

    public String getlast_updated_by() {
        return this.last_updated_by;
    }

    public void setlast_updated_by(String last_updated_by) {
        this.last_updated_by = last_updated_by;
    }

    public String getstart_publish_at() {
        return this.start_publish_at;
    }

    public void setstart_publish_at(String start_publish_at) {
        this.start_publish_at = start_publish_at;
    }

    public String getend_publish_at() {
        return this.end_publish_at;
    }

    public void setend_publish_at(String end_publish_at) {
        this.end_publish_at = end_publish_at;
    }

    public String getevent_tier_id() {
        return this.event_tier_id;
    }

    public void setevent_tier_id(String event_tier_id) {
        this.event_tier_id = event_tier_id;
    }

    public boolean getis_emergency_contact_needed() {
        return this.is_emergency_contact_needed;
    }

    public void setis_emergency_contact_needed(boolean is_emergency_contact_needed) {
        this.is_emergency_contact_needed = is_emergency_contact_needed;
    }

    public boolean getis_allow_guest() {
        return this.is_allow_guest;
    }

    public void setis_allow_guest(boolean is_allow_guest) {
        this.is_allow_guest = is_allow_guest;
    }

    public boolean getis_allow_member() {
        return this.is_allow_member;
    }

    public void setis_allow_member(boolean is_allow_member) {
        this.is_allow_member = is_allow_member;
    }

    public boolean getis_show_to_public() {
        return this.is_show_to_public;
    }

    public void setis_show_to_public(boolean is_show_to_public) {
        this.is_show_to_public = is_show_to_public;
    }

    public boolean getis_send_to_hku() {
        return this.is_send_to_hku;
    }

    public void setis_send_to_hku(boolean is_send_to_hku) {
        this.is_send_to_hku = is_send_to_hku;
    }

    public String getguest_type_id() {
        return this.guest_type_id;
    }

    public void setguest_type_id(String guest_type_id) {
        this.guest_type_id = guest_type_id;
    }

    public long getguest_quota() {
        return this.guest_quota;
    }

    public void setguest_quota(long guest_quota) {
        this.guest_quota = guest_quota;
    }

    public long getadditional_guests() {
        return this.additional_guests;
    }

    public void setadditional_guests(long additional_guests) {
        this.additional_guests = additional_guests;
    }

    public String getorganized_hub_id() {
        return this.organized_hub_id;
    }

    public void setorganized_hub_id(String organized_hub_id) {
        this.organized_hub_id = organized_hub_id;
    }

    public List<String> gettarget_hubs_id() {
        return this.target_hubs_id;
    }

    public void settarget_hubs_id(List<String> target_hubs_id) {
        this.target_hubs_id = target_hubs_id;
    }

    public String getevent_group_name() {
        return this.event_group_name;
    }

    public void setevent_group_name(String event_group_name) {
        this.event_group_name = event_group_name;
    }

    public String getevent_start_at() {
        return this.event_start_at;
    }

    public void setevent_start_at(String event_start_at) {
        this.event_start_at = event_start_at;
    }

    public String getevent_end_at() {
        return this.event_end_at;
    }

    public void setevent_end_at(String event_end_at) {
        this.event_end_at = event_end_at;
    }

    public String getworker_note() {
        return this.worker_note;
    }

    public void setworker_note(String worker_note) {
        this.worker_note = worker_note;
    }

    public String getevent_code() {
        return this.event_code;
    }

    public void setevent_code(String event_code) {
        this.event_code = event_code;
    }

    public boolean gethas_age_range() {
        return this.has_age_range;
    }

    public void sethas_age_range(boolean has_age_range) {
        this.has_age_range = has_age_range;
    }

    public long getfrom_age() {
        return this.from_age;
    }

    public void setfrom_age(long from_age) {
        this.from_age = from_age;
    }

    public long getto_age() {
        return this.to_age;
    }

    public void setto_age(long to_age) {
        this.to_age = to_age;
    }

    public String getresponsible_worker_id() {
        return this.responsible_worker_id;
    }

    public void setresponsible_worker_id(String responsible_worker_id) {
        this.responsible_worker_id = responsible_worker_id;
    }

    public List<EventSessionInfoView> getevent_sessions() {
        return this.event_sessions;
    }

    /**
     * Stores the given list reference as is. Sessions added to it afterwards appear in this view
     * and in any JSON produced from it.
     */
    public void setevent_sessions(List<EventSessionInfoView> event_sessions) {
        this.event_sessions = event_sessions;
    }

    public List<EventQuotaInfoView> getevent_quotas() {
        return this.event_quotas;
    }

    public void setevent_quotas(List<EventQuotaInfoView> event_quotas) {
        this.event_quotas = event_quotas;
    }

    public List<EventFileInfoView> getevent_files() {
        return this.event_files;
    }

    public void setevent_files(List<EventFileInfoView> event_files) {
        this.event_files = event_files;
    }

    public EventFileInfoView getevent_logo_img() {
        return this.event_logo_img;
    }

    /**
     * Does not update event_logo.
     */
    public void setevent_logo_img(EventFileInfoView event_logo_img) {
        this.event_logo_img = event_logo_img;
    }

    public MasterDistrictInfoView getdistrict() {
        return this.district;
    }

    /**
     * Does not update district_id.
     */
    public void setdistrict(MasterDistrictInfoView district) {
        this.district = district;
    }

    public MasterEventModeInfoView getevent_mode() {
        return this.event_mode;
    }

    public void setevent_mode(MasterEventModeInfoView event_mode) {
        this.event_mode = event_mode;
    }

    public MasterEventCategoryInfoView getevent_category() {
        return this.event_category;
    }

    public void setevent_category(MasterEventCategoryInfoView event_category) {
        this.event_category = event_category;
    }

    public HubInfoView getorganized_hub() {
        return this.organized_hub;
    }

    public void setorganized_hub(HubInfoView organized_hub) {
        this.organized_hub = organized_hub;
    }

    public List<HubInfoView> gettarget_hubs() {
        return this.target_hubs;
    }

    /**
     * Leaves target_hubs_id as it was.
     */
    public void settarget_hubs(List<HubInfoView> target_hubs) {
        this.target_hubs = target_hubs;
    }

    public AuthorizedUserInfoView getresponsible_worker() {
        return this.responsible_worker;
    }

    public void setresponsible_worker(AuthorizedUserInfoView responsible_worker) {
        this.responsible_worker = responsible_worker;
    }

    /**
     * These accessors sit after the nested-object ones although the field is a scalar column.
     * Method placement has no effect on the JSON, which depends only on the fields and their
     * annotations.
     */
    public String getexternal_link() {
        return this.external_link;
    }

    public void setexternal_link(String external_link) {
        this.external_link = external_link;
    }
}
