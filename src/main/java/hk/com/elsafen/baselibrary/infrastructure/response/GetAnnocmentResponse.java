/*
 * Announcement reply that adds an AnnocementInfo object, read by Gson from the JSON key of the
 * same name, to the common fields inherited from QueryResponse.
 */
package hk.com.elsafen.baselibrary.infrastructure.response;

import com.google.gson.annotations.SerializedName;

import hk.com.elsafen.baselibrary.infrastructure.response.responseObject.AnnocementInfo;

public class GetAnnocmentResponse extends QueryResponse {

    @SerializedName("AnnocementInfo")
    private AnnocementInfo annocementInfo;

    public AnnocementInfo getAnnocementInfo() {
        return annocementInfo;
    }

    public void setAnnocementInfo(AnnocementInfo annocementInfo) {
        this.annocementInfo = annocementInfo;
    }
}
