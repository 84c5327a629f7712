/*
 * Carries the URL of questionnaire audio and its language as Gson parses them from JSON, with a
 * success flag, an error text and the echoed request parameters.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.main.infrastructure.param.GetQuestionnaireAudioForMemberParam;

public class GetQuestionnaireAudioForMemberResponse extends DorteroQueryResponse
{
	public GetQuestionnaireAudioForMemberResponse ()
	{
		
	}
	
	public String getaudio_url() { return audio_url; }
	public void setaudio_url(String audio_url) { this.audio_url = audio_url; }
	/**
	 * Plain string, null when the "audio_url" key is absent.
	 */
	@SerializedName("audio_url")
	protected String audio_url;

	public String getlanguage() { return language; }
	public void setlanguage(String language) { this.language = language; }
	/**
	 * Free-form string; no set of language values is enforced here.
	 */
	@SerializedName("language")
	protected String language;

	public boolean getsuccess() { return success; }
	public void setsuccess(boolean success) { this.success = success; }
	@SerializedName("success")
	protected boolean success;

	public String geterror() { return error; }
	public void seterror(String error) { this.error = error; }
	@SerializedName("error")
	protected String error;

	public GetQuestionnaireAudioForMemberParam getParam() { return param; }
	public void setParam(GetQuestionnaireAudioForMemberParam param) { this.param = param; }
	/**
	 * Keyed by the parameter class name, so it sits beside, not in place of, the inherited "param"
	 * field.
	 */
	@SerializedName("GetQuestionnaireAudioForMemberParam")
	protected GetQuestionnaireAudioForMemberParam param;

}
