/*
 * Request body for member login, built on the base param passed in. The two getters return the
 * same login_id and password values to any code that holds the object.
 */
package com.dortero.main.infrastructure.param;

import com.google.gson.annotations.SerializedName;

/**
 * Sends login_id and password; neither is checked for null or empty here.
 */
public class LoginMemberParam extends DorteroBaseParam {
    @SerializedName("login_id")
    protected String login_id;
    @SerializedName("password")
    protected String password;

    public LoginMemberParam(String login_id, String password, DorteroBaseParam baseParam) {
        super(baseParam);

        this.login_id = login_id;
        this.password = password;
    }

    public String getlogin_id() {
        return login_id;
    }

    public String getpassword() {
        return password;
    }
}
