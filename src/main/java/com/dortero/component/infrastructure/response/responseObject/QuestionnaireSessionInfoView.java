/*
 * Describes one questionnaire session for display, with the same fields and JSON keys as
 * QuestionnaireSession plus a questionnaire_items list of nested QuestionnaireItemInfoView
 * objects. Gson fills the fields directly by their @SerializedName keys, so both the item objects
 * and their ids can arrive in one payload. Nothing here keeps those two lists, or the score and
 * operation lists, the same length or in the same order. The accessors only read and write the
 * fields and impose no order of calls.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class QuestionnaireSessionInfoView implements Serializable {

    @SerializedName("questionnaire_session_id")
    protected String questionnaire_session_id;

    @SerializedName("session_name")
    protected String session_name;

    /**
     * Full item objects built by Gson from the declared element type; an absent key leaves this
     * null even if questionnaire_item_ids is filled.
     */
    @SerializedName("questionnaire_items")
    protected List<QuestionnaireItemInfoView> questionnaire_items;

    /**
     * Kept apart from questionnaire_items, so a change to one list is not reflected in the other.
     */
    @SerializedName("questionnaire_item_ids")
    protected List<String> questionnaire_item_ids;

    /**
     * Boxed Long elements may be null, and a non-integral JSON number fails parsing.
     */
    @SerializedName("to_show_item_scores")
    protected List<Long> to_show_item_scores;

    /**
     * Raw operation strings; they are neither parsed nor checked here.
     */
    @SerializedName("item_operations")
    protected List<String> item_operations;

    @SerializedName("base_on_key_to_operations")
    protected List<String> base_on_key_to_operations;

    @SerializedName("questionnaire_session_group_id")
    protected String questionnaire_session_group_id;

    /**
     * Audit timestamps are raw strings with no format check.
     */
    @SerializedName("created_at")
    protected String created_at;

    @SerializedName("created_by")
    protected String created_by;

    @SerializedName("last_updated_at")
    protected String last_updated_at;

    @SerializedName("last_updated_by")
    protected String last_updated_by;

    /**
     * name_en, name_tc and name_sc are independent, so any of them can be null while the others
     * are set.
     */
    @SerializedName("name_en")
    protected String name_en;

    @SerializedName("name_tc")
    protected String name_tc;

    @SerializedName("name_sc")
    protected String name_sc;

    public String getname_en() {
        return this.name_en;
    }

    public void setname_en(final String name_en) {
        this.name_en = name_en;
    }

    public String getname_tc() {
        return this.name_tc;
    }

    public void setname_tc(final String name_tc) {
        this.name_tc = name_tc;
    }

    public String getname_sc() {
        return this.name_sc;
    }

    public void setname_sc(final String name_sc) {
        this.name_sc = name_sc;
    }

    public String getquestionnaire_session_id() {
        return this.questionnaire_session_id;
    }

    public void setquestionnaire_session_id(final String questionnaire_session_id) {
        this.questionnaire_session_id = questionnaire_session_id;
    }

    public String getsession_name() {
        return this.session_name;
    }

    public void setsession_name(final String session_name) {
        this.session_name = session_name;
    }

    /**
     * Returns the live id list, so edits through it change this view.
     */
    public List<String> getquestionnaire_item_ids() {
        return this.questionnaire_item_ids;
    }

    public void setquestionnaire_item_ids(final List<String> questionnaire_item_ids) {
        this.questionnaire_item_ids = questionnaire_item_ids;
    }

    /**
     * Callers must check each element for null before unboxing it.
     */
    public List<Long> getto_show_item_scores() {
        return this.to_show_item_scores;
    }

    public void setto_show_item_scores(final List<Long> to_show_item_scores) {
        this.to_show_item_scores = to_show_item_scores;
    }

    public List<String> getitem_operations() {
        return this.item_operations;
    }

    public void setitem_operations(final List<String> item_operations) {
        this.item_operations = item_operations;
    }

    public List<String> getbase_on_key_to_operations() {
        return this.base_on_key_to_operations;
    }

    public void setbase_on_key_to_operations(final List<String> base_on_key_to_operations) {
        this.base_on_key_to_operations = base_on_key_to_operations;
    }

    public String getquestionnaire_session_group_id() {
        return this.questionnaire_session_group_id;
    }

    public void setquestionnaire_session_group_id(final String questionnaire_session_group_id) {
        this.questionnaire_session_group_id = questionnaire_session_group_id;
    }

    public String getcreated_at() {
        return this.created_at;
    }

    public void setcreated_at(final String created_at) {
        this.created_at = created_at;
    }

    public String getcreated_by() {
        return this.created_by;
    }

    public void setcreated_by(final String created_by) {
        this.created_by = created_by;
    }

    public String getlast_updated_at() {
        return this.last_updated_at;
    }

    public void setlast_updated_at(final String last_updated_at) {
        this.last_updated_at = last_updated_at;
    }

    public String getlast_updated_by() {
        return this.last_updated_by;
    }

    public void setlast_updated_by(final String last_updated_by) {
        this.last_updated_by = last_updated_by;
    }

    /**
     * Returns the same list the field holds, so changes to it show up in later serialization of
     * this view.
     */
    public List<QuestionnaireItemInfoView> getquestionnaire_items() {
        return this.questionnaire_items;
    }

    /**
     * Stores the caller's list by reference; questionnaire_item_ids is not updated to match it.
     */
    public void setquestionnaire_items(final List<QuestionnaireItemInfoView> questionnaire_items) {
        this.questionnaire_items = questionnaire_items;
    }

}
