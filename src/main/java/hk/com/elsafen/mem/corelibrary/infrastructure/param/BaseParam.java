/*
 * Holds six client metadata strings. Gson SerializedName annotations map each field to its
 * capitalized JSON key. NetworkBaseJob builds one in onAdded from shared preferences, the clock
 * and a random id, with DeviceType set to "ANDROID". A copy constructor duplicates every field,
 * and setters let callers change single values afterwards.
 */
package hk.com.elsafen.mem.corelibrary.infrastructure.param;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BaseParam implements Serializable {

    /**
     * Gson writes this as ClientRequestId, and NetworkBaseJob fills it with the text of a random
     * double.
     */
    @SerializedName("ClientRequestId")
    private String clientRequestId;

    @SerializedName("ClientTimeStamp")
    private String clientTimeStamp;

    @SerializedName("DataVersion")
    private String dataVersion;

    @SerializedName("AppVersion")
    private String appVersion;

    @SerializedName("DeviceID")
    private String deviceId;

    @SerializedName("DeviceType")
    private String deviceType;

    /**
     * Arguments are stored as given, with no null or format checks. All six are Strings, so
     * swapping two of them still compiles and silently stores values under the wrong keys.
     */
    public BaseParam(String clientRequestId, String clientTimeStamp, String dataVersion, String appVersion, String deviceId, String deviceType) {
        this.clientRequestId = clientRequestId;
        this.clientTimeStamp = clientTimeStamp;
        this.dataVersion = dataVersion;
        this.appVersion = appVersion;
        this.deviceId = deviceId;
        this.deviceType = deviceType;
    }

    /**
     * Copies field references, which is enough because Strings are immutable. A null source throws
     * NullPointerException.
     */
    public BaseParam(BaseParam source) {
        this.clientRequestId = source.clientRequestId;
        this.clientTimeStamp = source.clientTimeStamp;
        this.dataVersion = source.dataVersion;
        this.appVersion = source.appVersion;
        this.deviceId = source.deviceId;
        this.deviceType = source.deviceType;
    }

    public String getClientRequestId() {
        return clientRequestId;
    }

    public void setClientRequestId(String clientRequestId) {
        this.clientRequestId = clientRequestId;
    }

    public String getClientTimeStamp() {
        return clientTimeStamp;
    }

    public void setClientTimeStamp(String clientTimeStamp) {
        this.clientTimeStamp = clientTimeStamp;
    }

    public String getDataVersion() {
        return dataVersion;
    }

    public void setDataVersion(String dataVersion) {
        this.dataVersion = dataVersion;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }
}
