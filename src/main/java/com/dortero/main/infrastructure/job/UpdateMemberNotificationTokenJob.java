package com.dortero.main.infrastructure.job;

import com.dortero.main.infrastructure.param.UpdateMemberNotificationTokenParam;
import com.dortero.main.infrastructure.response.UpdateMemberNotificationTokenResponse;

/**
 * Sends the member's notification token and an is_web flag to
 * serverAPI.updateMemberNotificationToken, wrapped with baseParam and sent with authToken. The
 * response is posted on eventBus with the param attached.
 */
public class UpdateMemberNotificationTokenJob extends DorteroNetworkBaseJob {
    private String notification_token;
    /**
     * This is a primitive boolean, so the request always carries an explicit true or false, never
     * null.
     */
    private boolean is_web;

    public UpdateMemberNotificationTokenJob(String notification_token, boolean is_web) {
        this.notification_token = notification_token;
        this.is_web = is_web;
    }

    @Override
    public void onRun() throws Throwable {
        UpdateMemberNotificationTokenParam param = new UpdateMemberNotificationTokenParam(notification_token, is_web, baseParam);
        UpdateMemberNotificationTokenResponse response = serverAPI.updateMemberNotificationToken(authToken, param).execute().body();
        response.setParam(param);
        eventBus.post(response);
    }
}
