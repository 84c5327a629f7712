/*
 * Holds the result of posting feedback for a member: the resulting post as a PostInfoView, a
 * success flag, an error text, and the PostFeedbackForMemberParam under a JSON key equal to its
 * type name.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.component.infrastructure.response.responseObject.PostInfoView;
import com.dortero.main.infrastructure.param.PostFeedbackForMemberParam;

public class PostFeedbackForMemberResponse extends DorteroQueryResponse {

    /**
     * Gson builds this nested object from the "info" JSON object; when the key is missing or null
     * the field is null, so callers must check before use.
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

    @SerializedName("PostFeedbackForMemberParam")
    protected PostFeedbackForMemberParam param;

    public PostFeedbackForMemberParam getParam() {
        return this.param;
    }

    public void setParam(PostFeedbackForMemberParam param) {
        this.param = param;
    }

}
