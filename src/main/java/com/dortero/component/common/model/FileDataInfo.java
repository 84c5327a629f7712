/*
 * Describes one file entry by an InfoType (Photo, PDF or Url) and a file id, both required by the
 * constructor. It also holds an optional URL, name, three description fields with the suffixes tc,
 * sc and en, a staging flag, a delete permission flag and a linked EventFileInfoView. Everything
 * except the type and id is set through setters afterwards and stays null or false until then. The
 * type and id can also be replaced later.
 */
package com.dortero.component.common.model;

import com.dortero.component.infrastructure.response.responseObject.EventFileInfoView;

public class FileDataInfo {
    public enum InfoType {
        Photo, PDF, Url
    }

    String fileUrl;
    String fileName;
    String file_description_tc;
    String file_description_sc;
    String file_description_en;
    /**
     * isAllowDelete is set to false explicitly, and isStaging gets false from Java's default, so a
     * new entry starts with both flags off.
     */
    boolean isAllowDelete = false;
    boolean isStaging;
    String file_id;
    InfoType infoType;
    EventFileInfoView eventFileInfoView;

    /**
     * Only type and id are taken here; fileUrl, fileName, the descriptions and eventFileInfoView
     * stay null until their setters are called.
     */
    public FileDataInfo(InfoType infoType, String file_id) {
        this.infoType = infoType;
        this.file_id = file_id;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public InfoType getInfoType() {
        return infoType;
    }

    public void setInfoType(InfoType infoType) {
        this.infoType = infoType;
    }

    public String getFile_id() {
        return file_id;
    }

    public void setFile_id(String file_id) {
        this.file_id = file_id;
    }

    public boolean isStaging() {
        return isStaging;
    }

    public void setStaging(boolean staging) {
        isStaging = staging;
    }

    public boolean isAllowDelete() {
        return isAllowDelete;
    }

    public void setAllowDelete(boolean allowDelete) {
        isAllowDelete = allowDelete;
    }

    public String getFile_description_tc() {
        return file_description_tc;
    }

    public void setFile_description_tc(String file_description_tc) {
        this.file_description_tc = file_description_tc;
    }

    public String getFile_description_sc() {
        return file_description_sc;
    }

    public void setFile_description_sc(String file_description_sc) {
        this.file_description_sc = file_description_sc;
    }

    public String getFile_description_en() {
        return file_description_en;
    }

    public void setFile_description_en(String file_description_en) {
        this.file_description_en = file_description_en;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public EventFileInfoView getEventFileInfoView() {
        return eventFileInfoView;
    }

    public void setEventFileInfoView(EventFileInfoView eventFileInfoView) {
        this.eventFileInfoView = eventFileInfoView;
    }
}
