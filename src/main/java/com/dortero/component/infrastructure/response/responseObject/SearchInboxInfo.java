/*
 * Holds inbox search criteria as four Strings, a message type id, a start date, an end date and a
 * text, each mapped by Gson to the JSON key of the same name.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class  SearchInboxInfo implements Serializable {

    @SerializedName("message_type_id")
    protected String message_type_id;

    /**
     * Both dates are kept as unparsed text; no format or order check is done here, so an end date
     * earlier than the start is stored as given.
     */
    @SerializedName("message_start_date")
    protected String message_start_date;

    @SerializedName("message_end_date")
    protected String message_end_date;

    @SerializedName("message_text")
    protected String message_text;

    
    public String getmessage_type_id()
    {
        return message_type_id;
    }

    public void setmessage_type_id(String message_type_id)
    {
        this.message_type_id = message_type_id;
    }
    
    public String getmessage_start_date()
    {
        return message_start_date;
    }

    public void setmessage_start_date(String message_start_date)
    {
        this.message_start_date = message_start_date;
    }
    
    public String getmessage_end_date()
    {
        return message_end_date;
    }

    public void setmessage_end_date(String message_end_date)
    {
        this.message_end_date = message_end_date;
    }
    
    public String getmessage_text()
    {
        return message_text;
    }

    public void setmessage_text(String message_text)
    {
        this.message_text = message_text;
    }
    

}
