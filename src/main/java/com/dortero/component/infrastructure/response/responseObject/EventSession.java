/*
 * Holds one session's start and end times as raw strings mapped to the start_at and end_at JSON
 * keys; nothing parses them or checks that the end follows the start.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class EventSession implements Serializable {
    @SerializedName("start_at")
    protected String start_at;

    @SerializedName("end_at")
    protected String end_at;

    public String getstart_at() {
        return this.start_at;
    }

    public void setstart_at(String start_at) {
        this.start_at = start_at;
    }

    public String getend_at() {
        return this.end_at;
    }

    public void setend_at(String end_at) {
        this.end_at = end_at;
    }
}
