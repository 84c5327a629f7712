/*
 * Gson holder for the nested error object, whose "msg" key fills errorDetails.
 */
package hk.com.elsafen.baselibrary.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

/**
 * Error Message.
 */
public class QuamnetErrorMessage {

    @SerializedName("msg")
    public String errorDetails;

}
