/*
 * Requests the audio for one questionnaire item: it sends the item id and an api_key on top of the
 * common fields copied from the base parameter.
 */
package com.dortero.main.infrastructure.param;

import com.google.gson.annotations.SerializedName;

public class GetQuestionnaireAudioForMemberParam extends DorteroBaseParam {
    @SerializedName("questionnaire_item_id")
    protected String questionnaire_item_id;
    /**
     * api_key is stored and sent exactly as the caller passes it, because this class neither reads
     * nor derives it.
     */
    @SerializedName("api_key")
    protected String api_key;

    public GetQuestionnaireAudioForMemberParam(String questionnaire_item_id, String api_key, DorteroBaseParam baseParam) {
        super(baseParam);

        this.questionnaire_item_id = questionnaire_item_id;
        this.api_key = api_key;
    }

    public String getquestionnaire_item_id() {
        return questionnaire_item_id;
    }

    public void setquestionnaire_item_id(String questionnaire_item_id) {
        this.questionnaire_item_id = questionnaire_item_id;
    }

    public String getapi_key() {
        return api_key;
    }

    public void setapi_key(String api_key) {
        this.api_key = api_key;
    }

}
