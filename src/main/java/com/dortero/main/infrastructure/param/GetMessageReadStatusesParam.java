/*
 * Asks for the read statuses of one message, identified by chat_user_comment_id, one page at a
 * time. The base copy constructor runs first, then the id and the paging values are stored, and
 * the plain accessors replace any of them before the object is serialized.
 */
package com.dortero.main.infrastructure.param;

import com.google.gson.annotations.SerializedName;

public class GetMessageReadStatusesParam extends DorteroBaseParam {
    @SerializedName("chat_user_comment_id")
    protected String chat_user_comment_id;
    /**
     * The page number and page size are longs that are passed through unchecked, so the caller
     * must supply values the server accepts.
     */
    @SerializedName("paging")
    protected long paging;
    @SerializedName("items_of_page")
    protected long items_of_page;

    public GetMessageReadStatusesParam(String chat_user_comment_id, long paging, long items_of_page, DorteroBaseParam baseParam) {
        super(baseParam);

        this.chat_user_comment_id = chat_user_comment_id;
        this.paging = paging;
        this.items_of_page = items_of_page;
    }

    public String getchat_user_comment_id() {
        return chat_user_comment_id;
    }

    public void setchat_user_comment_id(String chat_user_comment_id) {
        this.chat_user_comment_id = chat_user_comment_id;
    }

    public long getpaging() {
        return paging;
    }

    public void setpaging(long paging) {
        this.paging = paging;
    }

    public long getitems_of_page() {
        return items_of_page;
    }

    public void setitems_of_page(long items_of_page) {
        this.items_of_page = items_of_page;
    }

}
