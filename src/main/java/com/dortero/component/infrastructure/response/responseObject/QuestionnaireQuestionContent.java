/*
 * Holds a question's full content, covering text, audio, answer ids, answer type ids, contents and
 * scores, each with en, sc and tc variants, as a Gson-mapped, Serializable record. It has the
 * multiple-choice fields without the multiple-choice id or the two response counts, and stands
 * alone rather than extending another class. Gson fills the protected fields by reflection;
 * callers use the get/set pairs, which neither validate nor copy.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class QuestionnaireQuestionContent implements Serializable{

    /**
     * The annotation string is the JSON key Gson matches, independent of the Java field name.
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
    /**
     * These per-language audio lists sit beside the single audio_url_* strings; nothing relates
     * one to the other or checks their sizes.
     */
    @SerializedName("audio_urls_en")
    protected List<String> audio_urls_en;
    @SerializedName("audio_urls_sc")
    protected List<String> audio_urls_sc;
    @SerializedName("audio_urls_tc")
    protected List<String> audio_urls_tc;
    @SerializedName("language")
    protected String language;
    /**
     * Answer ids, answer type ids, contents and scores are stored as separate lists with no
     * enforced equal length, so index-based pairing needs its own bounds checks.
     */
    @SerializedName("question_answer_ids")
    protected List<String> question_answer_ids;
    @SerializedName("question_answer_type_ids")
    protected List<String> question_answer_type_ids;
    @SerializedName("question_contents")
    protected List<String> question_contents;
    @SerializedName("question_contents_en")
    protected List<String> question_contents_en;
    @SerializedName("question_contents_sc")
    protected List<String> question_contents_sc;
    @SerializedName("question_contents_tc")
    protected List<String> question_contents_tc;
    @SerializedName("question_description")
    protected String question_description;
    @SerializedName("question_en")
    protected String question_en;
    @SerializedName("question_sc")
    protected String question_sc;
    /**
     * Elements are boxed Long and may be null when the JSON array holds null, which fails if
     * unboxed to long.
     */
    @SerializedName("question_scores")
    protected List<Long> question_scores;
    @SerializedName("question_tc")
    protected String question_tc;

    /**
     * Accessor names keep the snake_case field names after get/set, and getters return null for
     * any key the JSON did not contain.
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
     * Returns the stored list itself, so edits through it change this object.
     */
    public List<String> getquestion_contents() {
        return this.question_contents;
    }

    /**
     * Stores the given reference without copying; null is accepted and clears the field.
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
    public List<String> getquestion_contents_en() {
        return this.question_contents_en;
    }

    public void setquestion_contents_en(List<String> param) {
        this.question_contents_en = param;
    }
    public List<String> getquestion_contents_tc() {
        return this.question_contents_tc;
    }

    public void setquestion_contents_tc(List<String> param) {
        this.question_contents_tc = param;
    }
    public List<String> getquestion_contents_sc() {
        return this.question_contents_sc;
    }

    public void setquestion_contents_sc(List<String> param) {
        this.question_contents_sc = param;
    }
    public List<String> getaudio_urls_en() {
        return this.audio_urls_en;
    }

    public void setaudio_urls_en(List<String> param) {
        this.audio_urls_en = param;
    }
    public List<String> getaudio_urls_tc() {
        return this.audio_urls_tc;
    }

    public void setaudio_urls_tc(List<String> param) {
        this.audio_urls_tc = param;
    }
    public List<String> getaudio_urls_sc() {
        return this.audio_urls_sc;
    }

    public void setaudio_urls_sc(List<String> param) {
        this.audio_urls_sc = param;
    }

}
