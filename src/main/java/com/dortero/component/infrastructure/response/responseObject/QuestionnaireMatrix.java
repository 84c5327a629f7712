/*
 * Holds one matrix question as exchanged with JSON through Gson. Single-value fields carry the
 * question text and audio link, each also in en, tc and sc suffixed forms. A group of lists
 * carries contents, answer ids, answer type ids, scores, per-suffix contents and audio links, and
 * api keys. Gson reads and writes the protected fields directly by their @SerializedName keys, so
 * the accessors serve only Java code. Its fields and keys match QuestionnaireMatrixInfoView one
 * for one, so the same JSON maps onto either class.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization of this object also writes each list it holds, so any list placed here must
 * be serializable. The ArrayList instances Gson creates for List fields by default are
 * serializable.
 */
public class QuestionnaireMatrix implements Serializable {

    /**
     * languages is a list, while language below is a single string; nothing in this class checks
     * that language appears in languages.
     */
    @SerializedName("languages")
    protected List<String> languages;
    
    /**
     * api_key is one string for the whole question, separate from the question_api_keys list
     * further down.
     */
    @SerializedName("api_key")
    protected String api_key;
    
    @SerializedName("questionnaire_matrix_id")
    protected String questionnaire_matrix_id;
    
    @SerializedName("question_description")
    protected String question_description;
    
    @SerializedName("audio_url")
    protected String audio_url;
    
    @SerializedName("language")
    protected String language;
    
    @SerializedName("question_headers")
    protected List<String> question_headers;
    
    /**
     * The suffixed question and audio fields are stored apart from question_description and
     * audio_url. Nothing here fills one from another, so each must be set on its own.
     */
    @SerializedName("question_en")
    protected String question_en;
    
    @SerializedName("question_tc")
    protected String question_tc;
    
    @SerializedName("question_sc")
    protected String question_sc;
    
    @SerializedName("audio_url_en")
    protected String audio_url_en;
    
    @SerializedName("audio_url_tc")
    protected String audio_url_tc;
    
    @SerializedName("audio_url_sc")
    protected String audio_url_sc;
    
    /**
     * Nothing in this class ties these lists together or checks that their lengths match. Code
     * that pairs them by index must check sizes itself; for example, three contents with two
     * scores leave the third content without a score.
     */
    @SerializedName("question_contents")
    protected List<String> question_contents;
    
    @SerializedName("question_answer_ids")
    protected List<String> question_answer_ids;
    
    @SerializedName("question_answer_type_ids")
    protected List<String> question_answer_type_ids;
    
    /**
     * Gson reads each JSON number into a Long, so [3, null, 1] gives 3L, null and 1L. The null
     * element throws NullPointerException if it is unboxed to long. A fractional value such as 2.5
     * makes parsing fail.
     */
    @SerializedName("question_scores")
    protected List<Long> question_scores;
    
    @SerializedName("question_contents_en")
    protected List<String> question_contents_en;
    
    @SerializedName("question_contents_tc")
    protected List<String> question_contents_tc;
    
    @SerializedName("question_contents_sc")
    protected List<String> question_contents_sc;
    
    @SerializedName("audio_urls_en")
    protected List<String> audio_urls_en;
    
    @SerializedName("audio_urls_tc")
    protected List<String> audio_urls_tc;
    
    @SerializedName("audio_urls_sc")
    protected List<String> audio_urls_sc;
    
    @SerializedName("question_api_keys")
    protected List<String> question_api_keys;
    
    /**
     * audio_urls is the unsuffixed list beside the en, tc and sc audio lists, in the same way that
     * audio_url stands beside the suffixed single links.
     */
    @SerializedName("audio_urls")
    protected List<String> audio_urls;

    /**
     * Accessors are plain reads and writes in no particular field order. A list getter returns the
     * held list itself, so changes made through it alter this object.
     */
    public String getapi_key() {
        return this.api_key;
    }
    
    public void setapi_key(String api_key) {
        this.api_key = api_key;
    }
    public String getquestion_description() {
        return this.question_description;
    }
    
    public void setquestion_description(String question_description) {
        this.question_description = question_description;
    }
    public String getaudio_url() {
        return this.audio_url;
    }
    
    public void setaudio_url(String audio_url) {
        this.audio_url = audio_url;
    }
    public String getlanguage() {
        return this.language;
    }
    
    public void setlanguage(String language) {
        this.language = language;
    }
    public String getquestion_en() {
        return this.question_en;
    }
    
    public void setquestion_en(String question_en) {
        this.question_en = question_en;
    }
    public String getquestion_tc() {
        return this.question_tc;
    }
    
    public void setquestion_tc(String question_tc) {
        this.question_tc = question_tc;
    }
    public String getquestion_sc() {
        return this.question_sc;
    }
    
    public void setquestion_sc(String question_sc) {
        this.question_sc = question_sc;
    }
    public String getaudio_url_en() {
        return this.audio_url_en;
    }
    
    public void setaudio_url_en(String audio_url_en) {
        this.audio_url_en = audio_url_en;
    }
    public String getaudio_url_tc() {
        return this.audio_url_tc;
    }
    
    public void setaudio_url_tc(String audio_url_tc) {
        this.audio_url_tc = audio_url_tc;
    }
    public String getaudio_url_sc() {
        return this.audio_url_sc;
    }
    
    public void setaudio_url_sc(String audio_url_sc) {
        this.audio_url_sc = audio_url_sc;
    }
    public List<String> getquestion_contents() {
        return this.question_contents;
    }
    
    /**
     * The setter stores the caller's list reference, so the caller and this object share one list
     * from then on.
     */
    public void setquestion_contents(List<String> question_contents) {
        this.question_contents = question_contents;
    }
    public List<String> getquestion_answer_ids() {
        return this.question_answer_ids;
    }
    
    public void setquestion_answer_ids(List<String> question_answer_ids) {
        this.question_answer_ids = question_answer_ids;
    }
    public List<String> getquestion_answer_type_ids() {
        return this.question_answer_type_ids;
    }
    
    public void setquestion_answer_type_ids(List<String> question_answer_type_ids) {
        this.question_answer_type_ids = question_answer_type_ids;
    }
    public List<Long> getquestion_scores() {
        return this.question_scores;
    }
    
    public void setquestion_scores(List<Long> question_scores) {
        this.question_scores = question_scores;
    }
    public List<String> getquestion_contents_en() {
        return this.question_contents_en;
    }
    
    public void setquestion_contents_en(List<String> question_contents_en) {
        this.question_contents_en = question_contents_en;
    }
    public List<String> getquestion_contents_tc() {
        return this.question_contents_tc;
    }
    
    public void setquestion_contents_tc(List<String> question_contents_tc) {
        this.question_contents_tc = question_contents_tc;
    }
    public List<String> getquestion_contents_sc() {
        return this.question_contents_sc;
    }
    
    public void setquestion_contents_sc(List<String> question_contents_sc) {
        this.question_contents_sc = question_contents_sc;
    }
    public List<String> getaudio_urls_en() {
        return this.audio_urls_en;
    }
    
    public void setaudio_urls_en(List<String> audio_urls_en) {
        this.audio_urls_en = audio_urls_en;
    }
    public List<String> getaudio_urls_tc() {
        return this.audio_urls_tc;
    }
    
    public void setaudio_urls_tc(List<String> audio_urls_tc) {
        this.audio_urls_tc = audio_urls_tc;
    }
    public List<String> getaudio_urls_sc() {
        return this.audio_urls_sc;
    }
    
    public void setaudio_urls_sc(List<String> audio_urls_sc) {
        this.audio_urls_sc = audio_urls_sc;
    }
    public List<String> getquestion_api_keys() {
        return this.question_api_keys;
    }
    
    public void setquestion_api_keys(List<String> question_api_keys) {
        this.question_api_keys = question_api_keys;
    }
    public List<String> getaudio_urls() {
        return this.audio_urls;
    }
    
    public void setaudio_urls(List<String> audio_urls) {
        this.audio_urls = audio_urls;
    }
    public List<String> getlanguages() {
        return this.languages;
    }
    
    public void setlanguages(List<String> languages) {
        this.languages = languages;
    }
    public List<String> getquestion_headers() {
        return this.question_headers;
    }
    
    public void setquestion_headers(List<String> question_headers) {
        this.question_headers = question_headers;
    }
    public String getquestionnaire_matrix_id() {
        return this.questionnaire_matrix_id;
    }
    
    public void setquestionnaire_matrix_id(String questionnaire_matrix_id) {
        this.questionnaire_matrix_id = questionnaire_matrix_id;
    }
}
