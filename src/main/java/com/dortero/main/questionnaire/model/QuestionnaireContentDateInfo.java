/*
 * Holds the state of one date-type questionnaire item: the chosen date, identifying strings,
 * description, play status and an editable flag. One constructor copies the id, key and
 * description from a date view object, and the other takes each value directly. After construction
 * only the date, play status and editable flag can change, through setters.
 */
package com.dortero.main.questionnaire.model;

import com.dortero.component.infrastructure.response.responseObject.QuestionnaireDateInfoView;

import java.util.Date;

public class QuestionnaireContentDateInfo {

	Date selectDate;
	String questionnaireItemId;
	String apiKey;
	String questionDescription;
	String playStatus;

	/**
	 * Starts true and neither constructor changes it, so only setEditable can turn editing off.
	 */
	boolean isEditable = true;

	/**
	 * Reads the item id, key and description from the view; a null view throws
	 * NullPointerException before any of these fields is set.
	 */
	public QuestionnaireContentDateInfo(QuestionnaireDateInfoView dateView, Date selectDate, String playStatus) {
		this.selectDate = selectDate;
		questionnaireItemId = dateView.getquestionnaire_date_id();
		apiKey = dateView.getapi_key();
		questionDescription = dateView.getquestion_description();
		this.playStatus = playStatus;
	}

	public QuestionnaireContentDateInfo(Date selectDate, String questionnaireItemId, String apiKey,
			String questionDescription, String playStatus) {
		this.selectDate = selectDate;
		this.questionnaireItemId = questionnaireItemId;
		this.apiKey = apiKey;
		this.questionDescription = questionDescription;
		this.playStatus = playStatus;
	}

	public Date getSelectDate() {
		return selectDate;
	}

	public String getQuestionnaireItemId() {
		return questionnaireItemId;
	}

	public String getApiKey() {
		return apiKey;
	}

	public String getQuestionDescription() {
		return questionDescription;
	}

	public String getPlayStatus() {
		return playStatus;
	}

	public void setSelectDate(Date date) {
		selectDate = date;
	}

	public void setPlayStatus(String playStatus) {
		this.playStatus = playStatus;
	}

	public boolean isEditable() {
		return isEditable;
	}

	public void setEditable(boolean isEditable) {
		this.isEditable = isEditable;
	}

}
