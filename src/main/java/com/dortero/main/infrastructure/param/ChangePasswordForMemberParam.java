/*
 * Carries the old and new password for a password change request, on top of the base param fields.
 */
package com.dortero.main.infrastructure.param;

import com.google.gson.annotations.SerializedName;

public class ChangePasswordForMemberParam extends DorteroBaseParam
{
    @SerializedName("old_password")
    protected String old_password;

    /**
     * The Java field is mynew_password but the JSON key is new_password, and its accessors are
     * named getnew_password and setnew_password; renaming the field leaves the wire key unchanged.
     */
    @SerializedName("new_password")
    protected String mynew_password;

    public ChangePasswordForMemberParam(String inputold_password, String inputnew_password,
                                        DorteroBaseParam baseParam)
    {
        super(baseParam);

        old_password = inputold_password;
        mynew_password = inputnew_password;
    }

    public String getold_password()
    {
        return old_password;
    }

    public void setold_password(String inputold_password)
    {
        old_password = inputold_password;
    }

    public String getnew_password()
    {
        return mynew_password;
    }

    public void setnew_password(String inputnew_password)
    {
        mynew_password = inputnew_password;
    }
}
