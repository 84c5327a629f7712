/*
 * Request payload carrying only a login id beyond the DorteroBaseParam fields; the same key
 * appears in the verify and reset param classes for the forgotten-password requests.
 */
package com.dortero.main.infrastructure.param;

import com.google.gson.annotations.SerializedName;

public class RequestPassCodeForForgetPasswordForMemberParam extends DorteroBaseParam  {

    @SerializedName("login_id")
    protected String login_id;

    public RequestPassCodeForForgetPasswordForMemberParam(
                           String login_id,
                           DorteroBaseParam param) {
        super(param);
        this.login_id = login_id;
    }

    public String getlogin_id() {
        return this.login_id;
    }

    public void setlogin_id(String login_id) {
        this.login_id = login_id;
    }

}
