package com.dortero.main.infrastructure.job;

import com.dortero.main.infrastructure.param.ScanHubQRCodeToCheckInOutParam;
import com.dortero.main.infrastructure.response.ScanHubQRCodeToCheckInOutResponse;

/**
 * Sends a hub_id, which the class name ties to a scanned hub QR code, to
 * serverAPI.scanHubQRCodeToCheckInOut with baseParam and authToken. The response is posted on
 * eventBus with the param attached.
 */
public class ScanHubQRCodeToCheckInOutJob extends DorteroNetworkBaseJob {
    private String hub_id;
    
    public ScanHubQRCodeToCheckInOutJob(String hub_id) {
        this.hub_id = hub_id;
    }
    
    @Override
    public void onRun() throws Throwable {
        ScanHubQRCodeToCheckInOutParam param = new ScanHubQRCodeToCheckInOutParam(hub_id, baseParam);
        ScanHubQRCodeToCheckInOutResponse response = serverAPI.scanHubQRCodeToCheckInOut(authToken, param).execute().body();
        response.setParam(param);
        eventBus.post(response);
    }
}
