/*
 * Represents a post attachment together with its file, read from or written to JSON by Gson
 * through @SerializedName. It declares the same eight fields as PostFile and adds a nested object
 * under the key file, without extending PostFile. Gson or callers populate it through the
 * no-argument constructor and the setters, and the getters return each value as stored.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PostFileInfoView implements Serializable {

    @SerializedName("file_id")
    protected String file_id;

    @SerializedName("file_description_tc")
    protected String file_description_tc;

    @SerializedName("file_description_sc")
    protected String file_description_sc;

    @SerializedName("file_description_en")
    protected String file_description_en;

    @SerializedName("post_file_id")
    protected String post_file_id;

    @SerializedName("post_id")
    protected String post_id;

    @SerializedName("created_at")
    protected String created_at;

    @SerializedName("created_by")
    protected String created_by;

    /**
     * Refers to the File type from this package, since java.io.File is not imported; Gson fills it
     * from the JSON object under the key file. Java serialization of this view also needs that
     * File object to be serializable.
     */
    @SerializedName("file")
    protected File file;

    /**
     * All fields start null until Gson or the setters fill them.
     */
    public PostFileInfoView() {

    }

    public String getfile_id() {
        return file_id;
    }

    public void setfile_id(String file_id) {
        this.file_id = file_id;
    }

    public String getfile_description_tc() {
        return file_description_tc;
    }

    public void setfile_description_tc(String file_description_tc) {
        this.file_description_tc = file_description_tc;
    }

    public String getfile_description_sc() {
        return file_description_sc;
    }

    public void setfile_description_sc(String file_description_sc) {
        this.file_description_sc = file_description_sc;
    }

    public String getfile_description_en() {
        return file_description_en;
    }

    public void setfile_description_en(String file_description_en) {
        this.file_description_en = file_description_en;
    }

    public String getpost_file_id() {
        return post_file_id;
    }

    public void setpost_file_id(String post_file_id) {
        this.post_file_id = post_file_id;
    }

    public String getpost_id() {
        return post_id;
    }

    public void setpost_id(String post_id) {
        this.post_id = post_id;
    }

    public String getcreated_at() {
        return created_at;
    }

    public void setcreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getcreated_by() {
        return created_by;
    }

    public void setcreated_by(String created_by) {
        this.created_by = created_by;
    }

    public File getfile() {
        return file;
    }

    public void setfile(File file) {
        this.file = file;
    }

}
