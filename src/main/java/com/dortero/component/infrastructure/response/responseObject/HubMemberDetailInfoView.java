/*
 * Groups one member record with three lists of related master data, each read from or written to
 * its own JSON key by Gson. The member and the lists are set separately, and nothing ties the list
 * entries to the member's id lists. Any key absent from the JSON leaves its field null.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HubMemberDetailInfoView implements Serializable
{
  @SerializedName("hub_member")
  protected HubMemberInfoView hub_member;

  @SerializedName("interests")
  protected List<MasterInterestInfoView> interests;

  @SerializedName("contact_methods")
  protected List<MasterContactMethodInfoView> contact_methods;

  @SerializedName("source_infos")
  protected List<MasterSourceInfoInfoView> source_infos;

  public HubMemberInfoView gethub_member()
  {
    return hub_member;
  }

  public void sethub_member(HubMemberInfoView hub_member)
  {
    this.hub_member = hub_member;
  }

  /**
   * Returns the held list itself, so edits through it change this view.
   */
  public List<MasterInterestInfoView> getinterests()
  {
    return interests;
  }

  public void setinterests(List<MasterInterestInfoView> interests)
  {
    this.interests = interests;
  }

  public List<MasterContactMethodInfoView> getcontact_methods()
  {
    return contact_methods;
  }

  /**
   * Stores the given list reference without copying or checking it, and null is accepted.
   */
  public void setcontact_methods(List<MasterContactMethodInfoView> contact_methods)
  {
    this.contact_methods = contact_methods;
  }

  public List<MasterSourceInfoInfoView> getsource_infos()
  {
    return source_infos;
  }

  public void setsource_infos(List<MasterSourceInfoInfoView> source_infos)
  {
    this.source_infos = source_infos;
  }
}
