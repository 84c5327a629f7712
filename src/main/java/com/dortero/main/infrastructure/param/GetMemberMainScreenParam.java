package com.dortero.main.infrastructure.param;

/**
 * Adds no fields. The body holds only what DorteroBaseParam serializes.
 */
public class GetMemberMainScreenParam extends DorteroBaseParam
{
	public GetMemberMainScreenParam(DorteroBaseParam param) {
		super(param);
	}

}
