/*
 * Request payload with one mime type next to the DorteroBaseParam fields; the value is stored as
 * given, and no format check happens here.
 */
package com.dortero.main.infrastructure.param;

import com.google.gson.annotations.SerializedName;

public class UploadPostImageVideoForMemberParam extends DorteroBaseParam  {

    @SerializedName("mime_type")
    protected String mime_type;

    public UploadPostImageVideoForMemberParam(
                           String mime_type,
                           DorteroBaseParam param) {
        super(param);
        this.mime_type = mime_type;
    }

    public String getmime_type() {
        return this.mime_type;
    }

    public void setmime_type(String mime_type) {
        this.mime_type = mime_type;
    }

}
