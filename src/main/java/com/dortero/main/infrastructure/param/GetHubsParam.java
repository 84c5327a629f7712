package com.dortero.main.infrastructure.param;

/**
 * Adds no fields. The body holds only what DorteroBaseParam serializes.
 */
public class GetHubsParam extends DorteroBaseParam
{
	public GetHubsParam(DorteroBaseParam param) {
		super(param);
	}

}
