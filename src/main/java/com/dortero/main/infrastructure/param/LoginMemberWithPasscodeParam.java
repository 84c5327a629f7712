/*
 * Carries login_id, password and passcode together with the common fields copied from the base
 * parameter. The constructor stores all three strings unchanged, and each setter replaces one of
 * them before serialization.
 */
package com.dortero.main.infrastructure.param;

import com.google.gson.annotations.SerializedName;

public class LoginMemberWithPasscodeParam extends DorteroBaseParam {
    @SerializedName("login_id")
    protected String login_id;
    /**
     * password and passcode are held as plain strings and written into the JSON exactly as given,
     * and the class does not transform them.
     */
    @SerializedName("password")
    protected String password;
    @SerializedName("passcode")
    protected String passcode;

    public LoginMemberWithPasscodeParam(String login_id, String password, String passcode, DorteroBaseParam baseParam) {
        super(baseParam);

        this.login_id = login_id;
        this.password = password;
        this.passcode = passcode;
    }

    public String getlogin_id() {
        return login_id;
    }

    public void setlogin_id(String login_id) {
        this.login_id = login_id;
    }

    public String getpassword() {
        return password;
    }

    public void setpassword(String password) {
        this.password = password;
    }

    public String getpasscode() {
        return passcode;
    }

    public void setpasscode(String passcode) {
        this.passcode = passcode;
    }

}
