/*
 * Base class for queued jobs that call WeatherExternalServerAPI. The constructor sets the priority
 * and group, gets the API, event bus and preferences, and builds the bearer header. When the job
 * enters the queue, onAdded creates baseParam from the device ID and the current time.
 */
package com.dortero.main.infrastructure.job;

import android.content.SharedPreferences;

import com.dortero.main.DorteroDataSingleton;
import com.dortero.main.infrastructure.networking.WeatherExternalServerAPI;
import com.dortero.main.infrastructure.networking.WeatherExternalServerAPISingleton;
import com.dortero.main.infrastructure.param.DorteroBaseParam;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;

import de.greenrobot.event.EventBus;

import hk.com.elsafen.baselibrary.infrastructure.job.base.JobPriority;
import hk.com.elsafen.baselibrary.module.InjectionSingleton;

import java.io.Serializable;

public abstract class ExternalNetworkBaseJob extends Job implements Serializable {
    public static final int DEFAULT_RETRY_LIMIT = 5;

    public DorteroBaseParam baseParam = null;
    public String extraString = "";
    public WeatherExternalServerAPI serverAPI;
    public transient EventBus eventBus;
    public transient SharedPreferences sharedPreferences;
    public String authToken;


    public ExternalNetworkBaseJob() {
        // The job queue runs only one job at a time from the group "discover".
        super(new Params(JobPriority.IMPORTANT).groupBy("discover"));
        serverAPI	 = WeatherExternalServerAPISingleton.getInstance();
        eventBus = InjectionSingleton.getEventBus();
        sharedPreferences = InjectionSingleton.getSharedPreferences();

        String prefix = "Bearer ";
        // The token is read once, at construction, so a token that changes later is not used. For
        // example, the token "abc" gives the header "Bearer abc".
        authToken = prefix + DorteroDataSingleton.getInstance().getAuthToken();
    }


    public String getExtraString() {
        return extraString;
    }

    public void setExtraString(String extraString) {
        this.extraString = extraString;
    }

    @Override
    public void onAdded() {

        // Gives whole seconds since the epoch, truncated, so 5,250 ms becomes 5. The time is taken
        // when the job is added, not when it runs.
        int timestamp = (int) (System.currentTimeMillis() / 1000);
        // Falls back to an empty ID when no "deviceId" entry is stored.
        String deviceId = sharedPreferences.getString("deviceId", "");
        baseParam = new DorteroBaseParam(deviceId, timestamp);
    }

    @Override
    protected void onCancel() {
    }

    @Override
    protected boolean shouldReRunOnThrowable(Throwable throwable) {
        // Returning false means that any throwable from onRun ends the job with no retry.
        return false;
    }
}
