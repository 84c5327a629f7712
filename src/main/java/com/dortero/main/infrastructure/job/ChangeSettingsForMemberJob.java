/*
 * Saves member settings in one request: the muted channels, the notification token and the is_web
 * flag. It then posts the server's reply, tagged with its param, on the event bus.
 */
package com.dortero.main.infrastructure.job;

import com.dortero.main.infrastructure.param.ChangeSettingsForMemberParam;
import com.dortero.main.infrastructure.response.ChangeSettingsForMemberResponse;

import java.util.List;

import retrofit2.Call;

public class ChangeSettingsForMemberJob extends DorteroNetworkBaseJob {

    /**
     * The list is stored by reference and sent as it stands when onRun builds the param.
     */
    private List<String> muted_channels;

    private String notification_token;

    private boolean is_web;

    public ChangeSettingsForMemberJob(List<String> muted_channels, String notification_token, boolean is_web) {
        this.muted_channels = muted_channels;
        this.notification_token = notification_token;
        this.is_web = is_web;
    }

    @Override
    public void onRun() throws Throwable {

        ChangeSettingsForMemberParam param = new ChangeSettingsForMemberParam(
            muted_channels,
            notification_token,
            is_web,
            baseParam
        );

        Call<ChangeSettingsForMemberResponse> call = serverAPI.changeSettingsForMember(authToken, param);
        // execute() blocks until the settings reply is parsed. The param is attached before
        // posting.
        ChangeSettingsForMemberResponse response = call.execute().body();
        response.setParam(param);

        eventBus.post(response);
    }

}
