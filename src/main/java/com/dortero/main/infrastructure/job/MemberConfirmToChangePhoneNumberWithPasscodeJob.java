/*
 * Sends a memberConfirmToChangePhoneNumberWithPasscode request pairing a phone number with a
 * passcode, plus baseParam, then posts the reply, tagged with its param, on the event bus.
 */
package com.dortero.main.infrastructure.job;

import com.dortero.main.infrastructure.param.MemberConfirmToChangePhoneNumberWithPasscodeParam;
import com.dortero.main.infrastructure.response.MemberConfirmToChangePhoneNumberWithPasscodeResponse;

public class MemberConfirmToChangePhoneNumberWithPasscodeJob extends DorteroNetworkBaseJob {
    private String phone_number;
    private String passcode;

    public MemberConfirmToChangePhoneNumberWithPasscodeJob(String phone_number, String passcode) {
        this.phone_number = phone_number;
        this.passcode = passcode;
    }

    @Override
    public void onRun() throws Throwable {
        MemberConfirmToChangePhoneNumberWithPasscodeParam param = new MemberConfirmToChangePhoneNumberWithPasscodeParam(phone_number, passcode, baseParam);
        // Both values are forwarded as given; this job does no format or emptiness check on the
        // phone number or passcode.
        MemberConfirmToChangePhoneNumberWithPasscodeResponse response = serverAPI.memberConfirmToChangePhoneNumberWithPasscode(authToken, param).execute().body();
        response.setParam(param);
        eventBus.post(response);
    }
}
