/*
 * Holds the result of removing a post for a member: the post as a PostInfoView, a success flag, an
 * error text, and the RemovePostForMemberParam under a JSON key equal to its type name.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.component.infrastructure.response.responseObject.PostInfoView;
import com.dortero.main.infrastructure.param.RemovePostForMemberParam;

public class RemovePostForMemberResponse extends DorteroQueryResponse {

    /**
     * Null when the payload has no "info" object; Gson sets it directly, not through setinfo.
     */
    @SerializedName("info")
    protected PostInfoView info;

    public PostInfoView getinfo() {
        return this.info;
    }

    public void setinfo(PostInfoView value) {
        this.info = value;
    }

    @SerializedName("success")
    protected boolean success;

    public boolean getsuccess() {
        return this.success;
    }

    public void setsuccess(boolean value) {
        this.success = value;
    }

    @SerializedName("error")
    protected String error;

    public String geterror() {
        return this.error;
    }

    public void seterror(String value) {
        this.error = value;
    }

    @SerializedName("RemovePostForMemberParam")
    protected RemovePostForMemberParam param;

    public RemovePostForMemberParam getParam() {
        return this.param;
    }

    public void setParam(RemovePostForMemberParam param) {
        this.param = param;
    }

}
