/*
 * Describes one file attached to a member for Gson: the link record's own id, the nested file
 * details, a description, and the creation time and author as strings, each bound to a JSON key.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HubMemberFileInfoView implements Serializable
{
  @SerializedName(value = "hub_member_file_id")
  protected String hub_member_file_id;

  /**
   * A nested object that stays null when the JSON has no "file" key, even when hub_member_file_id
   * is set.
   */
  @SerializedName(value = "file")
  protected FileInfoView file;

  @SerializedName(value = "file_description")
  protected String file_description;

  /**
   * Kept as the raw JSON string, with no date parsing.
   */
  @SerializedName(value = "created_at")
  protected String created_at;

  @SerializedName(value = "created_by")
  protected String created_by;

  //region Getter and Setter
  public String gethub_member_file_id()
  {
    return hub_member_file_id;
  }

  /**
   * The one-line setters assign exactly like the longer ones. No id, empty or null, is rejected.
   */
  public void sethub_member_file_id(String hub_member_file_id) { this.hub_member_file_id = hub_member_file_id; }

  public FileInfoView getfile()
  {
    return file;
  }

  public void setfile(FileInfoView file) { this.file = file; }

  public String getfile_description()
  {
    return file_description;
  }

  public void setfile_description(String file_description) { this.file_description = file_description; }

  public String getcreated_at()
  {
    return created_at;
  }

  public void setcreated_at(String created_at) { this.created_at = created_at; }

  public String getcreated_by()
  {
    return created_by;
  }
  public void setcreated_by(String created_by)
  {
    this.created_by = created_by;
  }
  //endregion
}
