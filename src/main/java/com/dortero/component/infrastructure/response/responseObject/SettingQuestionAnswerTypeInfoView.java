/*
 * A question answer type entry from a response. It has an id, a code, display names in en, tc and
 * sc, and a remark. The class declares no getters, so only the package or a subclass reads the
 * fields.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Gson fills the protected fields by key; keys absent from the payload stay null.
 */
public class SettingQuestionAnswerTypeInfoView implements Serializable {

    @SerializedName("setting_question_answer_type_id")
    protected String setting_question_answer_type_id;

    @SerializedName("code")
    protected String code;

    @SerializedName("display_name_en")
    protected String display_name_en;

    @SerializedName("display_name_tc")
    protected String display_name_tc;

    @SerializedName("display_name_sc")
    protected String display_name_sc;

    @SerializedName("remark")
    protected String remark;
}
