/*
 * Carries one questionnaire as Gson parses it from JSON: the template in item and a response in
 * result, plus a success flag, an error text and the echoed request parameters.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.component.infrastructure.response.responseObject.QuestionnaireResponseInfoView;
import com.dortero.component.infrastructure.response.responseObject.QuestionnaireTemplateInfoView;
import com.dortero.main.infrastructure.param.GetQuestionnaireForMemberParam;

public class GetQuestionnaireForMemberResponse extends DorteroQueryResponse
{
	public GetQuestionnaireForMemberResponse ()
	{
		
	}
	
	public QuestionnaireTemplateInfoView getitem() { return item; }
	public void setitem(QuestionnaireTemplateInfoView item) { this.item = item; }
	/**
	 * Null when the "item" key is absent.
	 */
	@SerializedName("item")
	protected QuestionnaireTemplateInfoView item;

	public QuestionnaireResponseInfoView getresult() { return result; }
	public void setresult(QuestionnaireResponseInfoView result) { this.result = result; }
	/**
	 * Parsed on its own from key "result"; nothing here checks that it belongs to item, and it is
	 * null when absent.
	 */
	@SerializedName("result")
	protected QuestionnaireResponseInfoView result;

	public boolean getsuccess() { return success; }
	public void setsuccess(boolean success) { this.success = success; }
	@SerializedName("success")
	protected boolean success;

	public String geterror() { return error; }
	public void seterror(String error) { this.error = error; }
	@SerializedName("error")
	protected String error;

	public GetQuestionnaireForMemberParam getParam() { return param; }
	public void setParam(GetQuestionnaireForMemberParam param) { this.param = param; }
	/**
	 * Hides the base class's public param; getParam returns only this field.
	 */
	@SerializedName("GetQuestionnaireForMemberParam")
	protected GetQuestionnaireForMemberParam param;

}
