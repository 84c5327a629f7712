/*
 * Gson data holder for one announcement object in a server response; each field is filled from the
 * JSON key named in its annotation, and Serializable lets the whole object, content list included,
 * go through Java serialization.
 */
package hk.com.elsafen.baselibrary.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AnnocementInfo implements Serializable {
    @SerializedName("AnnocementId")
    private String annocementId;
    /**
     * Cancellable and AlwaysPop are kept as strings, not booleans, so readers compare text; Gson
     * leaves any field null when its key is absent from the JSON.
     */
    @SerializedName("Cancellable")
    private String cancellable;
    @SerializedName("AlwaysPop")
    private String alwaysPop;
    /**
     * Gson builds one ContentInfo per element of the JSON array; the list is null, not empty, when
     * the key is missing, and Java serialization of this object needs ContentInfo to be
     * Serializable too.
     */
    @SerializedName("ContentList")
    private List<ContentInfo> contentList;
    @SerializedName("Action")
    private String action;

    public String getAnnocementId() {
        return annocementId;
    }

    public void setAnnocementId(final String annocementId) {
        this.annocementId = annocementId;
    }

    public String getAlwaysPop() {
        return alwaysPop;
    }

    public void setAlwaysPop(final String alwaysPop) {
        this.alwaysPop = alwaysPop;
    }

    public String getAction() {
        return action;
    }

    public void setAction(final String action) {
        this.action = action;
    }

    public String getCancellable() {
        return cancellable;
    }

    public void setCancellable(final String cancellable) {
        this.cancellable = cancellable;
    }

    public List<ContentInfo> getContentList() {
        return contentList;
    }

    public void setContentList(final List<ContentInfo> contentList) {
        this.contentList = contentList;
    }
}
