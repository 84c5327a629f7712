/*
 * Holds one questionnaire item record for Gson and Java serialization. It has its own id, a
 * questionnaire_type_id, seven separate item_*_id reference strings, and creation and last-update
 * audit fields. The class does not check which references are set. Any, all or none can be
 * non-null, and nothing matches them against questionnaire_type_id.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QuestionnaireItem implements Serializable {
    @SerializedName("questionnaire_item_id")
    protected String questionnaire_item_id;
    /**
     * The type id and the item_*_id fields below are independent. Setting one does not clear or
     * check the others.
     */
    @SerializedName("questionnaire_type_id")
    protected String questionnaire_type_id;
    /**
     * Each reference is a nullable String filled only if its JSON key is present. Code that reads
     * an item has to decide for itself which of these to follow.
     */
    @SerializedName("item_display_id")
    protected String item_display_id;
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
     * created_at and last_updated_at are unparsed strings. Their JSON keys use last_updated_*,
     * which differs from the updated_* keys used for posts, so the two kinds of payload are not
     * interchangeable.
     */
    @SerializedName("created_at")
    protected String created_at;
    @SerializedName("last_updated_at")
    protected String last_updated_at;
    /**
     * created_by and last_updated_by hold whatever identifier text arrives. No name or user object
     * is attached here.
     */
    @SerializedName("created_by")
    protected String created_by;
    @SerializedName("last_updated_by")
    protected String last_updated_by;

    /**
     * The accessors are simple field reads and writes that Gson bypasses. They do no validation
     * and keep no consistency between the id fields.
     */
    public String getquestionnaire_type_id(){ return this.questionnaire_type_id;}
    public void setquestionnaire_type_id(String value) { this.questionnaire_type_id = value;}
    public String getquestionnaire_item_id(){ return this.questionnaire_item_id;}
    public void setquestionnaire_item_id(String value) { this.questionnaire_item_id = value;}
    public String getitem_display_id(){ return this.item_display_id;}
    public void setitem_display_id(String value) { this.item_display_id = value;}
    public String getitem_mc_id(){ return this.item_mc_id;}
    public void setitem_mc_id(String value) { this.item_mc_id = value;}
    public String getitem_text_id(){ return this.item_text_id;}
    public void setitem_text_id(String value) { this.item_text_id = value;}
    public String getitem_rank_id(){ return this.item_rank_id;}
    public void setitem_rank_id(String value) { this.item_rank_id = value;}
    public String getitem_matrix_id(){ return this.item_matrix_id;}
    public void setitem_matrix_id(String value) { this.item_matrix_id = value;}
    public String getitem_slider_id(){ return this.item_slider_id;}
    public void setitem_slider_id(String value) { this.item_slider_id = value;}
    public String getitem_date_id(){ return this.item_date_id;}
    public void setitem_date_id(String value) { this.item_date_id = value;}
    public String getcreated_at(){ return this.created_at;}
    public void setcreated_at(String value) { this.created_at = value;}
    public String getlast_updated_at(){ return this.last_updated_at;}
    public void setlast_updated_at(String value) { this.last_updated_at = value;}
    public String getcreated_by(){ return this.created_by;}
    public void setcreated_by(String value) { this.created_by = value;}
    public String getlast_updated_by(){ return this.last_updated_by;}
    public void setlast_updated_by(String value) { this.last_updated_by = value;}

}
