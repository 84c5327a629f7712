/*
 * Holds one member login record as Gson maps it to and from JSON, each field bound by
 * @SerializedName to a snake_case key and read or written directly by reflection, with get/set
 * pairs for Java callers; it nests a login type view and implements Serializable.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HubMemberLoginInfoView implements Serializable {

   @SerializedName(value = "hub_member_login_id")
   protected String hub_member_login_id	;//String	( Optional )
   @SerializedName(value = "hub_member_id")
   protected String hub_member_id	;//String	( Optional )
   /**
    * fail_count is a primitive long, so it reads as 0 when the key is absent, the same as a login
    * with no failures.
    */
   @SerializedName(value = "fail_count")
   protected long fail_count	;//Number	( Optional )
   /**
    * access_token is held as a plain String and, when set, goes into any JSON Gson writes from
    * this object and into Java serialization of it.
    */
   @SerializedName(value = "access_token")
   protected String access_token	;//String	( Optional )
   @SerializedName(value = "login_type")
   protected SettingLoginTypeInfoView login_type	;//SettingLoginTypeInfoView	( Optional )
   /**
    * is_locked is a String rather than a Boolean, so callers get the text as sent and must compare
    * it as text; it is null when the key is absent.
    */
   @SerializedName(value = "is_locked")
   protected String is_locked	;//String	( Optional )
   @SerializedName(value = "created_at")
   protected String created_at	;//String	( Optional )
   @SerializedName(value = "last_updated_at")
   protected String last_updated_at	;//String	( Optional )
   @SerializedName(value = "created_by")
   protected String created_by	;//String	( Optional )
   @SerializedName(value = "last_updated_by")
   protected String last_updated_by;
   /**
    * last_online_time has its own key and is kept as an unparsed string like the other timestamps
    * here.
    */
   @SerializedName(value = "last_online_time")
   protected String last_online_time;


   public String gethub_member_login_id() {
      return hub_member_login_id;
   }

   public void sethub_member_login_id(String hub_member_login_id) {
      this.hub_member_login_id = hub_member_login_id;
   }

   public String gethub_member_id() {
      return hub_member_id;
   }

   public void sethub_member_id(String hub_member_id) {
      this.hub_member_id = hub_member_id;
   }

   public long getfail_count() {
      return fail_count;
   }

   public void setfail_count(long fail_count) {
      this.fail_count = fail_count;
   }

   public String getaccess_token() {
      return access_token;
   }

   public void setaccess_token(String access_token) {
      this.access_token = access_token;
   }

   public SettingLoginTypeInfoView getlogin_type() {
      return login_type;
   }

   public void setlogin_type(SettingLoginTypeInfoView login_type) {
      this.login_type = login_type;
   }

   public String getis_locked() {
      return is_locked;
   }

   public void setis_locked(String is_locked) {
      this.is_locked = is_locked;
   }

   public String getcreated_at() {
      return created_at;
   }

   public void setcreated_at(String created_at) {
      this.created_at = created_at;
   }

   public String getlast_updated_at() {
      return last_updated_at;
   }

   public void setlast_updated_at(String last_updated_at) {
      this.last_updated_at = last_updated_at;
   }

   public String getcreated_by() {
      return created_by;
   }

   public void setcreated_by(String created_by) {
      this.created_by = created_by;
   }

   public String getlast_updated_by() {
      return last_updated_by;
   }

   public void setlast_updated_by(String last_updated_by) {
      this.last_updated_by = last_updated_by;
   }

   public String getlast_online_time() {
      return last_online_time;
   }

   public void setlast_online_time(String last_online_time) {
      this.last_online_time = last_online_time;
   }
}
