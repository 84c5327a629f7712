package com.dortero.main.infrastructure.param;

/**
 * Adds no fields. The body holds only what DorteroBaseParam serializes.
 */
public class GetAboutUsForMemberParam extends DorteroBaseParam
{
	public GetAboutUsForMemberParam(DorteroBaseParam param) {
		super(param);
	}

}
