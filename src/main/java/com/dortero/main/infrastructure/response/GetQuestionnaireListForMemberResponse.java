/*
 * Carries a list of questionnaire templates and a separate list of responses as Gson parses them
 * from JSON, with a total count, a success flag, an error text and the echoed request parameters.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.component.infrastructure.response.responseObject.QuestionnaireResponseInfoView;
import com.dortero.component.infrastructure.response.responseObject.QuestionnaireTemplateInfoView;
import com.dortero.main.infrastructure.param.GetQuestionnaireListForMemberParam;

import java.util.List;

public class GetQuestionnaireListForMemberResponse extends DorteroQueryResponse
{
	public GetQuestionnaireListForMemberResponse ()
	{
		
	}
	
	public long gettotal_count() { return total_count; }
	public void settotal_count(long total_count) { this.total_count = total_count; }
	/**
	 * Primitive, so an absent key leaves 0.
	 */
	@SerializedName("total_count")
	protected long total_count;

	public List<QuestionnaireTemplateInfoView> getlist() { return list; }
	public void setlist(List<QuestionnaireTemplateInfoView> list) { this.list = list; }
	/**
	 * Null, not empty, when absent; the setter keeps the given list without copying.
	 */
	@SerializedName("list")
	protected List<QuestionnaireTemplateInfoView> list;

	public List<QuestionnaireResponseInfoView> getresults() { return results; }
	public void setresults(List<QuestionnaireResponseInfoView> results) { this.results = results; }
	/**
	 * A separate list from list; nothing here pairs its entries with list by index or size, and it
	 * is null when absent.
	 */
	@SerializedName("results")
	protected List<QuestionnaireResponseInfoView> results;

	public boolean getsuccess() { return success; }
	public void setsuccess(boolean success) { this.success = success; }
	@SerializedName("success")
	protected boolean success;

	public String geterror() { return error; }
	public void seterror(String error) { this.error = error; }
	@SerializedName("error")
	protected String error;

	public GetQuestionnaireListForMemberParam getParam() { return param; }
	public void setParam(GetQuestionnaireListForMemberParam param) { this.param = param; }
	/**
	 * The key is the class name, distinct from the base "param" key.
	 */
	@SerializedName("GetQuestionnaireListForMemberParam")
	protected GetQuestionnaireListForMemberParam param;

}
