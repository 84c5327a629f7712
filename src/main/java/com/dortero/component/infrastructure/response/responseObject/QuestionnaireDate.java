/*
 * Holds one date-type questionnaire entry as it moves between JSON and Java: Gson maps each field
 * to the JSON key in its annotation, and Java serialization can copy it. The class has no logic
 * beyond getting and setting fields. It keeps an untagged question text and audio URL next to
 * three suffixed variants of each and a language string. Nothing here chooses among the variants.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class QuestionnaireDate implements Serializable {
    @SerializedName("questionnaire_date_id")
    protected String questionnaire_date_id;
    @SerializedName("api_key")
    protected String api_key;
    @SerializedName("question_description")
    protected String question_description;
    @SerializedName("audio_url")
    protected String audio_url;
    @SerializedName("language")
    protected String language;
    /**
     * The _en, _tc and _sc variants are independent fields. A null in one is not filled from
     * question_description or from another variant, and the audio_url variants work the same way.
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
     * Plain field access with no checks, and Gson does not call these methods. Any value,
     * including null or an empty string, is stored unchanged.
     */
    public String getapi_key(){ return this.api_key;}
    public void setapi_key(String value) { this.api_key = value;}
    public String getquestion_description(){ return this.question_description;}
    public void setquestion_description(String value) { this.question_description = value;}
    public String getaudio_url(){ return this.audio_url;}
    public void setaudio_url(String value) { this.audio_url = value;}
    public String getlanguage(){ return this.language;}
    public void setlanguage(String value) { this.language = value;}
    public String getquestion_en(){ return this.question_en;}
    public void setquestion_en(String value) { this.question_en = value;}
    public String getquestion_tc(){ return this.question_tc;}
    public void setquestion_tc(String value) { this.question_tc = value;}
    public String getquestion_sc(){ return this.question_sc;}
    public void setquestion_sc(String value) { this.question_sc = value;}
    public String getaudio_url_en(){ return this.audio_url_en;}
    public void setaudio_url_en(String value) { this.audio_url_en = value;}
    public String getaudio_url_tc(){ return this.audio_url_tc;}
    public void setaudio_url_tc(String value) { this.audio_url_tc = value;}
    public String getaudio_url_sc(){ return this.audio_url_sc;}
    public void setaudio_url_sc(String value) { this.audio_url_sc = value;}
    /**
     * The id accessors come last even though the id field comes first. The order of declarations
     * has no effect on the JSON keys, because each key comes from its annotation.
     */
    public String getquestionnaire_date_id(){ return this.questionnaire_date_id;}
    public void setquestionnaire_date_id(String value) { this.questionnaire_date_id = value;}

}
