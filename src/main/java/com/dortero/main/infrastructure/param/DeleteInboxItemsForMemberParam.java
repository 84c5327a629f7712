/*
 * Deletes several inbox items in one request by sending a list of ids under inbox_ids, alongside
 * the base param fields.
 */
package com.dortero.main.infrastructure.param;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DeleteInboxItemsForMemberParam extends DorteroBaseParam {
    /**
     * Kept by reference; an empty list is stored unchanged.
     */
    @SerializedName("inbox_ids")
    protected List<String> inbox_ids;

    public DeleteInboxItemsForMemberParam(
            List<String> inputInboxIds,
            DorteroBaseParam baseParam
    )
    {
        super(baseParam);
        inbox_ids = inputInboxIds;
    }

    public List<String> getinbox_ids() {
        return inbox_ids;
    }

    public void setinbox_ids(List<String> inputInboxIds) {
        this.inbox_ids = inputInboxIds;
    }
}
