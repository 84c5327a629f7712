/*
 * Describes a failed request: the error object, the URL called and the status code. All three are
 * fixed at construction and exposed only through getters.
 */
package hk.com.elsafen.baselibrary.infrastructure.response;

import hk.com.elsafen.baselibrary.infrastructure.response.responseObject.QuamnetRetrofitError;

public class ErrorMessageResponse {
    private QuamnetRetrofitError error;
    private String url;
    private int statusCode;
    public ErrorMessageResponse(QuamnetRetrofitError error,String url,int statusCode) {
        this.error = error;
        this.url = url;
        this.statusCode = statusCode;
    }

    public QuamnetRetrofitError getError() {
        return error;
    }

    public String getUrl() {
        return url;
    }

    public int getStatusCode() {
        return statusCode;
    }

}
