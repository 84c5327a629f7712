/*
 * Request body built on the given base param, with the same login_id and password keys as the
 * login request. It has no getters, so the values leave only through Gson serialization.
 */
package com.dortero.main.infrastructure.param;

import com.google.gson.annotations.SerializedName;

/**
 * Sends login_id and password to ask for a login passcode.
 */
public class RequestPassCodeForLoginMemberParam extends DorteroBaseParam {
    @SerializedName("login_id")
    protected String login_id;
    @SerializedName("password")
    protected String password;

    public RequestPassCodeForLoginMemberParam(String login_id, String password, DorteroBaseParam baseParam) {
        super(baseParam);

        this.login_id = login_id;
        this.password = password;
    }
}
