/*
 * Holds one slider question as a plain data carrier that Gson fills from, or writes to, JSON
 * through the @SerializedName keys, each of which spells its field name exactly. There is no
 * logic: every getter hands back the field as stored and every setter replaces it, so calls can
 * come in any order and nothing is derived or checked. Any key missing from parsed JSON leaves its
 * field null.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * With Serializable and no serialVersionUID, Java computes the version from the class shape, so
 * adding, removing or retyping a field makes older serialized instances fail to load. The List
 * fields serialize only if the list objects put into them are themselves serializable.
 */
public class QuestionnaireSlider implements Serializable {
    /**
     * Gson maps fields directly, not through the accessors, so this annotation alone fixes the
     * JSON key. Renaming the field keeps the key "api_key", and renaming a getter has no effect on
     * JSON.
     */
    @SerializedName("api_key")
    protected String api_key;
    public String getapi_key() {return api_key;}
    public void setapi_key(String api_key) {this.api_key = api_key;}
    @SerializedName("question_description")
    protected String question_description;
    public String getquestion_description() {return question_description;}
    public void setquestion_description(String question_description) {this.question_description = question_description;}
    @SerializedName("audio_url")
    protected String audio_url;
    public String getaudio_url() {return audio_url;}
    public void setaudio_url(String audio_url) {this.audio_url = audio_url;}
    /**
     * The single language value and the languages list further down are unrelated fields, and
     * nothing keeps them consistent.
     */
    @SerializedName("language")
    protected String language;
    public String getlanguage() {return language;}
    public void setlanguage(String language) {this.language = language;}
    /**
     * The _en, _tc and _sc variants are separate fields that this class never chooses between.
     * Picking one, or falling back when one is null, is left to the caller.
     */
    @SerializedName("question_en")
    protected String question_en;
    public String getquestion_en() {return question_en;}
    public void setquestion_en(String question_en) {this.question_en = question_en;}
    @SerializedName("question_tc")
    protected String question_tc;
    public String getquestion_tc() {return question_tc;}
    public void setquestion_tc(String question_tc) {this.question_tc = question_tc;}
    @SerializedName("question_sc")
    protected String question_sc;
    public String getquestion_sc() {return question_sc;}
    public void setquestion_sc(String question_sc) {this.question_sc = question_sc;}
    @SerializedName("audio_url_en")
    protected String audio_url_en;
    public String getaudio_url_en() {return audio_url_en;}
    public void setaudio_url_en(String audio_url_en) {this.audio_url_en = audio_url_en;}
    @SerializedName("audio_url_tc")
    protected String audio_url_tc;
    public String getaudio_url_tc() {return audio_url_tc;}
    public void setaudio_url_tc(String audio_url_tc) {this.audio_url_tc = audio_url_tc;}
    @SerializedName("audio_url_sc")
    protected String audio_url_sc;
    public String getaudio_url_sc() {return audio_url_sc;}
    public void setaudio_url_sc(String audio_url_sc) {this.audio_url_sc = audio_url_sc;}
    /**
     * The list fields are independent references and nothing checks their lengths against each
     * other. If callers read them in parallel by index, the code that fills them must keep the
     * lengths equal; otherwise index i of a shorter list throws IndexOutOfBoundsException.
     */
    @SerializedName("question_contents")
    protected List<String> question_contents;
    /**
     * Returns the stored list itself, not a copy, so a caller that modifies it changes this object
     * and anything else sharing that list.
     */
    public List<String> getquestion_contents() {return question_contents;}
    /**
     * Stores the reference as given. Passing null clears the field.
     */
    public void setquestion_contents(List<String> question_contents) {this.question_contents = question_contents;}
    @SerializedName("question_answer_ids")
    protected List<String> question_answer_ids;
    public List<String> getquestion_answer_ids() {return question_answer_ids;}
    public void setquestion_answer_ids(List<String> question_answer_ids) {this.question_answer_ids = question_answer_ids;}
    @SerializedName("question_answer_type_ids")
    protected List<String> question_answer_type_ids;
    public List<String> getquestion_answer_type_ids() {return question_answer_type_ids;}
    public void setquestion_answer_type_ids(List<String> question_answer_type_ids) {this.question_answer_type_ids = question_answer_type_ids;}
    /**
     * Typed Long, so when Gson parses this key each element must be a JSON integer that fits in 64
     * bits. A fractional value such as 2.5 makes the parse fail instead of rounding. A JSON null
     * element becomes a null entry, which throws NullPointerException if it is unboxed to long.
     */
    @SerializedName("question_scores")
    protected List<Long> question_scores;
    public List<Long> getquestion_scores() {return question_scores;}
    public void setquestion_scores(List<Long> question_scores) {this.question_scores = question_scores;}
    @SerializedName("question_contents_en")
    protected List<String> question_contents_en;
    public List<String> getquestion_contents_en() {return question_contents_en;}
    public void setquestion_contents_en(List<String> question_contents_en) {this.question_contents_en = question_contents_en;}
    @SerializedName("question_contents_tc")
    protected List<String> question_contents_tc;
    public List<String> getquestion_contents_tc() {return question_contents_tc;}
    public void setquestion_contents_tc(List<String> question_contents_tc) {this.question_contents_tc = question_contents_tc;}
    @SerializedName("question_contents_sc")
    protected List<String> question_contents_sc;
    public List<String> getquestion_contents_sc() {return question_contents_sc;}
    public void setquestion_contents_sc(List<String> question_contents_sc) {this.question_contents_sc = question_contents_sc;}
    @SerializedName("audio_urls_en")
    protected List<String> audio_urls_en;
    public List<String> getaudio_urls_en() {return audio_urls_en;}
    public void setaudio_urls_en(List<String> audio_urls_en) {this.audio_urls_en = audio_urls_en;}
    @SerializedName("audio_urls_tc")
    protected List<String> audio_urls_tc;
    public List<String> getaudio_urls_tc() {return audio_urls_tc;}
    public void setaudio_urls_tc(List<String> audio_urls_tc) {this.audio_urls_tc = audio_urls_tc;}
    @SerializedName("audio_urls_sc")
    protected List<String> audio_urls_sc;
    public List<String> getaudio_urls_sc() {return audio_urls_sc;}
    public void setaudio_urls_sc(List<String> audio_urls_sc) {this.audio_urls_sc = audio_urls_sc;}
    @SerializedName("question_api_keys")
    protected List<String> question_api_keys;
    public List<String> getquestion_api_keys() {return question_api_keys;}
    public void setquestion_api_keys(List<String> question_api_keys) {this.question_api_keys = question_api_keys;}
    @SerializedName("audio_urls")
    protected List<String> audio_urls;
    public List<String> getaudio_urls() {return audio_urls;}
    public void setaudio_urls(List<String> audio_urls) {this.audio_urls = audio_urls;}
    @SerializedName("languages")
    protected List<String> languages;
    public List<String> getlanguages() {return languages;}
    public void setlanguages(List<String> languages) {this.languages = languages;}
    @SerializedName("question_headers")
    protected List<String> question_headers;
    public List<String> getquestion_headers() {return question_headers;}
    public void setquestion_headers(List<String> question_headers) {this.question_headers = question_headers;}
    /**
     * The slider's own id is a single String held as opaque text, with no format or emptiness
     * check.
     */
    @SerializedName("questionnaire_slider_id")
    protected String questionnaire_slider_id;
    public String getquestionnaire_slider_id() {return questionnaire_slider_id;}
    public void setquestionnaire_slider_id(String questionnaire_slider_id) {this.questionnaire_slider_id = questionnaire_slider_id;}
    @SerializedName("question_answers_display")
    protected List<String> question_answers_display;
    public List<String> getquestion_answers_display() {return question_answers_display;}
    /**
     * Like every list here, this is null when the key is absent from parsed JSON, so code that
     * iterates it needs a null guard.
     */
    public void setquestion_answers_display(List<String> question_answers_display) {this.question_answers_display = question_answers_display;}

}
