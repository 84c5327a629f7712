/*
 * Request body for the forgot-login-ID call. It copies the shared base fields from baseParam, then
 * adds the two contact fields under the keys named by @SerializedName.
 */
package com.dortero.main.infrastructure.param;

import com.google.gson.annotations.SerializedName;

/**
 * Sends email and mobile_no as given, null included.
 */
public class ForgotLoginIDParam extends DorteroBaseParam {
    @SerializedName("email")
    protected String email;
    @SerializedName("mobile_no")
    protected String mobile_no;

    public ForgotLoginIDParam(String email, String mobile_no, DorteroBaseParam baseParam) {
        super(baseParam);

        this.email = email;
        this.mobile_no = mobile_no;
    }
}
