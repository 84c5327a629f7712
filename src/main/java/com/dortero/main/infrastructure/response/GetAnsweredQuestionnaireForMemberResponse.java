/*
 * Holds the reply to a member's request for one answered questionnaire as a Gson-mapped object.
 * Alongside the success flag, error text and echoed parameters, it carries two views: the
 * questionnaire template and the member's recorded response. Each is set and read independently
 * through plain accessors, and Gson maps the protected fields under their annotated keys.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.component.infrastructure.response.responseObject.QuestionnaireResponseInfoView;
import com.dortero.component.infrastructure.response.responseObject.QuestionnaireTemplateInfoView;
import com.dortero.main.infrastructure.param.GetAnsweredQuestionnaireForMemberParam;

public class GetAnsweredQuestionnaireForMemberResponse extends DorteroQueryResponse {
	@SerializedName("success")
	protected boolean success;
	@SerializedName("error")
	protected String error;
	@SerializedName("GetAnsweredQuestionnaireForMemberParam")
	protected GetAnsweredQuestionnaireForMemberParam param;

	/**
	 * The template view travels under the key "item", not under a name matching its type.
	 */
	@SerializedName("item")
	protected QuestionnaireTemplateInfoView item;
	/**
	 * Set separately from the template, so nothing in this class makes the two refer to the same
	 * questionnaire.
	 */
	@SerializedName("result")
	protected QuestionnaireResponseInfoView result;

	public QuestionnaireTemplateInfoView getitem() {
		return item;
	}

	public void setitem(QuestionnaireTemplateInfoView item) {
		this.item = item;
	}

	public QuestionnaireResponseInfoView getresult() {
		return result;
	}

	public void setresult(QuestionnaireResponseInfoView result) {
		this.result = result;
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

	public GetAnsweredQuestionnaireForMemberParam getParam() {
		return this.param;
	}

	public void setParam(GetAnsweredQuestionnaireForMemberParam param) {
		this.param = param;
	}
}
