/*
 * Carries one hub member's record to and from JSON through Gson. Each field is bound to a key by
 * @SerializedName, so the key, not the Java field name, decides what is matched. Scalar ids sit
 * beside the nested objects they can refer to: tier_level_id with tier_level, district_id with
 * district, member_type_id with member_type, member_status_id with member_status, gender_id with
 * gender, hub_id with hub, and responible_worker_id with responible_worker. The class keeps no
 * link inside any of these pairs, so either side can be filled or empty on its own. Dates and
 * times stay as raw strings, and the getters and setters only read and assign fields.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The fields are protected, so a subclass can use them directly. Because the class is
 * Serializable, Java serialization of an instance also needs every nested object and list it holds
 * to be serializable.
 */
public class HubMemberBasicView implements Serializable
{
  /**
   * Gson matches each field to exactly the key given here, so renaming a Java field leaves the
   * JSON unchanged, while changing the string breaks the match with existing payloads.
   */
  @SerializedName(value = "hub_member_id")
  protected String hub_member_id;

  @SerializedName(value = "registration_code")
  protected String registration_code;

  @SerializedName(value = "member_code")
  protected String member_code;

  @SerializedName(value = "login_id")
  protected String login_id;

  @SerializedName(value = "tier_level_id")
  protected String tier_level_id;

  @SerializedName(value = "email")
  protected String email;

  @SerializedName(value = "preferred_name")
  protected String preferred_name;

  @SerializedName(value = "chinese_name")
  protected String chinese_name;

  @SerializedName(value = "english_name")
  protected String english_name;

  /**
   * A primitive long, so a JSON object without "age" leaves this at 0 rather than null, and a
   * missing age cannot be told apart from an age of zero. current_age below behaves the same way.
   */
  @SerializedName(value = "age")
  protected long age;

  @SerializedName(value = "current_age")
  protected long current_age;

  /**
   * Kept exactly as the JSON text. No date format is checked or applied here, so any conversion or
   * comparison must parse it first.
   */
  @SerializedName(value = "date_of_birth")
  protected String date_of_birth;

  @SerializedName(value = "gender_id")
  protected String gender_id;

  @SerializedName(value = "whatsapp")
  protected String whatsapp;

  @SerializedName(value = "phone_number")
  protected String phone_number;

  @SerializedName(value = "other_contact")
  protected String other_contact;


  @SerializedName(value = "hub_id")
  protected String hub_id;

  @SerializedName(value = "district_id")
  protected String district_id;

  @SerializedName(value = "address")
  protected String address;


  /**
   * Stays null when the key is absent, while an empty JSON array gives an empty list, so readers
   * meet two different empty cases. The same holds for source_info_ids and urls.
   */
  @SerializedName(value = "interest_ids")
  protected List<String> interest_ids;

  @SerializedName(value = "source_info_ids")
  protected List<String> source_info_ids;


  @SerializedName(value = "worker_name")
  protected String worker_name;


  @SerializedName(value = "default_lang_id")
  protected String default_lang_id;


  /**
   * Plain id string. The full user object, when sent, arrives separately under responible_worker,
   * and nothing here keeps the two in step.
   */
  @SerializedName(value = "responible_worker_id")
  protected String responible_worker_id;


  /**
   * The audit fields are strings that come as received. They are not set automatically when an
   * object is created or a setter is called.
   */
  @SerializedName(value = "created_at")
  protected String created_at;

  @SerializedName(value = "last_updated_at")
  protected String last_updated_at;

  @SerializedName(value = "created_by")
  protected String created_by;

  @SerializedName(value = "last_updated_by")
  protected String last_updated_by;

  /**
   * A boxed Boolean rather than boolean, so each flag has three states: true, false, or null when
   * the JSON omits it. Unboxing a null flag into a boolean condition throws NullPointerException,
   * and every Boolean field below behaves the same way.
   */
  @SerializedName(value = "is_deleted")
  protected Boolean is_deleted;

  @SerializedName(value = "is_enable")
  protected Boolean is_enable;

  @SerializedName(value = "is_red_flag")
  protected Boolean is_red_flag;

  @SerializedName(value = "member_type_id")
  protected String member_type_id;

  @SerializedName(value = "member_status_id")
  protected String member_status_id;

  @SerializedName(value = "joined_at")
  protected String joined_at;

  @SerializedName(value = "is_check_in")
  protected Boolean is_check_in;

  @SerializedName(value = "last_check_in_time")
  protected String last_check_in_time;

  @SerializedName(value = "urls")
  protected List<String> urls;

  @SerializedName(value = "remark")
  protected String remark;

  @SerializedName(value = "pics_consent")
  protected Boolean pics_consent;


  @SerializedName(value = "last_pics_consent_date")
  protected String last_pics_consent_date;

  @SerializedName(value = "member_app_indicator")
  protected String member_app_indicator;

  @SerializedName(value = "member_web_indicator")
  protected String member_web_indicator;


  /**
   * Like the other flags, this stays null unless the JSON or a setter supplies it. A null here is
   * not the same as false.
   */
  @SerializedName(value = "is_required_reset_password")
  protected Boolean is_required_reset_password;


  @SerializedName(value = "is_enable_two_fa")
  protected Boolean is_enable_two_fa;

  @SerializedName(value = "is_icysc_member")
  protected Boolean is_icysc_member;

  @SerializedName(value = "icysc_member_location")
  protected String icysc_member_location;



  /**
   * Nested objects that Gson builds from JSON objects under these keys. Each stays null when its
   * key is absent, whatever the matching id string above holds.
   */
  @SerializedName(value = "tier_level")
  protected MasterTierLevel tier_level;

  @SerializedName(value = "district")
  protected MasterDistrict district;

  @SerializedName(value = "member_type")
  protected SettingMemberType member_type;

  @SerializedName(value = "member_status")
  protected SettingMemberStatus member_status;

  @SerializedName(value = "gender")
  protected SettingGender gender;

  @SerializedName(value= "hub")
  protected Hub hub;

  @SerializedName(value="responible_worker")
  protected AuthorizedUser responible_worker;

  /**
   * Display names sent separately from the created_by and last_updated_by ids. The key here is
   * updated_by_name, not last_updated_by_name, so the JSON must use this exact spelling.
   */
  @SerializedName(value = "created_by_name")
  protected String created_by_name;

  @SerializedName(value = "updated_by_name")
  protected String updated_by_name;

  /**
   * A URL carried as text. Nothing in this class fetches or validates it.
   */
  @SerializedName(value = "profile_pic_url")
  protected String profile_pic_url;


  //region getter setter

  public String gethub_member_id()
  {
    return hub_member_id;
  }

  public void sethub_member_id(String hub_member_id)
  {
    this.hub_member_id = hub_member_id;
  }


  public String getregistration_code()
  {
    return registration_code;
  }

  public void setregistration_code(String registration_code)
  {
    this.registration_code = registration_code;
  }


  public String getmember_code()
  {
    return member_code;
  }

  public void setmember_code(String member_code)
  {
    this.member_code = member_code;
  }


  public String gettier_level_id()
  {
    return tier_level_id;
  }

  public void settier_level_id(String tier_level_id)
  {
    this.tier_level_id = tier_level_id;
  }


  public String getemail()
  {
    return email;
  }

  public void setemail(String email)
  {
    this.email = email;
  }


  public String getpreferred_name()
  {
    return preferred_name;
  }

  public void setpreferred_name(String preferred_name)
  {
    this.preferred_name = preferred_name;
  }


  public String getchinese_name()
  {
    return chinese_name;
  }

  public void setchinese_name(String chinese_name)
  {
    this.chinese_name = chinese_name;
  }


  public String getenglish_name()
  {
    return english_name;
  }

  public void setenglish_name(String english_name)
  {
    this.english_name = english_name;
  }


  /**
   * Returns 0 when no age was given, because the field is primitive and starts at 0.
   */
  public long getage()
  {
    return age;
  }

  public void setage(long age)
  {
    this.age = age;
  }


  public long getcurrent_age()
  {
    return current_age;
  }

  public void setcurrent_age(long current_age)
  {
    this.current_age = current_age;
  }


  public String getdate_of_birth()
  {
    return date_of_birth;
  }

  public void setdate_of_birth(String date_of_birth)
  {
    this.date_of_birth = date_of_birth;
  }


  public String getgender_id()
  {
    return gender_id;
  }

  public void setgender_id(String gender_id)
  {
    this.gender_id = gender_id;
  }


  public String getwhatsapp()
  {
    return whatsapp;
  }

  public void setwhatsapp(String whatsapp)
  {
    this.whatsapp = whatsapp;
  }


  public String getphone_number()
  {
    return phone_number;
  }

  public void setphone_number(String phone_number)
  {
    this.phone_number = phone_number;
  }


  public String getother_contact()
  {
    return other_contact;
  }

  public void setother_contact(String other_contact)
  {
    this.other_contact = other_contact;
  }

  public String gethub_id()
  {
    return hub_id;
  }

  public void sethub_id(String hub_id)
  {
    this.hub_id = hub_id;
  }


  public String getdistrict_id()
  {
    return district_id;
  }

  public void setdistrict_id(String district_id)
  {
    this.district_id = district_id;
  }


  public String getaddress()
  {
    return address;
  }

  public void setaddress(String address)
  {
    this.address = address;
  }


  /**
   * Returns the stored list itself, not a copy, so changes made through the returned list show up
   * in this object.
   */
  public List<String> getinterest_ids()
  {
    return interest_ids;
  }

  public void setinterest_ids(List<String> interest_ids)
  {
    // Keeps the caller's list reference, so later edits to that list also change this object.
    // Passing null clears the field.
    this.interest_ids = interest_ids;
  }


  public List<String> getsource_info_ids()
  {
    return source_info_ids;
  }

  public void setsource_info_ids(List<String> source_info_ids)
  {
    this.source_info_ids = source_info_ids;
  }


  public String getworker_name()
  {
    return worker_name;
  }

  public void setworker_name(String worker_name)
  {
    this.worker_name = worker_name;
  }


  public String getdefault_lang_id()
  {
    return default_lang_id;
  }

  public void setdefault_lang_id(String default_lang_id)
  {
    this.default_lang_id = default_lang_id;
  }


  public String getresponible_worker_id()
  {
    return responible_worker_id;
  }

  public void setresponible_worker_id(String responible_worker_id)
  {
    this.responible_worker_id = responible_worker_id;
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


  /**
   * Can return null. Check for null, or compare with Boolean.TRUE.equals, before using the result
   * as a condition.
   */
  public Boolean getis_deleted()
  {
    return is_deleted;
  }

  public void setis_deleted(Boolean is_deleted)
  {
    this.is_deleted = is_deleted;
  }


  public Boolean getis_enable()
  {
    return is_enable;
  }

  public void setis_enable(Boolean is_enable)
  {
    this.is_enable = is_enable;
  }


  public Boolean getis_red_flag()
  {
    return is_red_flag;
  }

  public void setis_red_flag(Boolean is_red_flag)
  {
    this.is_red_flag = is_red_flag;
  }


  public String getmember_type_id()
  {
    return member_type_id;
  }

  public void setmember_type_id(String member_type_id)
  {
    this.member_type_id = member_type_id;
  }


  public String getmember_status_id()
  {
    return member_status_id;
  }

  public void setmember_status_id(String member_status_id)
  {
    this.member_status_id = member_status_id;
  }


  public String getjoined_at()
  {
    return joined_at;
  }

  public void setjoined_at(String joined_at)
  {
    this.joined_at = joined_at;
  }


  public Boolean getis_check_in()
  {
    return is_check_in;
  }

  public void setis_check_in(Boolean is_check_in)
  {
    this.is_check_in = is_check_in;
  }


  public String getlast_check_in_time()
  {
    return last_check_in_time;
  }

  public void setlast_check_in_time(String last_check_in_time)
  {
    this.last_check_in_time = last_check_in_time;
  }


  /**
   * Returns the held list, which is null when no urls were set or received.
   */
  public List<String> geturls()
  {
    return urls;
  }

  public void seturls(List<String> urls)
  {
    this.urls = urls;
  }


  /**
   * The login id's accessors sit here, away from the field's place near the top. The order of
   * members does not affect Gson, which reads the fields by key.
   */
  public String getlogin_id()
  {
    return login_id;
  }

  public void setlogin_id(String login_id)
  {
    this.login_id = login_id;
  }


  public String getremark()
  {
    return remark;
  }

  public void setremark(String remark)
  {
    this.remark = remark;
  }


  public Boolean getpics_consent()
  {
    return pics_consent;
  }

  public void setpics_consent(Boolean pics_consent)
  {
    this.pics_consent = pics_consent;
  }


  public String getlast_pics_consent_date()
  {
    return last_pics_consent_date;
  }

  public void setlast_pics_consent_date(String last_pics_consent_date)
  {
    this.last_pics_consent_date = last_pics_consent_date;
  }

  public String getmember_app_indicator() {
    return member_app_indicator;
  }

  public void setmember_app_indicator(String member_app_indicator)
  {
    this.member_app_indicator = member_app_indicator;
  }

  public String getmember_web_indicator() {
    return member_web_indicator;
  }

  public void setmember_web_indicator(String member_web_indicator)
  {
    this.member_web_indicator = member_web_indicator;
  }

  public Boolean getis_required_reset_password()
  {
    return is_required_reset_password;
  }

  public void setis_required_reset_password(Boolean is_required_reset_password)
  {
    this.is_required_reset_password = is_required_reset_password;
  }


  public Boolean getis_enable_two_fa()
  {
    return is_enable_two_fa;
  }

  public void setis_enable_two_fa(Boolean is_enable_two_fa)
  {
    this.is_enable_two_fa = is_enable_two_fa;
  }


  public Boolean getis_icysc_member()
  {
    return is_icysc_member;
  }

  public void setis_icysc_member(Boolean is_icysc_member)
  {
    this.is_icysc_member = is_icysc_member;
  }

  /**
   * Returns the nested tier object as received. It is not looked up from tier_level_id, so it can
   * be null while the id is set.
   */
  public MasterTierLevel gettier_level()
  {
    return tier_level;
  }

  public void settier_level(MasterTierLevel tier_level)
  {
    this.tier_level = tier_level;
  }


  public MasterDistrict getdistrict()
  {
    return district;
  }

  public void setdistrict(MasterDistrict district)
  {
    this.district = district;
  }


  public SettingMemberType getmember_type()
  {
    return member_type;
  }

  public void setmember_type(SettingMemberType member_type)
  {
    this.member_type = member_type;
  }


  public SettingMemberStatus getmember_status()
  {
    return member_status;
  }

  public void setmember_status(SettingMemberStatus member_status)
  {
    this.member_status = member_status;
  }


  public SettingGender getgender()
  {
    return gender;
  }

  public void setgender(SettingGender gender)
  {
    this.gender = gender;
  }


  public Hub gethub()
  {
    return hub;
  }

  public void sethub(Hub hub)
  {
    this.hub = hub;
  }


  /**
   * Returns the nested user object, which is filled only from the "responible_worker" key, or
   * null.
   */
  public AuthorizedUser getresponible_worker()
  {
    return responible_worker;
  }

  public void setresponible_worker(AuthorizedUser responible_worker)
  {
    this.responible_worker = responible_worker;
  }


  public String getcreated_by_name()
  {
    return created_by_name;
  }

  public void setcreated_by_name(String created_by_name)
  {
    this.created_by_name = created_by_name;
  }


  public String getupdated_by_name()
  {
    return updated_by_name;
  }

  public void setupdated_by_name(String updated_by_name)
  {
    this.updated_by_name = updated_by_name;
  }

  public String getprofile_pic_url()
  {
    return profile_pic_url;
  }

  public void setprofile_pic_url(String profile_pic_url)
  {
    this.profile_pic_url = profile_pic_url;
  }

  /**
   * Set independently of is_icysc_member. Nothing here requires or clears one based on the other.
   */
  public String geticysc_member_location()
  {
    return icysc_member_location;
  }

  public void seticysc_member_location(String icysc_member_location)
  {
    this.icysc_member_location = icysc_member_location;
  }
  //endregion

}
