/*
 * Cancels one facility reservation by sending its id and a cancel reason, then posts the reply
 * with the request param attached on the event bus.
 */
package com.dortero.main.infrastructure.job;

import com.dortero.main.infrastructure.param.CancelBookingFacilityParam;
import com.dortero.main.infrastructure.response.CancelBookingFacilityResponse;

import retrofit2.Call;

public class CancelBookingFacilityJob extends DorteroNetworkBaseJob {

    private String facility_reservation_id;

    /**
     * The reason is sent as given; the job does not check it for null or empty.
     */
    private String reservation_cancel_reason;

    public CancelBookingFacilityJob(String facility_reservation_id, String reservation_cancel_reason) {
        this.facility_reservation_id = facility_reservation_id;
        this.reservation_cancel_reason = reservation_cancel_reason;
    }

    @Override
    public void onRun() throws Throwable {

        CancelBookingFacilityParam param = new CancelBookingFacilityParam(
            facility_reservation_id,
            reservation_cancel_reason,
            baseParam
        );

        Call<CancelBookingFacilityResponse> call = serverAPI.cancelBookingFacility(authToken, param);
        // The call is synchronous. Subscribers receive the response object itself rather than a
        // separate event class.
        CancelBookingFacilityResponse response = call.execute().body();
        response.setParam(param);

        eventBus.post(response);
    }

}
