/*
 * Maps the reply to editing a member's post: the success flag and error text, the updated post
 * view under "info", and the echoed request parameters. Gson binds each field by its annotated
 * key, and the accessors only read or replace them.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.component.infrastructure.response.responseObject.PostInfoView;
import com.dortero.main.infrastructure.param.EditPostForMemberParam;

public class EditPostForMemberResponse extends DorteroQueryResponse {
    @SerializedName("success")
    protected boolean success;

    @SerializedName("error")
    protected String error;

    /**
     * Same view type as the add-post reply, and null when the JSON has no "info" key.
     */
    @SerializedName("info")
    protected PostInfoView info;

    /**
     * Filled only from the key "EditPostForMemberParam".
     */
    @SerializedName("EditPostForMemberParam")
    protected EditPostForMemberParam param;

    public PostInfoView getinfo() {
        return this.info;
    }

    public void setinfo(PostInfoView info) {
        this.info = info;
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

    public EditPostForMemberParam getParam() {
        return this.param;
    }

    public void setParam(EditPostForMemberParam param) {
        this.param = param;
    }
}
