/*
 * Holds the metadata of one stored file as Gson maps it to and from JSON: its id, audit strings,
 * deleted flag, type, MIME type, URL, size, image dimensions and av_length_sec_e3. Each protected
 * field is bound to a JSON key by its @SerializedName annotation and exposed through a get/set
 * pair. Its fields and keys match FileInfoView one for one. The two classes share no parent,
 * though, so a change to one does not reach the other.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The simple name is the same as java.io.File's, so code that uses both must fully qualify one of
 * them.
 */
public class File implements Serializable {
    public String getfile_id() {
        return this.file_id;
    }
    
    public void setfile_id(String _val) {
        this.file_id = _val;
    }
     
    public String getcreated_at() {
        return this.created_at;
    }
    
    public void setcreated_at(String _val) {
        this.created_at = _val;
    }
     
    public String getlast_updated_at() {
        return this.last_updated_at;
    }
    
    public void setlast_updated_at(String _val) {
        this.last_updated_at = _val;
    }
     
    public String getcreated_by() {
        return this.created_by;
    }
    
    public void setcreated_by(String _val) {
        this.created_by = _val;
    }
     
    public String getlast_updated_by() {
        return this.last_updated_by;
    }
    
    public void setlast_updated_by(String _val) {
        this.last_updated_by = _val;
    }
     
    /**
     * is_deleted is a primitive boolean, so a record whose JSON omits the key reads as not
     * deleted. In FileStagingArea the same key is a Boolean and reads as null instead.
     */
    public boolean getis_deleted() {
        return this.is_deleted;
    }
    
    public void setis_deleted(boolean _val) {
        this.is_deleted = _val;
    }
     
    public String getfile_type() {
        return this.file_type;
    }
    
    public void setfile_type(String _val) {
        this.file_type = _val;
    }
     
    public String getfile_mime_type() {
        return this.file_mime_type;
    }
    
    public void setfile_mime_type(String _val) {
        this.file_mime_type = _val;
    }
     
    public String getfile_url() {
        return this.file_url;
    }
    
    public void setfile_url(String _val) {
        this.file_url = _val;
    }
     
    /**
     * file_size, img_width and img_height are primitive longs that default to 0 when absent, so a
     * 0 here may mean the value was never sent. This class sets no unit for them.
     */
    public long getfile_size() {
        return this.file_size;
    }
    
    public void setfile_size(long _val) {
        this.file_size = _val;
    }
     
    public long getimg_width() {
        return this.img_width;
    }
    
    public void setimg_width(long _val) {
        this.img_width = _val;
    }
     
    public long getimg_height() {
        return this.img_height;
    }
    
    public void setimg_height(long _val) {
        this.img_height = _val;
    }
     
    /**
     * Read and written as a long with no scaling in this class; any conversion of the number is up
     * to the caller.
     */
    public long getav_length_sec_e3() {
        return this.av_length_sec_e3;
    }
    
    public void setav_length_sec_e3(long _val) {
        this.av_length_sec_e3 = _val;
    }
    
    @SerializedName("file_id")
    protected String file_id;
     
    @SerializedName("created_at")
    protected String created_at;
     
    @SerializedName("last_updated_at")
    protected String last_updated_at;
     
    @SerializedName("created_by")
    protected String created_by;
     
    @SerializedName("last_updated_by")
    protected String last_updated_by;
     
    @SerializedName("is_deleted")
    protected boolean is_deleted;
     
    @SerializedName("file_type")
    protected String file_type;
     
    @SerializedName("file_mime_type")
    protected String file_mime_type;
     
    @SerializedName("file_url")
    protected String file_url;
     
    @SerializedName("file_size")
    protected long file_size;
     
    @SerializedName("img_width")
    protected long img_width;
     
    @SerializedName("img_height")
    protected long img_height;
     
    @SerializedName("av_length_sec_e3")
    protected long av_length_sec_e3;
}
