/*
 * Maps the reply to editing a member profile: the success flag and error text, the member view
 * under "user", and the echoed request parameters. Gson binds each field by its annotated key, and
 * the accessors only read or replace them.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.component.infrastructure.response.responseObject.HubMemberInfoView;
import com.dortero.main.infrastructure.param.EditMemberProfileParam;

public class EditMemberProfileResponse extends DorteroQueryResponse {
    @SerializedName("success")
    protected boolean success;

    @SerializedName("error")
    protected String error;

    /**
     * Stays null when the reply omits "user", so readers must null-check it before use.
     */
    @SerializedName("user")
    protected HubMemberInfoView user;

    @SerializedName("EditMemberProfileParam")
    protected EditMemberProfileParam param;

    /**
     * Returns the stored reference itself, not a copy.
     */
    public HubMemberInfoView getuser() {
        return this.user;
    }

    public void setuser(HubMemberInfoView user) {
        this.user = user;
    }

    public boolean getsuccess() {
        return this.success;
    }

    public void setsuccess(boolean success) {
        this.success = success;
    }

    public String geterror() {
        return this.error;
    }

    public void seterror(String error) {
        this.error = error;
    }

    public EditMemberProfileParam getParam() {
        return this.param;
    }

    public void setParam(EditMemberProfileParam param) {
        this.param = param;
    }
}
