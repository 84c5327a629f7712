/*
 * Request payload with the personal, contact, location, interest, source and login fields of a
 * member registration on top of the DorteroBaseParam fields. A positional constructor sets every
 * field after super. Each field has a plain getter and setter with no checks. It matches the first
 * seventeen fields of RegisterAsPotentialUserParam, but age is a nullable Long here and the
 * two-factor and membership fields are absent.
 */
package com.dortero.main.infrastructure.param;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ValidateMemberRegistrationParam extends DorteroBaseParam  {

    @SerializedName("preferred_name")
    protected String preferred_name;

    @SerializedName("name_chinese")
    protected String name_chinese;

    @SerializedName("name_english")
    protected String name_english;

    /**
     * Boxed Long, so age can be null; with Gson's default settings a null age is dropped from the
     * JSON, unlike the primitive age of RegisterAsPotentialUserParam.
     */
    @SerializedName("age")
    protected Long age;

    /**
     * Plain String; no parsing or comparison with age happens here.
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

    /**
     * Ids are stored as Strings, and nothing here checks that they refer to existing hubs or
     * districts.
     */
    @SerializedName("hub_id")
    protected String hub_id;

    @SerializedName("district_id")
    protected String district_id;

    @SerializedName("address")
    protected String address;

    /**
     * Both lists are held by reference, so the caller's later edits change what this object
     * serializes.
     */
    @SerializedName("interest_things_ids")
    protected List<String> interest_things_ids;

    @SerializedName("source_of_infos")
    protected List<String> source_of_infos;

    @SerializedName("worker_name")
    protected String worker_name;

    /**
     * Stored and returned as given, with no hashing or masking in this class.
     */
    @SerializedName("password")
    protected String password;

    /**
     * Uses the same key as login_id in the password-reset param classes.
     */
    @SerializedName("login_id")
    protected String login_id;

    /**
     * Seventeen positional arguments, mostly Strings, so swapping two adjacent ones compiles and
     * sends each value under the other's key.
     */
    public ValidateMemberRegistrationParam(
                           String preferred_name
                            , String name_chinese
                            , String name_english
                            , Long age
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
                            , DorteroBaseParam param) {
        // The base param goes to super first, as Java requires, before any field here is assigned.
        super(param);
        this.preferred_name = preferred_name;
        this.name_chinese = name_chinese;
        this.name_english = name_english;
        // A null Long is stored as is; no unboxing happens on this path.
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
     * Returns the boxed value, so unboxing it into a long throws NullPointerException when age is
     * null.
     */
    public Long getage() {
        return this.age;
    }

    /**
     * Accepts null, which clears age so Gson leaves it out.
     */
    public void setage(Long age) {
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

}
