/*
 * Maps the reply to cancelling a facility booking: the success flag and error text, the facility
 * view under "info", the cancelled slot reservation under "reservation", and the echoed request
 * parameters. Gson binds each field by its annotated key, and the accessors only read or replace
 * them.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.component.infrastructure.response.responseObject.FacilityInfoView;
import com.dortero.component.infrastructure.response.responseObject.FacilityTimeSlotReservationView;
import com.dortero.main.infrastructure.param.CancelBookingFacilityParam;

public class CancelBookingFacilityResponse extends DorteroQueryResponse {
    @SerializedName("success")
    protected boolean success;

    @SerializedName("error")
    protected String error;

    @SerializedName("info")
    protected FacilityInfoView info;

    /**
     * Uses the key "reservation", like the booking reply, but holds a
     * FacilityTimeSlotReservationView rather than a FacilityReservationInfoView, so the two
     * replies cannot share a reader for this field.
     */
    @SerializedName("reservation")
    protected FacilityTimeSlotReservationView reservation;

    /**
     * Null unless the JSON holds an object under the key "CancelBookingFacilityParam".
     */
    @SerializedName("CancelBookingFacilityParam")
    protected CancelBookingFacilityParam param;

    public FacilityInfoView getinfo() {
        return this.info;
    }

    public void setinfo(FacilityInfoView info) {
        this.info = info;
    }

    public FacilityTimeSlotReservationView getreservation() {
        return this.reservation;
    }

    public void setreservation(FacilityTimeSlotReservationView reservation) {
        this.reservation = reservation;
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

    public CancelBookingFacilityParam getParam() {
        return this.param;
    }

    public void setParam(CancelBookingFacilityParam param) {
        this.param = param;
    }
}
