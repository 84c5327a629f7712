/*
 * Carries a phone_number and a passcode, added to the common fields copied from the base
 * parameter. Both strings are stored and serialized exactly as passed, and their setters replace
 * them before sending.
 */
package com.dortero.main.infrastructure.param;

import com.google.gson.annotations.SerializedName;

public class MemberConfirmToChangePhoneNumberWithPasscodeParam extends DorteroBaseParam {
    @SerializedName("phone_number")
    protected String phone_number;
    @SerializedName("passcode")
    protected String passcode;

    public MemberConfirmToChangePhoneNumberWithPasscodeParam(String phone_number, String passcode, DorteroBaseParam baseParam) {
        super(baseParam);

        this.phone_number = phone_number;
        this.passcode = passcode;
    }

    public String getphone_number() {
        return phone_number;
    }

    public void setphone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public String getpasscode() {
        return passcode;
    }

    public void setpasscode(String passcode) {
        this.passcode = passcode;
    }

}
