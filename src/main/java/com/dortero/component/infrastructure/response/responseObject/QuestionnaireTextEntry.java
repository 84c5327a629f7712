/*
 * Carries one questionnaire text entry as eleven String fields, each bound to its JSON key by
 * Gson's @SerializedName and read or written directly by Gson through reflection. It pairs a
 * question text and an audio url in general form with three suffixed variants of each, plus a
 * language value, a description, an api_key and an id. The getters and setters only return or
 * replace a field; none chooses a variant by language or checks the strings.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Has the same eleven keys and types as QuestionnaireTextEntryInfoView without sharing a type with
 * it, so a change to one class has to be repeated in the other; with no serialVersionUID declared,
 * any field change also alters the computed one used by Java serialization.
 */
public class  QuestionnaireTextEntry implements Serializable {

    @SerializedName("api_key")
    protected String api_key;

    @SerializedName("question_description")
    protected String question_description;

    /**
     * audio_url and the suffixed audio_url_* fields are independent; an absent key leaves its
     * field null and nothing substitutes one for another.
     */
    @SerializedName("audio_url")
    protected String audio_url;

    /**
     * Held as free text; no set of allowed values is enforced here.
     */
    @SerializedName("language")
    protected String language;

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

    @SerializedName("questionnaire_text_entry_id")
    protected String questionnaire_text_entry_id;

    
    public String getapi_key()
    {
        return api_key;
    }

    public void setapi_key(String api_key)
    {
        this.api_key = api_key;
    }
    
    public String getquestion_description()
    {
        return question_description;
    }

    public void setquestion_description(String question_description)
    {
        this.question_description = question_description;
    }
    
    public String getaudio_url()
    {
        return audio_url;
    }

    public void setaudio_url(String audio_url)
    {
        this.audio_url = audio_url;
    }
    
    public String getlanguage()
    {
        return language;
    }

    public void setlanguage(String language)
    {
        this.language = language;
    }
    
    public String getquestion_en()
    {
        return question_en;
    }

    public void setquestion_en(String question_en)
    {
        this.question_en = question_en;
    }
    
    public String getquestion_tc()
    {
        return question_tc;
    }

    public void setquestion_tc(String question_tc)
    {
        this.question_tc = question_tc;
    }
    
    public String getquestion_sc()
    {
        return question_sc;
    }

    public void setquestion_sc(String question_sc)
    {
        this.question_sc = question_sc;
    }
    
    public String getaudio_url_en()
    {
        return audio_url_en;
    }

    public void setaudio_url_en(String audio_url_en)
    {
        this.audio_url_en = audio_url_en;
    }
    
    public String getaudio_url_tc()
    {
        return audio_url_tc;
    }

    public void setaudio_url_tc(String audio_url_tc)
    {
        this.audio_url_tc = audio_url_tc;
    }
    
    public String getaudio_url_sc()
    {
        return audio_url_sc;
    }

    public void setaudio_url_sc(String audio_url_sc)
    {
        this.audio_url_sc = audio_url_sc;
    }
    
    public String getquestionnaire_text_entry_id()
    {
        return questionnaire_text_entry_id;
    }

    public void setquestionnaire_text_entry_id(String questionnaire_text_entry_id)
    {
        this.questionnaire_text_entry_id = questionnaire_text_entry_id;
    }
    

}
