/*
 * Pairs a file id with an is_staging flag and three description strings. Each is bound to a JSON
 * key through @SerializedName, so Gson can read and write it directly, and plain get/set pairs sit
 * alongside for Java callers.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FileInfo implements Serializable {
    public String getfile_id() {
        return this.file_id;
    }
    
    public void setfile_id(String _val) {
        this.file_id = _val;
    }
     
    /**
     * A primitive boolean, so JSON without is_staging reads as false.
     */
    public boolean getis_staging() {
        return this.is_staging;
    }
    
    public void setis_staging(boolean _val) {
        this.is_staging = _val;
    }
     
    /**
     * The three description strings are independent: one being set says nothing about the others,
     * and any of them may be null.
     */
    public String getfile_description_tc() {
        return this.file_description_tc;
    }
    
    public void setfile_description_tc(String _val) {
        this.file_description_tc = _val;
    }
     
    public String getfile_description_sc() {
        return this.file_description_sc;
    }
    
    public void setfile_description_sc(String _val) {
        this.file_description_sc = _val;
    }
     
    public String getfile_description_en() {
        return this.file_description_en;
    }
    
    public void setfile_description_en(String _val) {
        this.file_description_en = _val;
    }
    
    @SerializedName("file_id")
    protected String file_id;
     
    @SerializedName("is_staging")
    protected boolean is_staging;
     
    @SerializedName("file_description_tc")
    protected String file_description_tc;
     
    @SerializedName("file_description_sc")
    protected String file_description_sc;
     
    @SerializedName("file_description_en")
    protected String file_description_en;
}
