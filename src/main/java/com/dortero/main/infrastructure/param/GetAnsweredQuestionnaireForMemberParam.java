/*
 * Wraps a single questionnaire response id, serialized under the key questionnaire_response_id,
 * together with whatever the base param contributes.
 */
package com.dortero.main.infrastructure.param;

import com.google.gson.annotations.SerializedName;

public class GetAnsweredQuestionnaireForMemberParam extends DorteroBaseParam
{
	/**
	 * The id is stored as given. A null id stays null, and Gson by default leaves it out of the
	 * output.
	 */
	public GetAnsweredQuestionnaireForMemberParam(String questionnaire_response_id, DorteroBaseParam param) {
		super(param);
		this.questionnaire_response_id = questionnaire_response_id;
	}

	@SerializedName( "questionnaire_response_id" )
	protected String questionnaire_response_id;

	public String getquestionnaire_response_id(){
		return questionnaire_response_id;
	}

	public void setquestionnaire_response_id( String questionnaire_response_id ){
		this.questionnaire_response_id = questionnaire_response_id;
	}

}
