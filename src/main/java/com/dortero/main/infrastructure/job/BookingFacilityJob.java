/*
 * Books a facility by sending its id and the reservation details to serverAPI.bookingFacility. It
 * then posts the reply, with the param attached, on the event bus.
 */
package com.dortero.main.infrastructure.job;

import com.dortero.component.infrastructure.response.responseObject.FacilityReservationInfo;
import com.dortero.main.infrastructure.param.BookingFacilityParam;
import com.dortero.main.infrastructure.response.BookingFacilityResponse;

import retrofit2.Call;

public class BookingFacilityJob extends DorteroNetworkBaseJob {

    private String facility_id;

    /**
     * The reservation details are stored as given and passed straight into the param.
     */
    private FacilityReservationInfo facility_reservation_info;

    public BookingFacilityJob(String facility_id, FacilityReservationInfo facility_reservation_info) {
        this.facility_id = facility_id;
        this.facility_reservation_info = facility_reservation_info;
    }

    @Override
    public void onRun() throws Throwable {

        BookingFacilityParam param = new BookingFacilityParam(
            facility_id,
            facility_reservation_info,
            baseParam
        );

        Call<BookingFacilityResponse> call = serverAPI.bookingFacility(authToken, param);
        // The request completes before onRun continues. The reply carries its param so a
        // subscriber can tell which facility and reservation it answers.
        BookingFacilityResponse response = call.execute().body();
        response.setParam(param);

        eventBus.post(response);
    }

}
