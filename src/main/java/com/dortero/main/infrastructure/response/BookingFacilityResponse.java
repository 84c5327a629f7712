/*
 * Maps the reply to a facility booking: the success flag and error text, the facility's view under
 * "info", the created reservation under "reservation", and the request parameters under their
 * class-name key. Gson fills each field on its own, and the accessors only read or replace them.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.component.infrastructure.response.responseObject.FacilityInfoView;
import com.dortero.component.infrastructure.response.responseObject.FacilityReservationInfoView;
import com.dortero.main.infrastructure.param.BookingFacilityParam;

public class BookingFacilityResponse extends DorteroQueryResponse {
    @SerializedName("success")
    protected boolean success;

    @SerializedName("error")
    protected String error;

    @SerializedName("info")
    protected FacilityInfoView info;

    /**
     * Gson sets this and info independently from their own keys, so one can be present while the
     * other stays null.
     */
    @SerializedName("reservation")
    protected FacilityReservationInfoView reservation;

    @SerializedName("BookingFacilityParam")
    protected BookingFacilityParam param;

    public FacilityInfoView getinfo() {
        return this.info;
    }

    public void setinfo(FacilityInfoView info) {
        this.info = info;
    }

    /**
     * Returns the stored reference as is; null whenever the JSON had no "reservation" key.
     */
    public FacilityReservationInfoView getreservation() {
        return this.reservation;
    }

    public void setreservation(FacilityReservationInfoView reservation) {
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

    public BookingFacilityParam getParam() {
        return this.param;
    }

    public void setParam(BookingFacilityParam param) {
        this.param = param;
    }
}
