/*
 * Has the same shape as the check-in param, one facility attendance id sent under
 * facility_attendance_id, here for a check-out request.
 */
package com.dortero.main.infrastructure.param;

import com.google.gson.annotations.SerializedName;

public class CheckOutFacilityParam extends DorteroBaseParam
{
    @SerializedName("facility_attendance_id")
    protected String facility_attendance_id;

    /**
     * Stores the id as given after passing the base param to the parent constructor.
     */
    public CheckOutFacilityParam(String inputfacility_attendance_id,
                                      DorteroBaseParam baseParam)
    {
        super(baseParam);

        facility_attendance_id = inputfacility_attendance_id;
    }

    public String getfacility_attendance_id()
    {
        return facility_attendance_id;
    }

    public void setfacility_attendance_id(String inputfacility_attendance_id)
    {
        facility_attendance_id = inputfacility_attendance_id;
    }
}
