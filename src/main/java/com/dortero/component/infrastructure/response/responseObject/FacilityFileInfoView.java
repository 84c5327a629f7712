/*
 * Holds the same facility file link as FacilityFile, under the same JSON keys, and adds the linked
 * file as a nested object read from the file key. The two classes are unrelated types, so
 * converting between them means copying each field by hand.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FacilityFileInfoView implements Serializable {
    @SerializedName("facility_file_id")
    protected String facility_file_id;
    @SerializedName("facility_id")
    protected String facility_id;
    @SerializedName("file_id")
    protected String file_id;
    @SerializedName("file_description_tc")
    protected String file_description_tc;
    @SerializedName("file_description_sc")
    protected String file_description_sc;
    @SerializedName("file_description_en")
    protected String file_description_en;
    @SerializedName("created_at")
    protected String created_at;
    @SerializedName("created_by")
    protected String created_by;
    /**
     * File here resolves to the File type of this package, not java.io.File, because only
     * java.io.Serializable is imported.
     */
    @SerializedName("file")
    protected File file;

    public String getfacility_file_id(){return facility_file_id;}
    public void setfacility_file_id(String facility_file_id){this.facility_file_id = facility_file_id;}
    public String getfacility_id(){return facility_id;}
    public void setfacility_id(String facility_id){this.facility_id = facility_id;}
    public String getfile_id(){return file_id;}
    public void setfile_id(String file_id){this.file_id = file_id;}
    public String getfile_description_tc(){return file_description_tc;}
    public void setfile_description_tc(String file_description_tc){this.file_description_tc = file_description_tc;}
    public String getfile_description_sc(){return file_description_sc;}
    public void setfile_description_sc(String file_description_sc){this.file_description_sc = file_description_sc;}
    public String getfile_description_en(){return file_description_en;}
    public void setfile_description_en(String file_description_en){this.file_description_en = file_description_en;}
    public String getcreated_at(){return created_at;}
    public void setcreated_at(String created_at){this.created_at = created_at;}
    public String getcreated_by(){return created_by;}
    public void setcreated_by(String created_by){this.created_by = created_by;}
    /**
     * file_id and the nested file are filled from different keys, and setfile leaves file_id
     * unchanged, so the two can point to different records.
     */
    public File getfile(){return file;}
    public void setfile(File file){this.file = file;}
}
