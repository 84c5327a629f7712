/*
 * Carries one questionnaire item's id with a score and a show flag, mapped to and from JSON by
 * Gson through the @SerializedName keys.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QuestionnaireItemStatusView implements Serializable {

    @SerializedName("questionnaire_item_id")
    protected String questionnaire_item_id;
    
    /**
     * Both numbers are primitive longs, so a missing key or a JSON null leaves 0, and an absent
     * score cannot be told apart from a real 0.
     */
    @SerializedName("score")
    protected long score;
    
    @SerializedName("show_flag")
    protected long show_flag;

    public String getquestionnaire_item_id() {
        return this.questionnaire_item_id;
    }
    
    public void setquestionnaire_item_id(String questionnaire_item_id) {
        this.questionnaire_item_id = questionnaire_item_id;
    }
    public long getscore() {
        return this.score;
    }
    
    public void setscore(long score) {
        this.score = score;
    }
    public long getshow_flag() {
        return this.show_flag;
    }
    
    public void setshow_flag(long show_flag) {
        this.show_flag = show_flag;
    }
}
