/*
 * Base class for queued network jobs. Each instance is built with IMPORTANT priority in the
 * "discover" group and takes an event bus and shared preferences from InjectionSingleton. When the
 * job is added to the queue, it builds a BaseParam request header from stored preferences, the
 * current time and a random id. Cancellation posts a NetworkTimeoutResponse on the bus, and a
 * throwable never triggers a rerun.
 */
package hk.com.elsafen.mem.corelibrary.infrastructure.job.base;

import android.content.SharedPreferences;

import com.path.android.jobqueue.Job;
import com.path.android.jobqueue.Params;

import de.greenrobot.event.EventBus;

import hk.com.elsafen.baselibrary.DataSingleton;
import hk.com.elsafen.baselibrary.infrastructure.response.NetworkTimeoutResponse;
import hk.com.elsafen.baselibrary.module.InjectionSingleton;
import hk.com.elsafen.mem.corelibrary.infrastructure.param.BaseParam;

import java.io.Serializable;

public abstract class NetworkBaseJob extends Job implements Serializable {

    public BaseParam baseParam = null;

    public String extraString = "";

    public String getExtraString() {
        return extraString;
    }

    public void setExtraString(String extraString) {
        this.extraString = extraString;
    }

    public static final int DEFAULT_RETRY_LIMIT = 5;

    public transient EventBus eventBus;

    public NetworkBaseJob()
    {
        super(new Params(JobPriority.IMPORTANT).groupBy("discover"));
        this.eventBus = InjectionSingleton.getEventBus();
        this.sharedPreferences = InjectionSingleton.getSharedPreferences();
    }

    public transient SharedPreferences sharedPreferences;

    @Override
    public void onAdded()
    {
        // Math.random() * 10000 is a double in [0, 10000), and the id is its decimal text, so a
        // random value of 0.5 gives "5000.0".
        String requestId = "" + Math.random() * 10000;
        String timestamp = ""+System.currentTimeMillis();
        String dataVersion = sharedPreferences.getString("dataVersion", "1_1");
        String appVersion = sharedPreferences.getString("appVersion", "1.1.0");
        String deviceId = sharedPreferences.getString("deviceId", "");
        DataSingleton.getInstance().getNotificationId(sharedPreferences);

        baseParam = new BaseParam(requestId, timestamp, dataVersion, appVersion, deviceId, "ANDROID");
    }

    @Override
    protected void onCancel() {

        NetworkTimeoutResponse r = new NetworkTimeoutResponse();
        eventBus.post(r);
    }

    /**
     * Returning false means a throw from the job's run ends the job with no retry.
     */
    @Override
    protected boolean shouldReRunOnThrowable( Throwable throwable) {
        return false;
    }

}
