/*
 * Holds the reply to a member's request for answered questionnaires as a Gson-mapped object. It
 * carries the success flag, error text and echoed parameters, plus two lists: templates and
 * recorded responses. The accessors only get or set the protected fields, keeping each list
 * reference as given.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.component.infrastructure.response.responseObject.QuestionnaireResponseInfoView;
import com.dortero.component.infrastructure.response.responseObject.QuestionnaireTemplateInfoView;
import com.dortero.main.infrastructure.param.GetAnsweredQuestionnaireListForMemberParam;

import java.util.List;

public class GetAnsweredQuestionnaireListForMemberResponse extends DorteroQueryResponse {
	@SerializedName("success")
	protected boolean success;
	@SerializedName("error")
	protected String error;
	@SerializedName("GetAnsweredQuestionnaireListForMemberParam")
	protected GetAnsweredQuestionnaireListForMemberParam param;

	/**
	 * Keyed "list" in the JSON and filled independently of the responses list.
	 */
	@SerializedName("list")
	protected List<QuestionnaireTemplateInfoView> list;
	/**
	 * Nothing in this class pairs these entries with the template list by index or checks that
	 * both lists have the same length.
	 */
	@SerializedName("results")
	protected List<QuestionnaireResponseInfoView> results;

	public List<QuestionnaireTemplateInfoView> getlist() {
		return list;
	}

	public void setlist(List<QuestionnaireTemplateInfoView> list) {
		this.list = list;
	}

	public List<QuestionnaireResponseInfoView> getresults() {
		return results;
	}

	public void setresults(List<QuestionnaireResponseInfoView> results) {
		this.results = results;
	}


	public boolean getsuccess() {
		return this.success;
	}

	public void setsuccess(boolean success) {
		this.success = success;
	}

	public String geterror() {
		return this.error;
	}

	public void seterror(String error) {
		this.error = error;
	}

	public GetAnsweredQuestionnaireListForMemberParam getParam() {
		return this.param;
	}

	public void setParam(GetAnsweredQuestionnaireListForMemberParam param) {
		this.param = param;
	}
}
