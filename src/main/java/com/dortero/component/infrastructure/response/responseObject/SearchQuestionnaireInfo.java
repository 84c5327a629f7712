/*
 * Holds questionnaire search filters as a Gson-mapped bean: a receive date range, a completion
 * flag and a name, each with a plain getter and setter. Unlike the sibling search classes it has
 * no "keyword" field, so Gson skips a "keyword" key when parsing into it.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SearchQuestionnaireInfo implements Serializable {

    @SerializedName("receive_start_date")
    protected String receive_start_date;

    public String getreceive_start_date() {
        return receive_start_date;
    }

    public void setreceive_start_date(String receive_start_date) {
        this.receive_start_date = receive_start_date;
    }


    /**
     * Both receive dates are strings kept as given; neither bound depends on the other.
     */
    @SerializedName("receive_end_date")
    protected String receive_end_date;

    public String getreceive_end_date() {
        return receive_end_date;
    }

    public void setreceive_end_date(String receive_end_date) {
        this.receive_end_date = receive_end_date;
    }

    /**
     * Boxed so an absent "is_completed" stays null rather than false.
     */
    @SerializedName("is_completed")
    protected Boolean is_completed;

    public Boolean getis_completed() {
        return is_completed;
    }

    public void setis_completed(Boolean is_completed) {
        this.is_completed = is_completed;
    }

    @SerializedName("name")
    protected String name;

    public String getname() {
        return name;
    }

    public void setname(String name) {
        this.name = name;
    }
}
