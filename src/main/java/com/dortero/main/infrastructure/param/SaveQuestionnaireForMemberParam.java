/*
 * Request payload that names one questionnaire response and carries its answers as
 * QuestionnaireResponseResult objects next to the DorteroBaseParam fields.
 */
package com.dortero.main.infrastructure.param;

import com.google.gson.annotations.SerializedName;
import com.dortero.component.infrastructure.response.responseObject.QuestionnaireResponseResult;

import java.util.List;

public class SaveQuestionnaireForMemberParam extends DorteroBaseParam  {

    @SerializedName("questionnaire_response_id")
    protected String questionnaire_response_id;

    /**
     * Reuses a type from the component response package as request content; Gson writes each
     * element through that type's own fields, so changing that class changes this request's JSON
     * too.
     */
    @SerializedName("answers")
    protected List<QuestionnaireResponseResult> answers;

    public SaveQuestionnaireForMemberParam(
                           String questionnaire_response_id
                            , List<QuestionnaireResponseResult> answers
                            , DorteroBaseParam param) {
        super(param);
        this.questionnaire_response_id = questionnaire_response_id;
        // The list is kept by reference, not copied.
        this.answers = answers;
    }

    public String getquestionnaire_response_id() {
        return this.questionnaire_response_id;
    }

    public void setquestionnaire_response_id(String questionnaire_response_id) {
        this.questionnaire_response_id = questionnaire_response_id;
    }

    public List<QuestionnaireResponseResult> getanswers() {
        return this.answers;
    }

    public void setanswers(List<QuestionnaireResponseResult> answers) {
        this.answers = answers;
    }

}
