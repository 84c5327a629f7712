/*
 * Common fields of a server reply, which Gson fills from the JSON keys named in each
 * SerializedName annotation. Subclasses such as GetAnnocmentResponse add their own payload on top.
 * Every value is a string, including times and counts, so callers must parse them. Gson leaves a
 * field null when its key is absent from the reply.
 */
package hk.com.elsafen.baselibrary.infrastructure.response;

import com.google.gson.annotations.SerializedName;

public class QueryResponse {

    @SerializedName("ServerVersion")
    private String serverVersion;
    @SerializedName("ServerTime")
    private String serverTime;
    @SerializedName("FunctionId")
    private String functionId;
    @SerializedName("ClientRequestId")
    private String clientRequestId;
    /**
     * The key here is ClientTimestamp with a lower-case s, which differs from the ClientTimeStamp
     * key in BaseParam.
     */
    @SerializedName("ClientTimestamp")
    private String clientTimestamp;
    /**
     * ReturnCodeTranslator turns this value into display text.
     */
    @SerializedName("ReturnCode")
    private String returnCode;
    @SerializedName("UID")
    private String uid;
    /**
     * The count is held as text, so it must be parsed before any arithmetic, and it is null if the
     * server omits it.
     */
    @SerializedName("TotalUnreadMessage")
    private String totalUnreadMessage;


    public String getServerVersion() {
        return serverVersion;
    }

    public void setServerVersion(String serverVersion) {
        this.serverVersion = serverVersion;
    }

    public String getServerTime() {
        return serverTime;
    }

    public void setServerTime(String serverTime) {
        this.serverTime = serverTime;
    }

    public String getFunctionId() {
        return functionId;
    }

    public void setFunctionId(String functionId) {
        this.functionId = functionId;
    }

    public String getClientRequestId() {
        return clientRequestId;
    }

    public void setClientRequestId(String clientRequestId) {
        this.clientRequestId = clientRequestId;
    }

    public String getClientTimestamp() {
        return clientTimestamp;
    }

    public void setClientTimestamp(String clientTimestamp) {
        this.clientTimestamp = clientTimestamp;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getTotalUnreadMessage() {
        return totalUnreadMessage;
    }

    public void setTotalUnreadMessage(String totalUnreadMessage) {
        this.totalUnreadMessage = totalUnreadMessage;
    }
}
