/*
 * Request payload carrying one hub id with the DorteroBaseParam fields; the constructor hands the
 * base param to super, then stores the id without checks.
 */
package com.dortero.main.infrastructure.param;

import com.google.gson.annotations.SerializedName;

public class ScanHubQRCodeToCheckInOutParam extends DorteroBaseParam  {

    @SerializedName("hub_id")
    protected String hub_id;

    public ScanHubQRCodeToCheckInOutParam(
                           String hub_id,
                           DorteroBaseParam param) {
        super(param);
        this.hub_id = hub_id;
    }

    public String gethub_id() {
        return this.hub_id;
    }

    public void sethub_id(String hub_id) {
        this.hub_id = hub_id;
    }

}
