/*
 * Gson-mapped announcement record with an id, three more values kept as strings, and a list of
 * ContentInfo items, each field with a getter and setter.
 */
package hk.com.elsafen.mem.corelibrary.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class AnnocementInfo implements Serializable{

    @SerializedName("AnnocementId")
    private String annocementId;

    /**
     * Kept as a String, so callers must interpret it themselves. Gson leaves it null when the key
     * is missing.
     */
    @SerializedName("AlwaysPop")
    private String alwaysPop;

    @SerializedName("Action")
    private String action;

    @SerializedName("Cancellable")
    private String cancellable;

    /**
     * The getter returns the stored list itself, so changes made through it alter this object. It
     * is null if ContentList is absent.
     */
    @SerializedName("ContentList")
    private List<ContentInfo> contentList;

    public String getAnnocementId() {
        return annocementId;
    }

    public void setAnnocementId(String annocementId) {
        this.annocementId = annocementId;
    }

    public String getAlwaysPop() {
        return alwaysPop;
    }

    public void setAlwaysPop(String alwaysPop) {
        this.alwaysPop = alwaysPop;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getCancellable() {
        return cancellable;
    }

    public void setCancellable(String cancellable) {
        this.cancellable = cancellable;
    }

    public List<ContentInfo> getContentList() {
        return contentList;
    }

    public void setContentList(List<ContentInfo> contentList) {
        this.contentList = contentList;
    }
}
