/*
 * Maps the reply to a member answering a questionnaire: the success flag and error text, the
 * stored answer view under "result", and the echoed request parameters. Gson binds each field by
 * its annotated key, and the accessors only read or replace them.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.component.infrastructure.response.responseObject.QuestionnaireResponseInfoView;
import com.dortero.main.infrastructure.param.AnswerQuestionnaireForMemberParam;

public class AnswerQuestionnaireForMemberResponse extends DorteroQueryResponse {
    @SerializedName("success")
    protected boolean success;

    @SerializedName("error")
    protected String error;

    /**
     * Null when "result" is absent from the JSON.
     */
    @SerializedName("result")
    protected QuestionnaireResponseInfoView result;

    @SerializedName("AnswerQuestionnaireForMemberParam")
    protected AnswerQuestionnaireForMemberParam param;

    /**
     * Hands back the same object the field holds, not a copy, so changes made through it show up
     * in this response.
     */
    public QuestionnaireResponseInfoView getresult() {
        return this.result;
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

    public AnswerQuestionnaireForMemberParam getParam() {
        return this.param;
    }

    public void setParam(AnswerQuestionnaireForMemberParam param) {
        this.param = param;
    }
}
