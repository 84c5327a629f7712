/*
 * Extends QueryResponse with one nested announcement object, which Gson reads from the
 * AnnocementInfo JSON key. The field stays null when that key is absent.
 */
package hk.com.elsafen.mem.corelibrary.infrastructure.response;

import com.google.gson.annotations.SerializedName;

import hk.com.elsafen.baselibrary.infrastructure.response.QueryResponse;
import hk.com.elsafen.mem.corelibrary.infrastructure.response.responseObject.AnnocementInfo;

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
