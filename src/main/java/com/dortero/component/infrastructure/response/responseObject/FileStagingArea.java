/*
 * Records one staged upload as Gson sees it. It holds a staging id, audit strings, deleted and
 * consumed flags, a ref_record_id, a session_token, ori_file_name, and the same type, MIME type,
 * URL, size and image-dimension fields that File carries. Each protected field maps to a JSON key
 * through @SerializedName, and the get/set pairs read or replace it without checks. Unlike File,
 * it has no last-updated pair and no av_length_sec_e3, and its two flags are Boolean wrappers
 * rather than primitives.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FileStagingArea implements Serializable {
    /**
     * Staging ID
     */
    public String getstaging_id() {
        return this.staging_id;
    }
    
    public void setstaging_id(String _val) {
        this.staging_id = _val;
    }
     
    public String getcreated_at() {
        return this.created_at;
    }
    
    public void setcreated_at(String _val) {
        this.created_at = _val;
    }
     
    public String getcreated_by() {
        return this.created_by;
    }
    
    public void setcreated_by(String _val) {
        this.created_by = _val;
    }
     
    /**
     * Returns null, not false, when the JSON lacked is_deleted, and unboxing the result without a
     * null check throws NullPointerException. The same holds for is_consumed.
     */
    public Boolean getis_deleted() {
        return this.is_deleted;
    }
    
    public void setis_deleted(Boolean _val) {
        this.is_deleted = _val;
    }
     
    public Boolean getis_consumed() {
        return this.is_consumed;
    }
    
    public void setis_consumed(Boolean _val) {
        this.is_consumed = _val;
    }
     
    public String getref_record_id() {
        return this.ref_record_id;
    }
    
    public void setref_record_id(String _val) {
        this.ref_record_id = _val;
    }
     
    /**
     * The field is neither transient nor excluded, so both Gson output and Java serialization of
     * this object include the token along with every other field.
     */
    public String getsession_token() {
        return this.session_token;
    }
    
    public void setsession_token(String _val) {
        this.session_token = _val;
    }
     
    /**
     * Returned as the JSON gave it; this class does not alter or check the name.
     */
    public String getori_file_name() {
        return this.ori_file_name;
    }
    
    public void setori_file_name(String _val) {
        this.ori_file_name = _val;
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
     * A primitive long, like the image dimensions after it, so an absent key reads as 0.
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
    
    @SerializedName("staging_id")
    protected String staging_id;
     
    @SerializedName("created_at")
    protected String created_at;
     
    @SerializedName("created_by")
    protected String created_by;
     
    @SerializedName("is_deleted")
    protected Boolean is_deleted;
     
    @SerializedName("is_consumed")
    protected Boolean is_consumed;
     
    /**
     * A plain string; this class enforces no link to any other record type.
     */
    @SerializedName("ref_record_id")
    protected String ref_record_id;
     
    @SerializedName("session_token")
    protected String session_token;
     
    @SerializedName("ori_file_name")
    protected String ori_file_name;
     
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
}
