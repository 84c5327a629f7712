/*
 * Request payload for a registration that carries personal details, contact channels, location
 * ids, interest and source lists, login credentials and two membership flags on top of the
 * DorteroBaseParam fields. One positional constructor fills every field after handing the base
 * param to super. Each field has a plain getter and setter with no validation or conversion. Its
 * first seventeen fields match ValidateMemberRegistrationParam in name, key and order, except that
 * age is a primitive long here; the last three fields exist only in this class.
 */
package com.dortero.main.infrastructure.param;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RegisterAsPotentialUserParam extends DorteroBaseParam  {

    @SerializedName("preferred_name")
    protected String preferred_name;

    @SerializedName("name_chinese")
    protected String name_chinese;

    @SerializedName("name_english")
    protected String name_english;

    /**
     * A primitive long cannot be null, so Gson writes the age key on every serialization, as 0
     * when the caller passes 0; ValidateMemberRegistrationParam uses a nullable Long instead.
     */
    @SerializedName("age")
    protected long age;

    /**
     * Kept as a String, so this class neither parses the date nor checks it against age.
     */
    @SerializedName("date_of_birth")
    protected String date_of_birth;

    @SerializedName("gender_id")
    protected String gender_id;

    @SerializedName("whatsapp")
    protected String whatsapp;

    @SerializedName("phone")
    protected String phone;

    @SerializedName("other_contact")
    protected String other_contact;

    @SerializedName("hub_id")
    protected String hub_id;

    @SerializedName("district_id")
    protected String district_id;

    @SerializedName("address")
    protected String address;

    /**
     * Both lists are stored by reference, not copied, so the caller's later changes to them alter
     * what this object serializes.
     */
    @SerializedName("interest_things_ids")
    protected List<String> interest_things_ids;

    @SerializedName("source_of_infos")
    protected List<String> source_of_infos;

    @SerializedName("worker_name")
    protected String worker_name;

    /**
     * The password is held as given, and the getter returns it; nothing in this class hashes or
     * masks it.
     */
    @SerializedName("password")
    protected String password;

    @SerializedName("login_id")
    protected String login_id;

    /**
     * A boxed Boolean allows a third state, null, besides true and false; with Gson's default
     * settings a null flag is left out of the JSON instead of being sent as false.
     */
    @SerializedName("is_enable_two_fa")
    protected Boolean is_enable_two_fa;

    @SerializedName("is_icysc_member")
    protected Boolean is_icysc_member;

    /**
     * Nothing in this class links this value to is_icysc_member, so it can be set whatever that
     * flag holds.
     */
    @SerializedName("icysc_member_location")
    protected String icysc_member_location;

    /**
     * Arguments are positional and most are Strings, so swapping two of them, say phone and
     * whatsapp, still compiles and sends each value under the other key.
     */
    public RegisterAsPotentialUserParam(
                           String preferred_name
                            , String name_chinese
                            , String name_english
                            , long age
                            , String date_of_birth
                            , String gender_id
                            , String whatsapp
                            , String phone
                            , String other_contact
                            , String hub_id
                            , String district_id
                            , String address
                            , List<String> interest_things_ids
                            , List<String> source_of_infos
                            , String worker_name
                            , String password
                            , String login_id
                            , Boolean is_enable_two_fa
                            , Boolean is_icysc_member
                            , String icysc_member_location
                            , DorteroBaseParam param) {
        // Java requires the super call first, so the base param's part is set up before any field
        // of this class.
        super(param);
        this.preferred_name = preferred_name;
        this.name_chinese = name_chinese;
        this.name_english = name_english;
        this.age = age;
        this.date_of_birth = date_of_birth;
        this.gender_id = gender_id;
        this.whatsapp = whatsapp;
        this.phone = phone;
        this.other_contact = other_contact;
        this.hub_id = hub_id;
        this.district_id = district_id;
        this.address = address;
        this.interest_things_ids = interest_things_ids;
        this.source_of_infos = source_of_infos;
        this.worker_name = worker_name;
        this.password = password;
        this.login_id = login_id;
        this.is_enable_two_fa = is_enable_two_fa;
        this.is_icysc_member = is_icysc_member;
        this.icysc_member_location = icysc_member_location;
    }

    public String getpreferred_name() {
        return this.preferred_name;
    }

    public void setpreferred_name(String preferred_name) {
        this.preferred_name = preferred_name;
    }

    public String getname_chinese() {
        return this.name_chinese;
    }

    public void setname_chinese(String name_chinese) {
        this.name_chinese = name_chinese;
    }

    public String getname_english() {
        return this.name_english;
    }

    public void setname_english(String name_english) {
        this.name_english = name_english;
    }

    /**
     * Returns the primitive, so a missing age shows up as 0 here, never null.
     */
    public long getage() {
        return this.age;
    }

    public void setage(long age) {
        this.age = age;
    }

    public String getdate_of_birth() {
        return this.date_of_birth;
    }

    public void setdate_of_birth(String date_of_birth) {
        this.date_of_birth = date_of_birth;
    }

    public String getgender_id() {
        return this.gender_id;
    }

    public void setgender_id(String gender_id) {
        this.gender_id = gender_id;
    }

    public String getwhatsapp() {
        return this.whatsapp;
    }

    public void setwhatsapp(String whatsapp) {
        this.whatsapp = whatsapp;
    }

    public String getphone() {
        return this.phone;
    }

    public void setphone(String phone) {
        this.phone = phone;
    }

    public String getother_contact() {
        return this.other_contact;
    }

    public void setother_contact(String other_contact) {
        this.other_contact = other_contact;
    }

    public String gethub_id() {
        return this.hub_id;
    }

    public void sethub_id(String hub_id) {
        this.hub_id = hub_id;
    }

    public String getdistrict_id() {
        return this.district_id;
    }

    public void setdistrict_id(String district_id) {
        this.district_id = district_id;
    }

    public String getaddress() {
        return this.address;
    }

    public void setaddress(String address) {
        this.address = address;
    }

    public List<String> getinterest_things_ids() {
        return this.interest_things_ids;
    }

    public void setinterest_things_ids(List<String> interest_things_ids) {
        this.interest_things_ids = interest_things_ids;
    }

    public List<String> getsource_of_infos() {
        return this.source_of_infos;
    }

    public void setsource_of_infos(List<String> source_of_infos) {
        this.source_of_infos = source_of_infos;
    }

    public String getworker_name() {
        return this.worker_name;
    }

    public void setworker_name(String worker_name) {
        this.worker_name = worker_name;
    }

    public String getpassword() {
        return this.password;
    }

    public void setpassword(String password) {
        this.password = password;
    }

    public String getlogin_id() {
        return this.login_id;
    }

    public void setlogin_id(String login_id) {
        this.login_id = login_id;
    }

    /**
     * Returns the boxed value, so callers that unbox it into a boolean get a NullPointerException
     * when it is null.
     */
    public Boolean getis_enable_two_fa() {
        return this.is_enable_two_fa;
    }

    /**
     * Passing null clears the flag, and Gson then omits the key under default settings.
     */
    public void setis_enable_two_fa(Boolean is_enable_two_fa) {
        this.is_enable_two_fa = is_enable_two_fa;
    }

    public Boolean getis_icysc_member() {
        return this.is_icysc_member;
    }

    public void setis_icysc_member(Boolean is_icysc_member) {
        this.is_icysc_member = is_icysc_member;
    }

    public String geticysc_member_location() {
        return this.icysc_member_location;
    }

    public void seticysc_member_location(String icysc_member_location) {
        this.icysc_member_location = icysc_member_location;
    }

}
