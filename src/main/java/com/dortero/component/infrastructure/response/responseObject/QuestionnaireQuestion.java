/*
 * Holds a questionnaire question's text and audio references as a Gson-mapped, Serializable
 * record: a base question description, audio URL and language plus single-string en, sc and tc
 * variants of the question and its audio. It has no list fields and no logic; Gson fills the
 * fields by reflection and callers use the get/set pairs.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QuestionnaireQuestion implements Serializable{

    /**
     * The JSON key comes from this annotation, so it must stay equal to the incoming key even if
     * the field is renamed.
     */
    @SerializedName("api_key")
    protected String api_key;
    /**
     * Only single audio strings exist here, with no per-language lists, so JSON arrays under
     * audio_urls_* keys have no field in this class and Gson does not read them into it.
     */
    @SerializedName("audio_url")
    protected String audio_url;
    @SerializedName("audio_url_en")
    protected String audio_url_en;
    @SerializedName("audio_url_sc")
    protected String audio_url_sc;
    @SerializedName("audio_url_tc")
    protected String audio_url_tc;
    @SerializedName("language")
    protected String language;
    @SerializedName("question_description")
    protected String question_description;
    @SerializedName("question_en")
    protected String question_en;
    @SerializedName("question_sc")
    protected String question_sc;
    @SerializedName("question_tc")
    protected String question_tc;

    /**
     * Plain accessors; a missing key leaves the field null, and the getter returns that null.
     */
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
    public String getquestion_en() {
        return this.question_en;
    }

    public void setquestion_en(String param) {
        this.question_en = param;
    }
    public String getquestion_tc() {
        return this.question_tc;
    }

    public void setquestion_tc(String param) {
        this.question_tc = param;
    }
    public String getquestion_sc() {
        return this.question_sc;
    }

    public void setquestion_sc(String param) {
        this.question_sc = param;
    }
    public String getaudio_url_en() {
        return this.audio_url_en;
    }

    public void setaudio_url_en(String param) {
        this.audio_url_en = param;
    }
    public String getaudio_url_tc() {
        return this.audio_url_tc;
    }

    public void setaudio_url_tc(String param) {
        this.audio_url_tc = param;
    }
    public String getaudio_url_sc() {
        return this.audio_url_sc;
    }

    public void setaudio_url_sc(String param) {
        this.audio_url_sc = param;
    }

}
