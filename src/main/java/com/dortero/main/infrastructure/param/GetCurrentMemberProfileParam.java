package com.dortero.main.infrastructure.param;

/**
 * Adds no fields. The body holds only what DorteroBaseParam serializes.
 */
public class GetCurrentMemberProfileParam extends DorteroBaseParam
{
	public GetCurrentMemberProfileParam(DorteroBaseParam param) {
		super(param);
	}

}
