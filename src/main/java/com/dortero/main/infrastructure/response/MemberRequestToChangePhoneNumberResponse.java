/*
 * Holds the result of asking to change a member's phone number: success flag, error text, and the
 * MemberRequestToChangePhoneNumberParam under a JSON key spelled like its type name.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.main.infrastructure.param.MemberRequestToChangePhoneNumberParam;

public class MemberRequestToChangePhoneNumberResponse extends DorteroQueryResponse {

    /**
     * A primitive, so an omitted "success" key deserializes as false rather than as an unknown
     * state.
     */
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

    @SerializedName("MemberRequestToChangePhoneNumberParam")
    protected MemberRequestToChangePhoneNumberParam param;

    public MemberRequestToChangePhoneNumberParam getParam() {
        return this.param;
    }

    public void setParam(MemberRequestToChangePhoneNumberParam param) {
        this.param = param;
    }

}
