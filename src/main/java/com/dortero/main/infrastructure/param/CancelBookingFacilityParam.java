/*
 * Cancels one facility reservation by its id and sends a free-text reason with it, both strings
 * under their annotated keys beside the base param fields.
 */
package com.dortero.main.infrastructure.param;

import com.google.gson.annotations.SerializedName;

public class CancelBookingFacilityParam extends DorteroBaseParam
{
    @SerializedName("facility_reservation_id")
    protected String facility_reservation_id;

    /**
     * Nothing here requires a reason; a null or empty string is stored as the caller gives it.
     */
    @SerializedName("reservation_cancel_reason")
    protected String reservation_cancel_reason;

    /**
     * The base param reaches the parent constructor before the id and the reason are assigned.
     */
    public CancelBookingFacilityParam(String inputfacility_reservation_id, String inputreservation_cancel_reason,
                                      DorteroBaseParam baseParam)
    {
        super(baseParam);

        facility_reservation_id = inputfacility_reservation_id;
        reservation_cancel_reason = inputreservation_cancel_reason;
    }

    public String getfacility_reservation_id()
    {
        return facility_reservation_id;
    }

    public void setfacility_reservation_id(String inputfacility_reservation_id)
    {
        facility_reservation_id = inputfacility_reservation_id;
    }

    public String getreservation_cancel_reason()
    {
        return reservation_cancel_reason;
    }

    public void setreservation_cancel_reason(String inputreservation_cancel_reason)
    {
        reservation_cancel_reason = inputreservation_cancel_reason;
    }
}
