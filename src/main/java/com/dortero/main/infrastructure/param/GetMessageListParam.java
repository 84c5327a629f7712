/*
 * Holds a message-list request for one group chat: the chat id, a page number and page size, and a
 * last-message date with its direction, added to the common fields copied from the given base
 * parameter. The constructor runs the base copy constructor first, so device_id, client_ts and
 * lang are set before its own fields. Each getter and setter reads or replaces one field without
 * checks, and Gson serializes both inherited and declared fields.
 */
package com.dortero.main.infrastructure.param;

import com.google.gson.annotations.SerializedName;

public class GetMessageListParam extends DorteroBaseParam {
    @SerializedName("group_chat_id")
    protected String group_chat_id;
    /**
     * paging and items_of_page are sent exactly as given, because nothing here checks their range,
     * so zero or negative values reach the JSON unchanged.
     */
    @SerializedName("paging")
    protected long paging;
    @SerializedName("items_of_page")
    protected long items_of_page;
    /**
     * The date and direction are plain strings that are passed through untouched, so their format
     * is whatever the caller supplies.
     */
    @SerializedName("last_message_date")
    protected String last_message_date;
    @SerializedName("last_message_date_direction")
    protected String last_message_date_direction;

    public GetMessageListParam(String group_chat_id, long paging, long items_of_page, String last_message_date, String last_message_date_direction, DorteroBaseParam baseParam) {
        super(baseParam);

        this.group_chat_id = group_chat_id;
        this.paging = paging;
        this.items_of_page = items_of_page;
        this.last_message_date = last_message_date;
        this.last_message_date_direction = last_message_date_direction;
    }

    public String getgroup_chat_id() {
        return group_chat_id;
    }

    public void setgroup_chat_id(String group_chat_id) {
        this.group_chat_id = group_chat_id;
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

    public String getlast_message_date() {
        return last_message_date;
    }

    public void setlast_message_date(String last_message_date) {
        this.last_message_date = last_message_date;
    }

    public String getlast_message_date_direction() {
        return last_message_date_direction;
    }

    public void setlast_message_date_direction(String last_message_date_direction) {
        this.last_message_date_direction = last_message_date_direction;
    }

}
