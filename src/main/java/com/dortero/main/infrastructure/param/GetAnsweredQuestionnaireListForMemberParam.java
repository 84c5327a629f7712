package com.dortero.main.infrastructure.param;

/**
 * Adds no fields. The body holds only what DorteroBaseParam serializes.
 */
public class GetAnsweredQuestionnaireListForMemberParam extends DorteroBaseParam
{
	public GetAnsweredQuestionnaireListForMemberParam(DorteroBaseParam param) {
		super(param);
	}

}
