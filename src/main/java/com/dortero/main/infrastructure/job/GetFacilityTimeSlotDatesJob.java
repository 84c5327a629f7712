/*
 * Requests the time-slot dates of one facility across a date range. onRun combines the four stored
 * strings with the inherited baseParam, calls the server with authToken, attaches the request to
 * the response and posts the response on the event bus.
 */
package com.dortero.main.infrastructure.job;

import com.dortero.main.infrastructure.param.GetFacilityTimeSlotDatesParam;
import com.dortero.main.infrastructure.response.GetFacilityTimeSlotDatesResponse;

public class GetFacilityTimeSlotDatesJob extends DorteroNetworkBaseJob {

    private String facility_id;
    /**
     * These dates stay strings and pass to the request unparsed, so no format check happens in
     * this job.
     */
    private String start_date;
    private String end_date;
    private String ref_date;

    public GetFacilityTimeSlotDatesJob(String facility_id, String start_date, String end_date, String ref_date) {
        super();
        this.facility_id = facility_id;
        this.start_date = start_date;
        this.end_date = end_date;
        this.ref_date = ref_date;
    }

    @Override
    public void onRun() throws Throwable {

        GetFacilityTimeSlotDatesParam param = new GetFacilityTimeSlotDatesParam(facility_id, start_date, end_date, ref_date, baseParam);
        GetFacilityTimeSlotDatesResponse responseObject = super.serverAPI.getFacilityTimeSlotDates(authToken, param).execute().body();
        responseObject.setParam(param);
        eventBus.post(responseObject);
    }
}
