/*
 * Base for every server request job in this set: the constructor sets queue priority and group,
 * shared collaborators and a bearer token, and onAdded builds baseParam from the stored device id
 * and a seconds timestamp. Each subclass's onRun wraps baseParam in its own request, calls
 * serverAPI synchronously and posts the reply on the event bus. A throwable from onRun is stored
 * and the job is never rerun, so the queue cancels it and onCancel posts a timeout event only for
 * I/O failures.
 */
package com.dortero.main.infrastructure.job;

import android.content.SharedPreferences;

import com.dortero.main.DorteroDataSingleton;
import com.dortero.main.infrastructure.networking.DorteroServerAPI;
import com.dortero.main.infrastructure.networking.DorteroServerAPISingleton;
import com.dortero.main.infrastructure.param.DorteroBaseParam;
import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;

import de.greenrobot.event.EventBus;

import hk.com.elsafen.baselibrary.infrastructure.response.NetworkTimeoutResponse;
import hk.com.elsafen.baselibrary.infrastructure.job.base.JobPriority;
import hk.com.elsafen.baselibrary.module.InjectionSingleton;

import java.io.IOException;
import java.io.Serializable;

/**
 * This job will feed the job queue with server api token and basic parameters
 * to ensure any further jobs doesn't need to provide.
 */
public abstract class DorteroNetworkBaseJob extends Job implements Serializable {

    public DorteroBaseParam baseParam;
    public String extraString;
    public DorteroServerAPI serverAPI;
    public transient EventBus eventBus;
    public transient SharedPreferences sharedPreferences;
    public String authToken;
    private transient Throwable failure;

    public static final int DEFAULT_RETRY_LIMIT = 5;


    public DorteroNetworkBaseJob() {
        // All jobs here share the group "discover", so the queue runs them one at a time rather
        // than in parallel.
        super(new Params(JobPriority.IMPORTANT).groupBy("discover"));
        baseParam = null;
        extraString = "";
        serverAPI = DorteroServerAPISingleton.getInstance();
        eventBus = InjectionSingleton.getEventBus();
        sharedPreferences = InjectionSingleton.getSharedPreferences();
        // The token is read once, at construction, so a job built before a new token is stored
        // still sends the old one.
        authToken = "Bearer " + DorteroDataSingleton.getInstance().getAuthToken();
    }

    public String getExtraString() {
        return extraString;
    }

    public void setExtraString(String extraString) {
        this.extraString = extraString;
    }

    @Override
    public void onAdded() {
        // Milliseconds divided by 1000 give whole seconds: 1700000000123 ms becomes 1700000000.
        int current_timestamp = (int) (System.currentTimeMillis() / 1000);
        String deviceId = sharedPreferences.getString("deviceId", "");
        // The queue calls onAdded before onRun, so baseParam is set by the time a subclass builds
        // its request.
        baseParam = new DorteroBaseParam(deviceId, current_timestamp);
    }

    @Override
    protected void onCancel() {
        // Only a request that got no answer times out; an error answer was posted as an
        // ErrorMessageResponse by the error interceptor.
        if (failure instanceof IOException)
            eventBus.post(new NetworkTimeoutResponse());
    }

    @Override
    protected boolean shouldReRunOnThrowable(Throwable e) {
        // Keeping the throwable lets onCancel, which runs once this returns false, tell I/O
        // failures from other errors.
        failure = e;
        return false;
    }
}
