/*
 * Holds the four strings shared by questionnaire item headers: key, item id, description text and
 * play status. They are set only by the constructor and read through getters, since there are no
 * setters.
 */
package com.dortero.main.questionnaire.model;

public class QuestionnaireCommonHeaderInfo {
	
	String apiKey;
	String questionnaireItemId;
	String questionDescription;
	
	String playStatus;
	
	/**
	 * Stores each argument as given, with no null checks or copying, so a null passed here is
	 * returned unchanged by the matching getter.
	 */
	public QuestionnaireCommonHeaderInfo(String apiKey, String questionnaireItemId, String questionDescription, String playStatus) {
		this.apiKey = apiKey;
		this.questionnaireItemId = questionnaireItemId;
		this.questionDescription = questionDescription;
		this.playStatus = playStatus;
	}
	
	public String getApiKey() {
		return apiKey;
	}
	
	public String getQuestionnaireItemId() {
		return questionnaireItemId;
	}
	
	public String getQuestionDescription() {
		return questionDescription;
	}
	
	public String getPlayStatus() {
		return playStatus;
	}
}
