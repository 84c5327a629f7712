/*
 * Holds the result of confirming a phone number change with a passcode: success flag, error text,
 * and the MemberConfirmToChangePhoneNumberWithPasscodeParam nested under a JSON key identical to
 * that type name.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.main.infrastructure.param.MemberConfirmToChangePhoneNumberWithPasscodeParam;

public class MemberConfirmToChangePhoneNumberWithPasscodeResponse extends DorteroQueryResponse {

    @SerializedName("success")
    protected boolean success;

    public boolean getsuccess() {
        return this.success;
    }

    public void setsuccess(boolean value) {
        this.success = value;
    }

    @SerializedName("error")
    protected String error;

    public String geterror() {
        return this.error;
    }

    public void seterror(String value) {
        this.error = value;
    }

    /**
     * The long key must match the JSON exactly; the field name itself plays no part in Gson
     * mapping because the annotation overrides it.
     */
    @SerializedName("MemberConfirmToChangePhoneNumberWithPasscodeParam")
    protected MemberConfirmToChangePhoneNumberWithPasscodeParam param;

    public MemberConfirmToChangePhoneNumberWithPasscodeParam getParam() {
        return this.param;
    }

    public void setParam(MemberConfirmToChangePhoneNumberWithPasscodeParam param) {
        this.param = param;
    }

}
