/*
 * Collects the profile values for an edit request: names, phone, district, whatsapp and other
 * contact, interests, address, birth date, login id, registration age, gender, a two-factor flag,
 * and the icysc flag and location. The constructor takes all sixteen values plus the base param by
 * position and assigns each to its matching field, and Gson writes every field under its annotated
 * key next to the DorteroBaseParam fields. Each getter and setter pair reads or replaces one
 * field, with no checks.
 */
package com.dortero.main.infrastructure.param;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EditMemberProfileParam extends DorteroBaseParam
{
    /**
     * The three name fields are independent keys; setting one does not fill the others.
     */
    @SerializedName("preferred_name")
    protected String preferred_name;

    @SerializedName("name_chinese")
    protected String name_chinese;

    @SerializedName("name_english")
    protected String name_english;

    @SerializedName("phone")
    protected String phone;

    @SerializedName("district_id")
    protected String district_id;

    @SerializedName("whatsapp")
    protected String whatsapp;

    @SerializedName("other_contact")
    protected String other_contact;

    /**
     * A list of interest ids kept by reference, so later changes to the caller's list show in the
     * serialized body; duplicates are not removed.
     */
    @SerializedName("interest_ids")
    protected List<String> interest_ids;

    @SerializedName("address")
    protected String address;

    /**
     * A plain String, so no date format is enforced here; the text is passed on exactly as given.
     */
    @SerializedName("date_of_birth")
    protected String date_of_birth;

    @SerializedName("login_id")
    protected String login_id;

    /**
     * A primitive long, so it always has a value and reads 0 unless the constructor or setter
     * gives another.
     */
    @SerializedName("register_age")
    protected long register_age;

    @SerializedName("gender_id")
    protected String gender_id;

    /**
     * A boxed Boolean, so it can hold null as well as true or false; is_icysc_member is boxed the
     * same way, unlike the primitive register_age.
     */
    @SerializedName("is_enable_two_fa")
    protected Boolean is_enable_two_fa;

    @SerializedName("is_icysc_member")
    protected Boolean is_icysc_member;

    @SerializedName("icysc_member_location")
    protected String icysc_member_location;

    /**
     * Twelve of the sixteen leading arguments are Strings, so two swapped arguments compile
     * cleanly and land under the wrong JSON keys; match the order to the field list.
     */
    public EditMemberProfileParam(String inputpreferred_name, String inputname_chinese,
                                  String inputname_english, String inputphone, String inputdistrict_id,
                                  String inputwhatsapp, String inputother_contact,
                                  List<String> inputinterest_ids, String inputaddress,
                                  String inputdate_of_birth, String inputlogin_id,
                                  long inputregister_age, String inputgender_id,
                                  Boolean inputis_enable_two_fa,
                                  Boolean inputis_icysc_member,
                                  String inputicysc_member_location,
                                  DorteroBaseParam baseParam)
    {
        // The base param reaches the parent constructor before any profile field is assigned.
        super(baseParam);

        preferred_name = inputpreferred_name;
        name_chinese = inputname_chinese;
        name_english = inputname_english;
        phone = inputphone;
        district_id = inputdistrict_id;
        whatsapp = inputwhatsapp;
        other_contact = inputother_contact;
        interest_ids = inputinterest_ids;
        address = inputaddress;
        date_of_birth = inputdate_of_birth;
        login_id = inputlogin_id;
        register_age = inputregister_age;
        gender_id = inputgender_id;
        is_enable_two_fa = inputis_enable_two_fa;
        is_icysc_member = inputis_icysc_member;
        icysc_member_location = inputicysc_member_location;
    }

    public String getpreferred_name()
    {
        return preferred_name;
    }

    public void setpreferred_name(String inputpreferred_name)
    {
        preferred_name = inputpreferred_name;
    }

    public String getname_chinese()
    {
        return name_chinese;
    }

    public void setname_chinese(String inputname_chinese)
    {
        name_chinese = inputname_chinese;
    }

    public String getname_english()
    {
        return name_english;
    }

    public void setname_english(String inputname_english)
    {
        name_english = inputname_english;
    }

    public String getphone()
    {
        return phone;
    }

    public void setphone(String inputphone)
    {
        phone = inputphone;
    }

    public String getdistrict_id()
    {
        return district_id;
    }

    public void setdistrict_id(String inputdistrict_id)
    {
        district_id = inputdistrict_id;
    }

    public String getwhatsapp()
    {
        return whatsapp;
    }

    public void setwhatsapp(String inputwhatsapp)
    {
        whatsapp = inputwhatsapp;
    }

    public String getother_contact()
    {
        return other_contact;
    }

    public void setother_contact(String inputother_contact)
    {
        other_contact = inputother_contact;
    }

    public List<String> getinterest_ids()
    {
        return interest_ids;
    }

    public void setinterest_ids(List<String> inputinterest_ids)
    {
        interest_ids = inputinterest_ids;
    }

    public String getaddress()
    {
        return address;
    }

    public void setaddress(String inputaddress)
    {
        address = inputaddress;
    }

    public String getdate_of_birth()
    {
        return date_of_birth;
    }

    public void setdate_of_birth(String inputdate_of_birth)
    {
        date_of_birth = inputdate_of_birth;
    }

    public String getlogin_id()
    {
        return login_id;
    }

    public void setlogin_id(String inputlogin_id)
    {
        login_id = inputlogin_id;
    }

    public long getregister_age()
    {
        return register_age;
    }

    public void setregister_age(long inputregister_age)
    {
        register_age = inputregister_age;
    }

    public String getgender_id()
    {
        return gender_id;
    }

    public void setgender_id(String inputgender_id)
    {
        gender_id = inputgender_id;
    }

    /**
     * Returns the boxed value; unboxing it to boolean throws a NullPointerException when it was
     * left null.
     */
    public Boolean getis_enable_two_fa()
    {
        return is_enable_two_fa;
    }

    public void setis_enable_two_fa(Boolean inputis_enable_two_fa)
    {
        is_enable_two_fa = inputis_enable_two_fa;
    }

    /**
     * Works like the two-factor getter: the result may be null and must be checked before
     * unboxing.
     */
    public Boolean getis_icysc_member()
    {
        return is_icysc_member;
    }

    public void setis_icysc_member(Boolean inputis_icysc_member)
    {
        is_icysc_member = inputis_icysc_member;
    }

    public String geticysc_member_location()
    {
        return icysc_member_location;
    }

    public void seticysc_member_location(String inputicysc_member_location)
    {
        icysc_member_location = inputicysc_member_location;
    }
}
