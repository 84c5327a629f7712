/*
 * Holds the four shared question fields, api_key, audio_url, language and question_description, as
 * a Gson-mapped, Serializable record with plain get/set pairs and no logic.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QuestionnaireQuestionBase implements Serializable{

    /**
     * Each annotation fixes the JSON key; keys not declared here are skipped by Gson when reading
     * into this class.
     */
    @SerializedName("api_key")
    protected String api_key;
    @SerializedName("audio_url")
    protected String audio_url;
    @SerializedName("language")
    protected String language;
    @SerializedName("question_description")
    protected String question_description;

    public String getapi_key() {
        return this.api_key;
    }

    public void setapi_key(String param) {
        this.api_key = param;
    }
    public String getquestion_description() {
        return this.question_description;
    }

    public void setquestion_description(String param) {
        this.question_description = param;
    }
    public String getaudio_url() {
        return this.audio_url;
    }

    public void setaudio_url(String param) {
        this.audio_url = param;
    }
    public String getlanguage() {
        return this.language;
    }

    public void setlanguage(String param) {
        this.language = param;
    }

}
