package com.dortero.main.infrastructure.param;

import com.google.gson.annotations.SerializedName;

/**
 * Sends the new phone_number; it is not formatted or validated here.
 */
public class MemberRequestToChangePhoneNumberParam extends DorteroBaseParam {
    @SerializedName("phone_number")
    protected String phone_number;

    public MemberRequestToChangePhoneNumberParam(String phone_number, DorteroBaseParam baseParam) {
        super(baseParam);

        this.phone_number = phone_number;
    }
}
