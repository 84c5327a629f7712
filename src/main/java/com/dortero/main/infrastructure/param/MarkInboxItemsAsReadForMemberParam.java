/*
 * Sends a list of inbox ids, under inbox_ids, together with the common fields copied from the base
 * parameter.
 */
package com.dortero.main.infrastructure.param;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MarkInboxItemsAsReadForMemberParam extends DorteroBaseParam {
    /**
     * The list is stored by reference and not copied, so any change the caller makes to it
     * afterward appears when the object is serialized.
     */
    @SerializedName("inbox_ids")
    protected List<String> inbox_ids;

    public MarkInboxItemsAsReadForMemberParam(List<String> inbox_ids, DorteroBaseParam baseParam) {
        super(baseParam);

        this.inbox_ids = inbox_ids;
    }

    public List<String> getinbox_ids() {
        return inbox_ids;
    }

    public void setinbox_ids(List<String> inbox_ids) {
        this.inbox_ids = inbox_ids;
    }

}
