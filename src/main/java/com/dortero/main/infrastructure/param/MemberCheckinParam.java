/*
 * Sends a major and a minor value as strings, in addition to the common fields that the base copy
 * constructor sets first. Each field can be replaced through its setter.
 */
package com.dortero.main.infrastructure.param;

import com.google.gson.annotations.SerializedName;

public class MemberCheckinParam extends DorteroBaseParam {
    @SerializedName("major")
    protected String major;
    @SerializedName("minor")
    protected String minor;

    public MemberCheckinParam(String major, String minor, DorteroBaseParam baseParam) {
        super(baseParam);

        this.major = major;
        this.minor = minor;
    }

    public String getmajor() {
        return major;
    }

    public void setmajor(String major) {
        this.major = major;
    }

    public String getminor() {
        return minor;
    }

    public void setminor(String minor) {
        this.minor = minor;
    }

}
