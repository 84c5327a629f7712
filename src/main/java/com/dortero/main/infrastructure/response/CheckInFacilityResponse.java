/*
 * Maps the reply to checking into a facility: the success flag and error text, the attendance
 * record under "attendance", and the echoed request parameters. Gson binds each field by its
 * annotated key, and the accessors only read or replace them.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.component.infrastructure.response.responseObject.FacilityAttendanceInfoView;
import com.dortero.main.infrastructure.param.CheckInFacilityParam;

public class CheckInFacilityResponse extends DorteroQueryResponse {
    @SerializedName("success")
    protected boolean success;

    @SerializedName("error")
    protected String error;

    /**
     * Shares its view type with the check-out reply; it stays null when the JSON lacks
     * "attendance".
     */
    @SerializedName("attendance")
    protected FacilityAttendanceInfoView attendance;

    /**
     * Null unless an object sits under the key "CheckInFacilityParam".
     */
    @SerializedName("CheckInFacilityParam")
    protected CheckInFacilityParam param;

    public FacilityAttendanceInfoView getattendance() {
        return this.attendance;
    }

    public void setattendance(FacilityAttendanceInfoView attendance) {
        this.attendance = attendance;
    }

    public boolean getsuccess() {
        return this.success;
    }

    public void setsuccess(boolean success) {
        this.success = success;
    }

    public String geterror() {
        return this.error;
    }

    public void seterror(String error) {
        this.error = error;
    }

    public CheckInFacilityParam getParam() {
        return this.param;
    }

    public void setParam(CheckInFacilityParam param) {
        this.param = param;
    }
}
