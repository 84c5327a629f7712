package com.dortero.main.infrastructure.param;

/**
 * Adds no fields. The body holds only what DorteroBaseParam serializes.
 */
public class GetCopyRightParam extends DorteroBaseParam
{
	public GetCopyRightParam(DorteroBaseParam param) {
		super(param);
	}

}
