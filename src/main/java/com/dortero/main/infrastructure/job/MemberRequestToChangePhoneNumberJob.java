/*
 * Sends a memberRequestToChangePhoneNumber request for one phone number plus baseParam, then posts
 * the reply, tagged with that param, on the event bus.
 */
package com.dortero.main.infrastructure.job;

import com.dortero.main.infrastructure.param.MemberRequestToChangePhoneNumberParam;
import com.dortero.main.infrastructure.response.MemberRequestToChangePhoneNumberResponse;

public class MemberRequestToChangePhoneNumberJob extends DorteroNetworkBaseJob {
    private String phone_number;

    public MemberRequestToChangePhoneNumberJob(String phone_number) {
        this.phone_number = phone_number;
    }

    @Override
    public void onRun() throws Throwable {
        MemberRequestToChangePhoneNumberParam param = new MemberRequestToChangePhoneNumberParam(phone_number, baseParam);
        // The number is passed on unchecked; subscribers read the reply's param to learn which
        // number it concerns.
        MemberRequestToChangePhoneNumberResponse response = serverAPI.memberRequestToChangePhoneNumber(authToken, param).execute().body();
        response.setParam(param);
        eventBus.post(response);
    }
}
