/*
 * Maps the reply to checking out of a facility: the success flag and error text, the attendance
 * record under "attendance", and the echoed request parameters. Gson binds each field by its
 * annotated key, and the accessors only read or replace them.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.component.infrastructure.response.responseObject.FacilityAttendanceInfoView;
import com.dortero.main.infrastructure.param.CheckOutFacilityParam;

public class CheckOutFacilityResponse extends DorteroQueryResponse {
    @SerializedName("success")
    protected boolean success;

    @SerializedName("error")
    protected String error;

    /**
     * Same view type as the check-in reply, so one reader can serve both; it stays null when the
     * JSON lacks "attendance".
     */
    @SerializedName("attendance")
    protected FacilityAttendanceInfoView attendance;

    /**
     * Null unless an object sits under the key "CheckOutFacilityParam".
     */
    @SerializedName("CheckOutFacilityParam")
    protected CheckOutFacilityParam param;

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

    public CheckOutFacilityParam getParam() {
        return this.param;
    }

    public void setParam(CheckOutFacilityParam param) {
        this.param = param;
    }
}
