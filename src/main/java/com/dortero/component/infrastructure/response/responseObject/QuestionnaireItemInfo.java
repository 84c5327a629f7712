/*
 * Carries only a questionnaire_type_id string for Gson and Java serialization. It is null when the
 * key is absent, and nothing here validates it.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QuestionnaireItemInfo implements Serializable {
    @SerializedName("questionnaire_type_id")
    protected String questionnaire_type_id;

    public String getquestionnaire_type_id(){ return this.questionnaire_type_id;}
    public void setquestionnaire_type_id(String value) { this.questionnaire_type_id = value;}

}
