/*
 * Holds one answer within a questionnaire response, as Gson maps it between a JSON object and
 * fields named by @SerializedName. Answers are held as lists: free values, and the ids of the
 * answers that were chosen.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class QuestionnaireResponseResult implements Serializable {

    @SerializedName("questionnaire_response_result_id")
    protected String questionnaire_response_result_id;

    @SerializedName("questionnaire_response_id")
    protected String questionnaire_response_id;

    @SerializedName("questionnaire_item_id")
    protected String questionnaire_item_id;

    @SerializedName("key")
    protected String key;

    /**
     * An item can store several values; an absent key leaves this null, and an empty array gives
     * an empty list.
     */
    @SerializedName("values")
    protected List<String> values;

    /**
     * Kept separately from values, and nothing here checks that the two lists line up by length or
     * order.
     */
    @SerializedName("selected_answer_ids")
    protected List<String> selected_answer_ids;

    @SerializedName("audio_status")
    protected String audio_status;

    public String getquestionnaire_response_result_id() {
        return this.questionnaire_response_result_id;
    }

    public void setquestionnaire_response_result_id(final String questionnaire_response_result_id) {
        this.questionnaire_response_result_id = questionnaire_response_result_id;
    }

    public String getquestionnaire_response_id() {
        return this.questionnaire_response_id;
    }

    public void setquestionnaire_response_id(final String questionnaire_response_id) {
        this.questionnaire_response_id = questionnaire_response_id;
    }

    public String getquestionnaire_item_id() {
        return this.questionnaire_item_id;
    }

    public void setquestionnaire_item_id(final String questionnaire_item_id) {
        this.questionnaire_item_id = questionnaire_item_id;
    }

    public String getkey() {
        return this.key;
    }

    public void setkey(final String key) {
        this.key = key;
    }

    /**
     * Returns the stored list itself, not a copy, so edits through it change this object.
     */
    public List<String> getvalues() {
        return this.values;
    }

    /**
     * Keeps the reference that was passed in, so the caller and this object share one list.
     */
    public void setvalues(final List<String> values) {
        this.values = values;
    }

    public List<String> getselected_answer_ids() {
        return this.selected_answer_ids;
    }

    public void setselected_answer_ids(final List<String> selected_answer_ids) {
        this.selected_answer_ids = selected_answer_ids;
    }

    public String getaudio_status() {
        return this.audio_status;
    }

    /**
     * Accepts any string; audio_status is neither checked nor converted here.
     */
    public void setaudio_status(final String audio_status) {
        this.audio_status = audio_status;
    }

}
