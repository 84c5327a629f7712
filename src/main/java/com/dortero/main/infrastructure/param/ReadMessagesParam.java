/*
 * Request payload carrying a list of chat comment ids next to the DorteroBaseParam fields; the
 * constructor delegates the base part to super, then keeps the list.
 */
package com.dortero.main.infrastructure.param;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ReadMessagesParam extends DorteroBaseParam  {

    @SerializedName("chat_user_comment_ids")
    protected List<String> chat_user_comment_ids;

    public ReadMessagesParam(
                           List<String> chat_user_comment_ids,
                           DorteroBaseParam param) {
        super(param);
        // The list is kept by reference, so later edits to the caller's list show in this object.
        this.chat_user_comment_ids = chat_user_comment_ids;
    }

    public List<String> getchat_user_comment_ids() {
        return this.chat_user_comment_ids;
    }

    public void setchat_user_comment_ids(List<String> chat_user_comment_ids) {
        this.chat_user_comment_ids = chat_user_comment_ids;
    }

}
