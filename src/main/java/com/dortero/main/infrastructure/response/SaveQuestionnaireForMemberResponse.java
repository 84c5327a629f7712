/*
 * Carries the reply to saving a member's questionnaire. Gson maps a success flag, an error text,
 * the saved response view under "result" and the echoed request parameters. Each one has a getter
 * and setter named after its JSON key.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.component.infrastructure.response.responseObject.QuestionnaireResponseInfoView;
import com.dortero.main.infrastructure.param.SaveQuestionnaireForMemberParam;

public class SaveQuestionnaireForMemberResponse extends DorteroQueryResponse {

	@SerializedName("success")
	protected boolean success;

	@SerializedName("error")
	protected String error;

	/**
	 * The "result" key holds the questionnaire response view. When the reply leaves it out, this
	 * stays null.
	 */
	@SerializedName("result")
	protected QuestionnaireResponseInfoView result;

	/**
	 * Bound to a key that is the parameter class name, not a short field name like the others.
	 */
	@SerializedName("SaveQuestionnaireForMemberParam")
	protected SaveQuestionnaireForMemberParam param;

	public QuestionnaireResponseInfoView getresult() {
		return this.result;
	}

	public void setresult( QuestionnaireResponseInfoView result ) {
		this.result = result;
	}

	/**
	 * Returns false both when the server reports failure and when the key was absent.
	 */
	public boolean getsuccess() {
		return this.success;
	}

	public void setsuccess( boolean success ) {
		this.success = success;
	}

	public String geterror() {
		return this.error;
	}

	public void seterror( String error ) {
		this.error = error;
	}

	public SaveQuestionnaireForMemberParam getParam() {
		return this.param;
	}

	public void setParam( SaveQuestionnaireForMemberParam param ) {
		this.param = param;
	}

}
