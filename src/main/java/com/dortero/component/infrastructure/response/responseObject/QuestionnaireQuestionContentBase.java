/*
 * Holds a question's content in a smaller form, with single-string en, sc and tc text and audio
 * plus one set of answer ids, answer type ids, contents and scores, as a Gson-mapped, Serializable
 * record. Unlike QuestionnaireQuestionContent it has no per-language content or audio lists and is
 * not related to that class by inheritance. Callers use the get/set pairs; Gson works on the
 * fields directly.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class QuestionnaireQuestionContentBase implements Serializable{

    /**
     * The annotation fixes the JSON key; JSON keys with no matching annotation here are not read
     * into this class.
     */
    @SerializedName("api_key")
    protected String api_key;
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
    /**
     * The answer lists are independent fields with no size check, so code that reads them in
     * parallel must check that their lengths agree.
     */
    @SerializedName("question_answer_ids")
    protected List<String> question_answer_ids;
    @SerializedName("question_answer_type_ids")
    protected List<String> question_answer_type_ids;
    @SerializedName("question_contents")
    protected List<String> question_contents;
    @SerializedName("question_description")
    protected String question_description;
    @SerializedName("question_en")
    protected String question_en;
    @SerializedName("question_sc")
    protected String question_sc;
    /**
     * Boxed Long elements mean a null in the JSON array arrives as a null entry.
     */
    @SerializedName("question_scores")
    protected List<Long> question_scores;
    @SerializedName("question_tc")
    protected String question_tc;

    /**
     * Plain accessors named with the snake_case field after the prefix; unset fields come back as
     * null.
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
    /**
     * Returns the stored list object, so modifying it modifies this instance.
     */
    public List<String> getquestion_contents() {
        return this.question_contents;
    }

    /**
     * Keeps the caller's list reference without copying; null clears the field.
     */
    public void setquestion_contents(List<String> param) {
        this.question_contents = param;
    }
    public List<String> getquestion_answer_ids() {
        return this.question_answer_ids;
    }

    public void setquestion_answer_ids(List<String> param) {
        this.question_answer_ids = param;
    }
    public List<String> getquestion_answer_type_ids() {
        return this.question_answer_type_ids;
    }

    public void setquestion_answer_type_ids(List<String> param) {
        this.question_answer_type_ids = param;
    }
    public List<Long> getquestion_scores() {
        return this.question_scores;
    }

    public void setquestion_scores(List<Long> param) {
        this.question_scores = param;
    }

}
