/*
 * Gathers what the member main screen reply carries into one Gson-mapped object. It holds lists of
 * news, events, posts, facilities, reward items, questionnaire templates and questionnaire
 * responses, plus two unread counts, a success flag, error text and the parameter object. Each
 * field is bound to its JSON key by @SerializedName, so renaming a field or getter leaves the JSON
 * unchanged, while editing an annotation string changes the key. All accessors just read or
 * assign; unset lists stay null and unset counts stay 0.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.component.infrastructure.response.responseObject.EventInfoView;
import com.dortero.component.infrastructure.response.responseObject.FacilityInfoView;
import com.dortero.component.infrastructure.response.responseObject.MemberRewardItemInfoView;
import com.dortero.component.infrastructure.response.responseObject.PostInfoView;
import com.dortero.component.infrastructure.response.responseObject.QuestionnaireResponseInfoView;
import com.dortero.component.infrastructure.response.responseObject.QuestionnaireTemplateInfoView;
import com.dortero.component.infrastructure.response.responseObject.WebsiteNewsView;
import com.dortero.main.infrastructure.param.GetMemberMainScreenParam;

import java.util.List;

public class GetMemberMainScreenResponse extends DorteroQueryResponse {

	@SerializedName("error")
	 protected String error;

	/**
	 * Same EventInfoView element type and event_list key as the guest home screen reply.
	 */
	@SerializedName("event_list")
	 protected List<EventInfoView> event_list;

	/**
	 * Uses FacilityInfoView, the same type the time-slot reservations reply holds as its single
	 * info field.
	 */
	@SerializedName("facility_list")
	 protected List<FacilityInfoView> facility_list;

	@SerializedName("GetMemberMainScreenParam")
	 protected GetMemberMainScreenParam param;

	/**
	 * Here the field name matches its key news_list, unlike the guest home screen reply, whose
	 * field is mynews_list.
	 */
	@SerializedName("news_list")
	 protected List<WebsiteNewsView> news_list;

	@SerializedName("post_list")
	 protected List<PostInfoView> post_list;

	/**
	 * Templates and responses are separate lists under separate keys; nothing in this class pairs
	 * a response with its template.
	 */
	@SerializedName("questionnaire_list")
	 protected List<QuestionnaireTemplateInfoView> questionnaire_list;

	@SerializedName("questionnaire_results")
	 protected List<QuestionnaireResponseInfoView> questionnaire_results;

	/**
	 * Holds MemberRewardItemInfoView entries, the same view type that the reward item list reply
	 * returns.
	 */
	@SerializedName("reward_item_list")
	 protected List<MemberRewardItemInfoView> reward_item_list;

	@SerializedName("success")
	 protected boolean success;

	/**
	 * This count and total_unread_count are distinct fields under distinct keys, and each setter
	 * writes only its own field.
	 */
	@SerializedName("total_message_unread_count")
	 protected long total_message_unread_count;

	@SerializedName("total_unread_count")
	 protected long total_unread_count;


	public List<WebsiteNewsView> getnews_list() {
				return news_list;
	}
	/**
	 * Stores the given reference without copying, so the caller and this response share one list.
	 */
	public void setnews_list(List<WebsiteNewsView> news_list) 
	{
		this.news_list = news_list;
	}

	public List<QuestionnaireTemplateInfoView> getquestionnaire_list() {
				return questionnaire_list;
	}
	public void setquestionnaire_list(List<QuestionnaireTemplateInfoView> questionnaire_list) 
	{
		this.questionnaire_list = questionnaire_list;
	}

	public List<QuestionnaireResponseInfoView> getquestionnaire_results() {
				return questionnaire_results;
	}
	public void setquestionnaire_results(List<QuestionnaireResponseInfoView> questionnaire_results) 
	{
		this.questionnaire_results = questionnaire_results;
	}

	public List<EventInfoView> getevent_list() {
				return event_list;
	}
	public void setevent_list(List<EventInfoView> event_list) 
	{
		this.event_list = event_list;
	}

	public List<PostInfoView> getpost_list() {
				return post_list;
	}
	public void setpost_list(List<PostInfoView> post_list) 
	{
		this.post_list = post_list;
	}

	public List<FacilityInfoView> getfacility_list() {
				return facility_list;
	}
	public void setfacility_list(List<FacilityInfoView> facility_list) 
	{
		this.facility_list = facility_list;
	}

	public List<MemberRewardItemInfoView> getreward_item_list() {
				return reward_item_list;
	}
	public void setreward_item_list(List<MemberRewardItemInfoView> reward_item_list) 
	{
		this.reward_item_list = reward_item_list;
	}

	public long gettotal_unread_count() {
		return total_unread_count;
	}
	public void settotal_unread_count(long total_unread_count) 
	{
		this.total_unread_count = total_unread_count;
	}

	public long gettotal_message_unread_count() {
		return total_message_unread_count;
	}
	public void settotal_message_unread_count(long total_message_unread_count) 
	{
		this.total_message_unread_count = total_message_unread_count;
	}

	public boolean getsuccess() {
				return success;
	}
	public void setsuccess(boolean success) 
	{
		this.success = success;
	}

	public String geterror() {
				return error;
	}
	public void seterror(String error) 
	{
		this.error = error;
	}

	public GetMemberMainScreenParam getParam()
	{
		return param;
	}

	public void setParam( GetMemberMainScreenParam param )
	{
		this.param = param;
	}


}
