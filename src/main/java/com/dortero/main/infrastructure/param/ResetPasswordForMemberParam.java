/*
 * Request payload holding a login id, a passcode and a new password with the DorteroBaseParam
 * fields; it repeats the two keys of VerifyPasscodeForForgetPasswordForMemberParam and adds
 * password.
 */
package com.dortero.main.infrastructure.param;

import com.google.gson.annotations.SerializedName;

public class ResetPasswordForMemberParam extends DorteroBaseParam  {

    @SerializedName("login_id")
    protected String login_id;

    @SerializedName("passcode")
    protected String passcode;

    @SerializedName("password")
    protected String password;

    /**
     * Three String arguments in a row, so passing passcode and password in the wrong order
     * compiles and sends each under the other key.
     */
    public ResetPasswordForMemberParam(
                           String login_id
                            , String passcode
                            , String password
                            , DorteroBaseParam param) {
        super(param);
        this.login_id = login_id;
        this.passcode = passcode;
        this.password = password;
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

    public String getpassword() {
        return this.password;
    }

    public void setpassword(String password) {
        this.password = password;
    }

}
