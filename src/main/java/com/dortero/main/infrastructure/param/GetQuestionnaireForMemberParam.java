/*
 * Requests one questionnaire by questionnaire_response_id. That id is the only field added to the
 * common fields, which the base copy constructor sets first.
 */
package com.dortero.main.infrastructure.param;

import com.google.gson.annotations.SerializedName;

public class GetQuestionnaireForMemberParam extends DorteroBaseParam {
    @SerializedName("questionnaire_response_id")
    protected String questionnaire_response_id;

    public GetQuestionnaireForMemberParam(String questionnaire_response_id, DorteroBaseParam baseParam) {
        super(baseParam);

        this.questionnaire_response_id = questionnaire_response_id;
    }

    public String getquestionnaire_response_id() {
        return questionnaire_response_id;
    }

    public void setquestionnaire_response_id(String questionnaire_response_id) {
        this.questionnaire_response_id = questionnaire_response_id;
    }

}
