/*
 * Request payload carrying one mime type string with the DorteroBaseParam fields; it has the same
 * single-key shape as UploadPostImageVideoForMemberParam.
 */
package com.dortero.main.infrastructure.param;

import com.google.gson.annotations.SerializedName;

public class UploadImageParam extends DorteroBaseParam  {

    @SerializedName("mime_type")
    protected String mime_type;

    public UploadImageParam(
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
