/*
 * Base for network jobs run by the job queue. Each job is queued at IMPORTANT priority in the
 * "discover" group, so jobs in that group run one at a time. When a job is added, onAdded builds
 * the BaseParam request header from SharedPreferences. When a job is cancelled, a
 * NetworkTimeoutResponse is posted on the EventBus.
 */
package hk.com.elsafen.baselibrary.infrastructure.job.base;

import android.content.SharedPreferences;

import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;

import de.greenrobot.event.EventBus;

import hk.com.elsafen.baselibrary.DataSingleton;
import hk.com.elsafen.baselibrary.infrastructure.param.BaseParam;
import hk.com.elsafen.baselibrary.infrastructure.response.NetworkTimeoutResponse;
import hk.com.elsafen.baselibrary.module.InjectionSingleton;

import java.io.Serializable;

public abstract class NetworkBaseJob  extends Job implements Serializable {
    public static final int DEFAULT_RETRY_LIMIT = 5;
    public BaseParam baseParam = null;
    public String extraString = "";
    /**
     * These fields are transient, so they are left out when the job is serialized; the constructor
     * fills them from InjectionSingleton.
     */
    public transient EventBus eventBus;
    public transient SharedPreferences sharedPreferences;

    public String getExtraString() {
        return extraString;
    }

    public void setExtraString(String extraString) {
        this.extraString = extraString;
    }

    public NetworkBaseJob() {
        super(new Params(JobPriority.IMPORTANT).groupBy("discover"));
        eventBus = InjectionSingleton.getEventBus();
        sharedPreferences = InjectionSingleton.getSharedPreferences();
    }

    @Override public void onAdded() {
        // The request ID is a random number below 10000 written as text; for example,
        // Math.random() returning 0.4821 gives "4821.0". Two jobs can therefore get the same ID.
        String requestId = "" + Math.random() * 10000;
        String timestamp = "" + System.currentTimeMillis();

        String defaultDataVersion = "1_0";
        String noneAppVersion = "1.0.0";
        String noneDeviceId = "";

        // The defaults apply when a key has never been stored: "1_0", "1.0.0" and an empty device
        // ID.
        String dataVersion = sharedPreferences.getString("dataVersion", defaultDataVersion);
        String appVersion = sharedPreferences.getString("appVersion", noneAppVersion);
        String deviceId = sharedPreferences.getString("deviceId", noneDeviceId);
        DataSingleton.getInstance().getNotificationId(sharedPreferences);

        String deviceType = "ANDROID";
        this.baseParam = new BaseParam(requestId, timestamp, dataVersion, appVersion, deviceId, deviceType);
    }

    /**
     * Returning false makes the queue give up on the first throwable instead of retrying, and that
     * cancellation reaches onCancel below.
     */
    @Override protected boolean shouldReRunOnThrowable(Throwable throwable) {
        return false;
    }

    /**
     * Every cancellation, including a failed run, is reported as a timeout, so subscribers cannot
     * tell the two cases apart.
     */
    @Override protected void onCancel() {
        eventBus.post(new NetworkTimeoutResponse());
    }
}
