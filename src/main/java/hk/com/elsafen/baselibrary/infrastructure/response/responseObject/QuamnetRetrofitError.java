/*
 * Gson shape of a failed response body: top-level "message" text plus the nested "error" object,
 * each null when its key is absent.
 */
package hk.com.elsafen.baselibrary.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

/**
 * Retrofit Error Message.
 */
public class QuamnetRetrofitError {

    @SerializedName("message")
    public String errorMessage;

    @SerializedName("error")
    public QuamnetErrorMessage errorDetail;

}
