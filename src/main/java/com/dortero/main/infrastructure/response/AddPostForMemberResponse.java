/*
 * Carries the result of adding a post for a member: a success flag, an error text, the created
 * post's view under "info", and the request parameters echoed under their class-name key. Gson
 * fills each field from its annotated key, and the plain getters and setters read or replace them.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.component.infrastructure.response.responseObject.PostInfoView;
import com.dortero.main.infrastructure.param.AddPostForMemberParam;

public class AddPostForMemberResponse extends DorteroQueryResponse {
    @SerializedName("success")
    protected boolean success;

    @SerializedName("error")
    protected String error;

    /**
     * Stays null when the reply has no "info" key, for example on failure, so readers must
     * null-check it before use.
     */
    @SerializedName("info")
    protected PostInfoView info;

    @SerializedName("AddPostForMemberParam")
    protected AddPostForMemberParam param;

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

    public AddPostForMemberParam getParam() {
        return this.param;
    }

    public void setParam(AddPostForMemberParam param) {
        this.param = param;
    }
}
