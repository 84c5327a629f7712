/*
 * Carries a reduced member record for Gson: the member id, the code, three name fields and a
 * profile picture URL, each bound to its JSON key. The keys match those used by the fuller member
 * view, so the same JSON object can fill either class, with Gson skipping keys this class has no
 * field for.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * There is no link to the fuller member view, so values copied between the two must be moved field
 * by field.
 */
public class HubMemberChatView implements Serializable
{
  @SerializedName(value = "hub_member_id")
  protected String hub_member_id;

  @SerializedName(value = "member_code")
  protected String member_code;

  @SerializedName(value = "preferred_name")
  protected String preferred_name;

  @SerializedName(value = "chinese_name")
  protected String chinese_name;

  @SerializedName(value = "english_name")
  protected String english_name;

  @SerializedName(value = "profile_pic_url")
  protected String profile_pic_url;

  public String gethub_member_id()
  {
    return hub_member_id;
  }

  public void sethub_member_id(String hub_member_id)
  {
    this.hub_member_id = hub_member_id;
  }

  public String getmember_code()
  {
    return member_code;
  }

  public void setmember_code(String member_code)
  {
    this.member_code = member_code;
  }

  public String getpreferred_name()
  {
    return preferred_name;
  }

  public void setpreferred_name(String preferred_name)
  {
    this.preferred_name = preferred_name;
  }

  public String getchinese_name()
  {
    return chinese_name;
  }

  public void setchinese_name(String chinese_name)
  {
    this.chinese_name = chinese_name;
  }

  public String getenglish_name()
  {
    return english_name;
  }

  public void setenglish_name(String english_name)
  {
    this.english_name = english_name;
  }

  /**
   * The URL is plain text and stays null when the JSON omits it. Nothing here checks that it
   * points anywhere.
   */
  public String getprofile_pic_url()
  {
    return profile_pic_url;
  }

  public void setprofile_pic_url(String profile_pic_url)
  {
    this.profile_pic_url = profile_pic_url;
  }
}
