/*
 * Holds one questionnaire response as Gson maps it to and from JSON, binding each field to the
 * snake_case key named in its @SerializedName annotation. The nested results array is parsed into
 * QuestionnaireResponseResultInfoView elements, and the item status array into
 * QuestionnaireItemStatusView elements. Gson reads and writes the fields directly, so the
 * accessors serve only Java callers and do not affect the JSON mapping. No state is shared beyond
 * the fields themselves, and the calls need no particular order.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so every field starts as null until a setter
 * runs or Gson fills it from a payload.
 */
public class QuestionnaireResponseInfoView implements Serializable {

    /**
     * Result entries carry a field under the same questionnaire_response_id key, so a caller can
     * match them to this response, but nothing here checks that the two values agree.
     */
    @SerializedName("questionnaire_response_id")
    protected String questionnaire_response_id;

    @SerializedName("questionnaire_code")
    protected String questionnaire_code;

    @SerializedName("hub_member_id")
    protected String hub_member_id;

    @SerializedName("authorized_user_id")
    protected String authorized_user_id;

    @SerializedName("questionnaire_template_id")
    protected String questionnaire_template_id;

    /**
     * Boxed Boolean instead of boolean, so a payload that lacks is_completed leaves this null
     * rather than false, and unboxing it without a null check throws NullPointerException.
     */
    @SerializedName("is_completed")
    protected Boolean is_completed;

    @SerializedName("status")
    protected String status;

    /**
     * Timestamps stay as raw strings with no parsing or format check, so whatever text the JSON
     * held is returned unchanged.
     */
    @SerializedName("created_at")
    protected String created_at;

    @SerializedName("last_updated_at")
    protected String last_updated_at;

    @SerializedName("created_by")
    protected String created_by;

    @SerializedName("last_updated_by")
    protected String last_updated_by;

    /**
     * Like is_completed, this field and is_generate_from_hku are boxed and can be null when their
     * keys are absent.
     */
    @SerializedName("is_enable")
    protected Boolean is_enable;

    @SerializedName("is_generate_from_hku")
    protected Boolean is_generate_from_hku;

    @SerializedName("related_event_id")
    protected String related_event_id;

    @SerializedName("related_member_id")
    protected String related_member_id;

    /**
     * Gson builds each element from the declared generic type; an absent key leaves the list null,
     * while an empty JSON array gives an empty list.
     */
    @SerializedName("questionnaire_results")
    protected List<QuestionnaireResponseResultInfoView> questionnaire_results;

    /**
     * Follows the same null versus empty rule as questionnaire_results, with elements parsed as
     * QuestionnaireItemStatusView.
     */
    @SerializedName("questionnaire_items_status")
    protected List<QuestionnaireItemStatusView> questionnaire_items_status;

    @SerializedName("questionnaire_from")
    protected String questionnaire_from;

    /**
     * Getters return the field as it is, with no default, so any key missing from the parsed JSON
     * shows up here as null.
     */
    public String getquestionnaire_response_id() {
        return this.questionnaire_response_id;
    }

    public void setquestionnaire_response_id(final String questionnaire_response_id) {
        this.questionnaire_response_id = questionnaire_response_id;
    }

    public String getquestionnaire_code() {
        return this.questionnaire_code;
    }

    public void setquestionnaire_code(final String questionnaire_code) {
        this.questionnaire_code = questionnaire_code;
    }

    public String gethub_member_id() {
        return this.hub_member_id;
    }

    public void sethub_member_id(final String hub_member_id) {
        this.hub_member_id = hub_member_id;
    }

    public String getauthorized_user_id() {
        return this.authorized_user_id;
    }

    public void setauthorized_user_id(final String authorized_user_id) {
        this.authorized_user_id = authorized_user_id;
    }

    public String getquestionnaire_template_id() {
        return this.questionnaire_template_id;
    }

    public void setquestionnaire_template_id(final String questionnaire_template_id) {
        this.questionnaire_template_id = questionnaire_template_id;
    }

    public Boolean getis_completed() {
        return this.is_completed;
    }

    public void setis_completed(final Boolean is_completed) {
        this.is_completed = is_completed;
    }

    public String getstatus() {
        return this.status;
    }

    public void setstatus(final String status) {
        this.status = status;
    }

    public String getcreated_at() {
        return this.created_at;
    }

    public void setcreated_at(final String created_at) {
        this.created_at = created_at;
    }

    public String getlast_updated_at() {
        return this.last_updated_at;
    }

    public void setlast_updated_at(final String last_updated_at) {
        this.last_updated_at = last_updated_at;
    }

    public String getcreated_by() {
        return this.created_by;
    }

    public void setcreated_by(final String created_by) {
        this.created_by = created_by;
    }

    public String getlast_updated_by() {
        return this.last_updated_by;
    }

    public void setlast_updated_by(final String last_updated_by) {
        this.last_updated_by = last_updated_by;
    }

    public Boolean getis_enable() {
        return this.is_enable;
    }

    public void setis_enable(final Boolean is_enable) {
        this.is_enable = is_enable;
    }

    public Boolean getis_generate_from_hku() {
        return this.is_generate_from_hku;
    }

    public void setis_generate_from_hku(final Boolean is_generate_from_hku) {
        this.is_generate_from_hku = is_generate_from_hku;
    }

    public String getrelated_event_id() {
        return this.related_event_id;
    }

    public void setrelated_event_id(final String related_event_id) {
        this.related_event_id = related_event_id;
    }

    public String getrelated_member_id() {
        return this.related_member_id;
    }

    public void setrelated_member_id(final String related_member_id) {
        this.related_member_id = related_member_id;
    }

    /**
     * Returns the same list object the field holds, so a caller's edits to it change this view and
     * any later serialization of it.
     */
    public List<QuestionnaireResponseResultInfoView> getquestionnaire_results() {
        return this.questionnaire_results;
    }

    /**
     * Stores the caller's list by reference without copying it, so later changes to that list are
     * seen through this object.
     */
    public void setquestionnaire_results(final List<QuestionnaireResponseResultInfoView> questionnaire_results) {
        this.questionnaire_results = questionnaire_results;
    }

    public List<QuestionnaireItemStatusView> getquestionnaire_items_status() {
        return this.questionnaire_items_status;
    }

    public void setquestionnaire_items_status(final List<QuestionnaireItemStatusView> questionnaire_items_status) {
        this.questionnaire_items_status = questionnaire_items_status;
    }

    public String getquestionnaire_from() {
        return this.questionnaire_from;
    }

    /**
     * Accepts any string, including null; nothing here limits which values questionnaire_from may
     * take.
     */
    public void setquestionnaire_from(final String questionnaire_from) {
        this.questionnaire_from = questionnaire_from;
    }

}
