/*
 * Models one questionnaire item as Gson reads it from or writes it to JSON. It holds an id string
 * for each item kind next to the nested view for that kind, the item's questionnaire type, and
 * audit strings for creation and last update. Gson sets and reads the protected fields directly
 * through their @SerializedName keys, so the getters and setters never run during parsing and
 * serve only Java callers. Nothing here links an id to its nested view or limits how many kinds
 * are filled. A key missing from the JSON leaves its field null.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Because this type is Serializable, Java serialization also writes every non-null nested view it
 * holds, so each of those view classes must be serializable too or writing fails with
 * NotSerializableException.
 */
public class QuestionnaireItemInfoView implements Serializable {

    /**
     * Ids are plain strings: Gson keeps a JSON string as it is, and a JSON number such as 42 would
     * be stored as the text "42".
     */
    @SerializedName("questionnaire_type_id")
    protected String questionnaire_type_id;
    
    @SerializedName("questionnaire_item_id")
    protected String questionnaire_item_id;
    
    @SerializedName("item_display_id")
    protected String item_display_id;
    
    /**
     * Each kind id has a matching nested view further down, item_mc_id with item_mc and so on. The
     * two are set independently, so an id may be present while its view is null, or the reverse.
     */
    @SerializedName("item_mc_id")
    protected String item_mc_id;
    
    @SerializedName("item_text_id")
    protected String item_text_id;
    
    @SerializedName("item_rank_id")
    protected String item_rank_id;
    
    @SerializedName("item_matrix_id")
    protected String item_matrix_id;
    
    @SerializedName("item_slider_id")
    protected String item_slider_id;
    
    @SerializedName("item_date_id")
    protected String item_date_id;
    
    /**
     * Timestamps stay as raw text with no date parsing or format check, so getcreated_at returns
     * exactly the string the JSON held.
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
     * Nested views are held as whole objects. With Gson's default settings, any view that is null
     * is left out when this object is written back to JSON.
     */
    @SerializedName("questionnaire_type")
    protected SettingQuestionnaireTypeInfoView questionnaire_type;
    
    /**
     * item_mc through item_date each use a different view type, so Gson parses each kind's JSON
     * object with that kind's own field mapping.
     */
    @SerializedName("item_mc")
    protected QuestionnaireMultipleChoiceInfoView item_mc;
    
    @SerializedName("item_display")
    protected QuestionnaireDisplayOnlyInfoView item_display;
    
    @SerializedName("item_text")
    protected QuestionnaireTextEntryInfoView item_text;
    
    @SerializedName("item_rank")
    protected QuestionnaireRankInfoView item_rank;
    
    @SerializedName("item_matrix")
    protected QuestionnaireMatrixInfoView item_matrix;
    
    @SerializedName("item_slider")
    protected QuestionnaireSliderInfoView item_slider;
    
    @SerializedName("item_date")
    protected QuestionnaireDateInfoView item_date;

    /**
     * Accessor names are get or set followed by the exact field name, with no camel casing. Each
     * one reads or assigns its field without checks.
     */
    public String getquestionnaire_type_id() {
        return this.questionnaire_type_id;
    }
    
    public void setquestionnaire_type_id(String questionnaire_type_id) {
        this.questionnaire_type_id = questionnaire_type_id;
    }
    public String getquestionnaire_item_id() {
        return this.questionnaire_item_id;
    }
    
    public void setquestionnaire_item_id(String questionnaire_item_id) {
        this.questionnaire_item_id = questionnaire_item_id;
    }
    public String getitem_display_id() {
        return this.item_display_id;
    }
    
    public void setitem_display_id(String item_display_id) {
        this.item_display_id = item_display_id;
    }
    public String getitem_mc_id() {
        return this.item_mc_id;
    }
    
    public void setitem_mc_id(String item_mc_id) {
        this.item_mc_id = item_mc_id;
    }
    public String getitem_text_id() {
        return this.item_text_id;
    }
    
    public void setitem_text_id(String item_text_id) {
        this.item_text_id = item_text_id;
    }
    public String getitem_rank_id() {
        return this.item_rank_id;
    }
    
    public void setitem_rank_id(String item_rank_id) {
        this.item_rank_id = item_rank_id;
    }
    public String getitem_matrix_id() {
        return this.item_matrix_id;
    }
    
    public void setitem_matrix_id(String item_matrix_id) {
        this.item_matrix_id = item_matrix_id;
    }
    public String getitem_slider_id() {
        return this.item_slider_id;
    }
    
    public void setitem_slider_id(String item_slider_id) {
        this.item_slider_id = item_slider_id;
    }
    public String getitem_date_id() {
        return this.item_date_id;
    }
    
    public void setitem_date_id(String item_date_id) {
        this.item_date_id = item_date_id;
    }
    public String getcreated_at() {
        return this.created_at;
    }
    
    public void setcreated_at(String created_at) {
        this.created_at = created_at;
    }
    public String getlast_updated_at() {
        return this.last_updated_at;
    }
    
    public void setlast_updated_at(String last_updated_at) {
        this.last_updated_at = last_updated_at;
    }
    public String getcreated_by() {
        return this.created_by;
    }
    
    public void setcreated_by(String created_by) {
        this.created_by = created_by;
    }
    public String getlast_updated_by() {
        return this.last_updated_by;
    }
    
    public void setlast_updated_by(String last_updated_by) {
        this.last_updated_by = last_updated_by;
    }
    public SettingQuestionnaireTypeInfoView getquestionnaire_type() {
        return this.questionnaire_type;
    }
    
    /**
     * Setters keep the caller's object itself rather than a copy, so later changes made through
     * either reference are seen by both.
     */
    public void setquestionnaire_type(SettingQuestionnaireTypeInfoView questionnaire_type) {
        this.questionnaire_type = questionnaire_type;
    }
    public QuestionnaireMultipleChoiceInfoView getitem_mc() {
        return this.item_mc;
    }
    
    public void setitem_mc(QuestionnaireMultipleChoiceInfoView item_mc) {
        this.item_mc = item_mc;
    }
    public QuestionnaireDisplayOnlyInfoView getitem_display() {
        return this.item_display;
    }
    
    public void setitem_display(QuestionnaireDisplayOnlyInfoView item_display) {
        this.item_display = item_display;
    }
    public QuestionnaireTextEntryInfoView getitem_text() {
        return this.item_text;
    }
    
    public void setitem_text(QuestionnaireTextEntryInfoView item_text) {
        this.item_text = item_text;
    }
    public QuestionnaireRankInfoView getitem_rank() {
        return this.item_rank;
    }
    
    public void setitem_rank(QuestionnaireRankInfoView item_rank) {
        this.item_rank = item_rank;
    }
    public QuestionnaireMatrixInfoView getitem_matrix() {
        return this.item_matrix;
    }
    
    public void setitem_matrix(QuestionnaireMatrixInfoView item_matrix) {
        this.item_matrix = item_matrix;
    }
    public QuestionnaireSliderInfoView getitem_slider() {
        return this.item_slider;
    }
    
    public void setitem_slider(QuestionnaireSliderInfoView item_slider) {
        this.item_slider = item_slider;
    }
    public QuestionnaireDateInfoView getitem_date() {
        return this.item_date;
    }
    
    public void setitem_date(QuestionnaireDateInfoView item_date) {
        this.item_date = item_date;
    }
}
