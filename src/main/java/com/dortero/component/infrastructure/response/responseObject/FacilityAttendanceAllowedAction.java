/*
 * Carries a set of nullable yes/no flags that Gson fills from the can_* keys of a JSON response,
 * each flag exposed through a plain getter and setter pair.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FacilityAttendanceAllowedAction implements Serializable {
    @SerializedName("can_edit")
    protected Boolean can_edit;
    @SerializedName("can_check_in")
    protected Boolean can_check_in;
    @SerializedName("can_check_out")
    protected Boolean can_check_out;
    @SerializedName("can_cancel")
    protected Boolean can_cancel;
    @SerializedName("can_absent")
    protected Boolean can_absent;

    /**
     * Each getter may return null when the key was absent or null in the JSON, so unboxing it
     * straight into a boolean condition throws NullPointerException.
     */
    public Boolean getcan_edit(){return can_edit;}
    public void setcan_edit(Boolean can_edit){this.can_edit = can_edit;}
    public Boolean getcan_check_in(){return can_check_in;}
    public void setcan_check_in(Boolean can_check_in){this.can_check_in = can_check_in;}
    public Boolean getcan_check_out(){return can_check_out;}
    public void setcan_check_out(Boolean can_check_out){this.can_check_out = can_check_out;}
    public Boolean getcan_cancel(){return can_cancel;}
    public void setcan_cancel(Boolean can_cancel){this.can_cancel = can_cancel;}
    public Boolean getcan_absent(){return can_absent;}
    public void setcan_absent(Boolean can_absent){this.can_absent = can_absent;}
}
