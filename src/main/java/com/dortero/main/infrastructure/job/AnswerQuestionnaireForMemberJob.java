/*
 * Submits a member's answers for one questionnaire response and posts the server's reply on the
 * event bus. The constructor only stores the id and the answers. onRun builds the param, makes the
 * synchronous call with authToken and attaches the param to the reply before posting it.
 */
package com.dortero.main.infrastructure.job;

import com.dortero.component.infrastructure.response.responseObject.QuestionnaireResponseResult;
import com.dortero.main.infrastructure.param.AnswerQuestionnaireForMemberParam;
import com.dortero.main.infrastructure.response.AnswerQuestionnaireForMemberResponse;

import java.util.List;

import retrofit2.Call;

public class AnswerQuestionnaireForMemberJob extends DorteroNetworkBaseJob {

    private String questionnaire_response_id;

    /**
     * The list reference is kept as passed and read when onRun builds the param, so changes the
     * caller makes before then are sent.
     */
    private List<QuestionnaireResponseResult> answers;

    public AnswerQuestionnaireForMemberJob(String questionnaire_response_id, List<QuestionnaireResponseResult> answers) {
        this.questionnaire_response_id = questionnaire_response_id;
        this.answers = answers;
    }

    @Override
    public void onRun() throws Throwable {

        AnswerQuestionnaireForMemberParam param = new AnswerQuestionnaireForMemberParam(
            questionnaire_response_id,
            answers,
            baseParam
        );

        Call<AnswerQuestionnaireForMemberResponse> call = serverAPI.answerQuestionnaireForMember(authToken, param);
        // The call runs synchronously inside onRun.
        AnswerQuestionnaireForMemberResponse response = call.execute().body();
        response.setParam(param);

        eventBus.post(response);
    }

}
