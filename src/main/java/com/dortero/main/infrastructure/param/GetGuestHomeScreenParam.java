package com.dortero.main.infrastructure.param;

/**
 * Adds no fields. The body holds only what DorteroBaseParam serializes.
 */
public class GetGuestHomeScreenParam extends DorteroBaseParam
{
	public GetGuestHomeScreenParam(DorteroBaseParam param) {
		super(param);
	}

}
