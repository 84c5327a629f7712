/*
 * Checks the member out of a facility by attendance id, following the same steps as
 * CheckInFacilityJob but calling serverAPI.checkOutFacility. The reply is posted with its param on
 * the event bus.
 */
package com.dortero.main.infrastructure.job;

import com.dortero.main.infrastructure.param.CheckOutFacilityParam;
import com.dortero.main.infrastructure.response.CheckOutFacilityResponse;

import retrofit2.Call;

public class CheckOutFacilityJob extends DorteroNetworkBaseJob {

    private String facility_attendance_id;

    public CheckOutFacilityJob(String facility_attendance_id) {
        this.facility_attendance_id = facility_attendance_id;
    }

    @Override
    public void onRun() throws Throwable {

        CheckOutFacilityParam param = new CheckOutFacilityParam(
            facility_attendance_id,
            baseParam
        );

        Call<CheckOutFacilityResponse> call = serverAPI.checkOutFacility(authToken, param);
        // execute() blocks until the reply is parsed. The reply is posted only after its param is
        // set, so subscribers receive it with the param attached.
        CheckOutFacilityResponse response = call.execute().body();
        response.setParam(param);

        eventBus.post(response);
    }

}
