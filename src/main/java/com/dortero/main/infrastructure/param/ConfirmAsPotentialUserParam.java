/*
 * Carries a login id, a passcode and a password for confirming a potential user, each a string
 * under its annotated JSON key alongside the base param fields.
 */
package com.dortero.main.infrastructure.param;

import com.google.gson.annotations.SerializedName;

public class ConfirmAsPotentialUserParam extends DorteroBaseParam
{
    @SerializedName("login_id")
    protected String login_id;

    /**
     * Passcode and password are separate fields and separate constructor arguments; swapping the
     * two String arguments compiles without error.
     */
    @SerializedName("passcode")
    protected String passcode;

    @SerializedName("password")
    protected String password;

    /**
     * Values are assigned in argument order, without checks.
     */
    public ConfirmAsPotentialUserParam(String inputlogin_id, String inputpasscode, String inputpassword,
                                       DorteroBaseParam baseParam)
    {
        super(baseParam);

        login_id = inputlogin_id;
        passcode = inputpasscode;
        password = inputpassword;
    }

    public String getlogin_id()
    {
        return login_id;
    }

    public void setlogin_id(String inputlogin_id)
    {
        login_id = inputlogin_id;
    }

    public String getpasscode()
    {
        return passcode;
    }

    public void setpasscode(String inputpasscode)
    {
        passcode = inputpasscode;
    }

    public String getpassword()
    {
        return password;
    }

    public void setpassword(String inputpassword)
    {
        password = inputpassword;
    }
}
