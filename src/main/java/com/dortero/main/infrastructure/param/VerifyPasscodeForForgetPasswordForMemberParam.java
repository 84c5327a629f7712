/*
 * Request payload carrying a login id and a passcode next to the DorteroBaseParam fields;
 * ResetPasswordForMemberParam sends the same two keys along with a password.
 */
package com.dortero.main.infrastructure.param;

import com.google.gson.annotations.SerializedName;

public class VerifyPasscodeForForgetPasswordForMemberParam extends DorteroBaseParam  {

    @SerializedName("login_id")
    protected String login_id;

    @SerializedName("passcode")
    protected String passcode;

    /**
     * Both arguments are Strings, so swapping login_id and passcode compiles and sends each under
     * the wrong key.
     */
    public VerifyPasscodeForForgetPasswordForMemberParam(
                           String login_id
                            , String passcode
                            , DorteroBaseParam param) {
        super(param);
        this.login_id = login_id;
        this.passcode = passcode;
    }

    public String getlogin_id() {
        return this.login_id;
    }

    public void setlogin_id(String login_id) {
        this.login_id = login_id;
    }

    public String getpasscode() {
        return this.passcode;
    }

    public void setpasscode(String passcode) {
        this.passcode = passcode;
    }

}
