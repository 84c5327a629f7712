/*
 * Empty event that NetworkBaseJob posts whenever a job is cancelled.
 */
package hk.com.elsafen.baselibrary.infrastructure.response;

public class NetworkTimeoutResponse {
    public NetworkTimeoutResponse() {

    }
}
