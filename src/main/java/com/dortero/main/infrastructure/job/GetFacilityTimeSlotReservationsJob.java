/*
 * Requests the time-slot reservations of one facility. onRun wraps facility_id with baseParam and
 * runs the server call with authToken, then puts the request on the response and posts it on the
 * event bus.
 */
package com.dortero.main.infrastructure.job;

import com.dortero.main.infrastructure.param.GetFacilityTimeSlotReservationsParam;
import com.dortero.main.infrastructure.response.GetFacilityTimeSlotReservationsResponse;

public class GetFacilityTimeSlotReservationsJob extends DorteroNetworkBaseJob {

    private String facility_id;

    public GetFacilityTimeSlotReservationsJob(String facility_id) {
        super();
        this.facility_id = facility_id;
    }


    @Override
    public void onRun() throws Throwable {

        GetFacilityTimeSlotReservationsParam param = new GetFacilityTimeSlotReservationsParam(facility_id, baseParam);
        GetFacilityTimeSlotReservationsResponse responseObject = super.serverAPI.getFacilityTimeSlotReservations(authToken, param).execute().body();
        // Attaching the request lets subscribers tell which facility the reservations belong to.
        responseObject.setParam(param);
        eventBus.post(responseObject);
    }
}
