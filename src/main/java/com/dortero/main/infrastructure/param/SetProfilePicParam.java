/*
 * Request payload carrying one file id with the DorteroBaseParam fields, stored after the base
 * param is handed to super.
 */
package com.dortero.main.infrastructure.param;

import com.google.gson.annotations.SerializedName;

public class SetProfilePicParam extends DorteroBaseParam  {

    @SerializedName("file_id")
    protected String file_id;

    public SetProfilePicParam(
                           String file_id,
                           DorteroBaseParam param) {
        super(param);
        this.file_id = file_id;
    }

    public String getfile_id() {
        return this.file_id;
    }

    public void setfile_id(String file_id) {
        this.file_id = file_id;
    }

}
