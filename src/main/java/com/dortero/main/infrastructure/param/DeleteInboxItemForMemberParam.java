/*
 * Names a single inbox item by id for deletion, serialized under inbox_id beside the base param
 * fields.
 */
package com.dortero.main.infrastructure.param;

import com.google.gson.annotations.SerializedName;

public class DeleteInboxItemForMemberParam extends DorteroBaseParam {
    @SerializedName("inbox_id")
    protected String inbox_id;

    /**
     * The id is stored as given; the plural class handles several ids.
     */
    public DeleteInboxItemForMemberParam(
            String inputInboxId,
            DorteroBaseParam baseParam
    )
    {
        super(baseParam);
        inbox_id = inputInboxId;
    }

    public String getinbox_id() {
        return inbox_id;
    }

    public void setinbox_id(String inputInboxId) {
        this.inbox_id = inputInboxId;
    }
}
