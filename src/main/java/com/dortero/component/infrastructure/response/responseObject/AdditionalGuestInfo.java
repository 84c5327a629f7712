package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One extra guest sent with an enrolment request; the field keys are the JSON keys of the request
 * body.
 */
public class AdditionalGuestInfo implements Serializable {

    @SerializedName("name")
    protected String name;

    public void setname(String name) { this.name = name; }

    @SerializedName("age")
    protected String age;

    public void setage(String age) { this.age = age; }

    @SerializedName("gender_id")
    protected String gender_id;

    public void setgender_id(String gender_id) { this.gender_id = gender_id; }

    @SerializedName("email")
    protected String email;

    public void setemail(String email) { this.email = email; }

    @SerializedName("mobile_no")
    protected String mobile_no;

    public void setmobile_no(String mobile_no) { this.mobile_no = mobile_no; }
}
