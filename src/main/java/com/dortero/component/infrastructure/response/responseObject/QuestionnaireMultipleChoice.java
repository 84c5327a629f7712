/*
 * Holds one multiple-choice questionnaire item as a Gson-mapped, Serializable record with no logic
 * of its own. Gson fills the protected fields straight from JSON by reflection and writes them
 * back the same way, while callers read or change them through the get/set pairs. Text and audio
 * come as a base value plus en, sc and tc variants, both as single strings and as lists, and
 * answer ids, answer type ids, contents and scores are kept as separate lists. No state is shared
 * between instances and no call order is needed.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class QuestionnaireMultipleChoice implements Serializable{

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
     * List fields are held by reference, so the getter returns the very list Gson or a setter put
     * in, and changes made through it show up in this object.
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
     * A primitive long, so an absent key leaves 0 rather than null when Gson builds the object
     * through the implicit no-argument constructor.
     */
    @SerializedName("max_response_count")
    protected long max_response_count;
    /**
     * Nothing in this class compares min_response_count with max_response_count, so a minimum
     * above the maximum is stored as given.
     */
    @SerializedName("min_response_count")
    protected long min_response_count;
    /**
     * These lists are independent fields; nothing here checks that answer ids, answer type ids,
     * contents and scores have equal lengths or line up by index.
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
     * Scores are boxed Long values, so a JSON null inside the list becomes a null element, which
     * throws NullPointerException if unboxed to long.
     */
    @SerializedName("question_scores")
    protected List<Long> question_scores;
    @SerializedName("question_tc")
    protected String question_tc;
    /**
     * This identifier sits beside the content fields in this class only; none of the classes in
     * this document extends another, so fields added elsewhere are not inherited here.
     */
    @SerializedName("questionnaire_multiple_choice_id")
    protected String questionnaire_multiple_choice_id;

    /**
     * Accessors are the get/set prefix plus the raw snake_case field name; Gson does not call them
     * and works on the fields directly.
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
    public List<String> getquestion_contents() {
        return this.question_contents;
    }

    /**
     * Stores the caller's list without copying and accepts null, which replaces whatever Gson
     * filled in.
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
    public String getquestionnaire_multiple_choice_id() {
        return this.questionnaire_multiple_choice_id;
    }

    public void setquestionnaire_multiple_choice_id(String param) {
        this.questionnaire_multiple_choice_id = param;
    }
    /**
     * Returns 0 when neither Gson nor a setter ever supplied a value.
     */
    public long getmin_response_count() {
        return this.min_response_count;
    }

    public void setmin_response_count(long param) {
        this.min_response_count = param;
    }
    public long getmax_response_count() {
        return this.max_response_count;
    }

    public void setmax_response_count(long param) {
        this.max_response_count = param;
    }

}
