/*
 * Holds only the three name fields of a session (name_en, name_tc, name_sc), bound to the same
 * JSON keys that QuestionnaireSession uses. Each field is null when its key is absent from the
 * JSON.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QuestionnaireSessionInfo implements Serializable {

    @SerializedName("name_en")
    protected String name_en;

    @SerializedName("name_tc")
    protected String name_tc;

    @SerializedName("name_sc")
    protected String name_sc;

    public String getname_en() {
        return this.name_en;
    }

    public void setname_en(final String name_en) {
        this.name_en = name_en;
    }

    public String getname_tc() {
        return this.name_tc;
    }

    public void setname_tc(final String name_tc) {
        this.name_tc = name_tc;
    }

    public String getname_sc() {
        return this.name_sc;
    }

    public void setname_sc(final String name_sc) {
        // Accepts null, which leaves this name missing when the object is serialized by a default
        // Gson instance.
        this.name_sc = name_sc;
    }

}
