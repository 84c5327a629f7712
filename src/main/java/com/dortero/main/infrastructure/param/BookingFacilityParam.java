/*
 * Requests a booking of one facility: the facility id plus a FacilityReservationInfo object that
 * Gson writes under facility_reservation_info beside the base param fields.
 */
package com.dortero.main.infrastructure.param;

import com.google.gson.annotations.SerializedName;
import com.dortero.component.infrastructure.response.responseObject.FacilityReservationInfo;

public class BookingFacilityParam extends DorteroBaseParam
{
    @SerializedName("facility_id")
    protected String facility_id;

    /**
     * The reservation details travel as one object rather than as flat fields, so whatever
     * FacilityReservationInfo holds at serialization time is what goes out.
     */
    @SerializedName("facility_reservation_info")
    protected FacilityReservationInfo facility_reservation_info;

    /**
     * Both values are stored as given.
     */
    public BookingFacilityParam(String inputfacility_id, FacilityReservationInfo inputfacility_reservation_info,
                                DorteroBaseParam baseParam)
    {
        super(baseParam);

        facility_id = inputfacility_id;
        facility_reservation_info = inputfacility_reservation_info;
    }

    public String getfacility_id()
    {
        return facility_id;
    }

    public void setfacility_id(String inputfacility_id)
    {
        facility_id = inputfacility_id;
    }

    public FacilityReservationInfo getfacility_reservation_info()
    {
        return facility_reservation_info;
    }

    public void setfacility_reservation_info(FacilityReservationInfo inputfacility_reservation_info)
    {
        facility_reservation_info = inputfacility_reservation_info;
    }
}
