/*
 * Checks the member in to a facility by attendance id and posts the server's reply, with its param
 * attached, on the event bus.
 */
package com.dortero.main.infrastructure.job;

import com.dortero.main.infrastructure.param.CheckInFacilityParam;
import com.dortero.main.infrastructure.response.CheckInFacilityResponse;

import retrofit2.Call;

public class CheckInFacilityJob extends DorteroNetworkBaseJob {

    /**
     * Takes an attendance record id, the same kind of id that CheckOutFacilityJob uses.
     */
    private String facility_attendance_id;

    public CheckInFacilityJob(String facility_attendance_id) {
        this.facility_attendance_id = facility_attendance_id;
    }

    @Override
    public void onRun() throws Throwable {

        CheckInFacilityParam param = new CheckInFacilityParam(
            facility_attendance_id,
            baseParam
        );

        Call<CheckInFacilityResponse> call = serverAPI.checkInFacility(authToken, param);
        // The reply is received synchronously, then tagged with its param and posted.
        CheckInFacilityResponse response = call.execute().body();
        response.setParam(param);

        eventBus.post(response);
    }

}
