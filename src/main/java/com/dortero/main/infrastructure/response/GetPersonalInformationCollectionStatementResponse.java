/*
 * Carries the text of a personal information collection statement as Gson parses it from JSON,
 * with a success flag, an error text and the echoed request parameters.
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;
import com.dortero.main.infrastructure.param.GetPersonalInformationCollectionStatementParam;

public class GetPersonalInformationCollectionStatementResponse extends DorteroQueryResponse
{
	public GetPersonalInformationCollectionStatementResponse ()
	{
		
	}
	
	public String getcontent() { return content; }
	public void setcontent(String content) { this.content = content; }
	/**
	 * Null when the "content" key is absent.
	 */
	@SerializedName("content")
	protected String content;

	public boolean getsuccess() { return success; }
	public void setsuccess(boolean success) { this.success = success; }
	@SerializedName("success")
	protected boolean success;

	public String geterror() { return error; }
	public void seterror(String error) { this.error = error; }
	@SerializedName("error")
	protected String error;

	public GetPersonalInformationCollectionStatementParam getParam() { return param; }
	public void setParam(GetPersonalInformationCollectionStatementParam param) { this.param = param; }
	/**
	 * Shadows the inherited public param field; code that reads param directly through a
	 * DorteroQueryResponse reference gets the base field instead.
	 */
	@SerializedName("GetPersonalInformationCollectionStatementParam")
	protected GetPersonalInformationCollectionStatementParam param;

}
