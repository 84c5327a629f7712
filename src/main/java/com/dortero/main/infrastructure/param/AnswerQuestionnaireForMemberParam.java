/*
 * Submits answers to one questionnaire response: the response id plus a list of per-question
 * results, which Gson serializes under the annotated keys alongside the DorteroBaseParam fields.
 */
package com.dortero.main.infrastructure.param;

import com.google.gson.annotations.SerializedName;
import com.dortero.component.infrastructure.response.responseObject.QuestionnaireResponseResult;

import java.util.List;

public class AnswerQuestionnaireForMemberParam extends DorteroBaseParam
{
    @SerializedName("questionnaire_response_id")
    protected String questionnaire_response_id;

    /**
     * Holds the caller's list itself, not a copy; an empty or null list is kept unchanged because
     * nothing here checks it.
     */
    @SerializedName("answers")
    protected List<QuestionnaireResponseResult> answers;

    public AnswerQuestionnaireForMemberParam(String inputquestionnaire_response_id,
                                             List<QuestionnaireResponseResult> inputanswers,
                                             DorteroBaseParam baseParam)
    {
        // The parent constructor runs first, as Java requires, before the two fields are set.
        super(baseParam);

        questionnaire_response_id = inputquestionnaire_response_id;
        answers = inputanswers;
    }

    public String getquestionnaire_response_id()
    {
        return questionnaire_response_id;
    }

    public void setquestionnaire_response_id(String inputquestionnaire_response_id)
    {
        questionnaire_response_id = inputquestionnaire_response_id;
    }

    public List<QuestionnaireResponseResult> getanswers()
    {
        return answers;
    }

    public void setanswers(List<QuestionnaireResponseResult> inputanswers)
    {
        answers = inputanswers;
    }
}
