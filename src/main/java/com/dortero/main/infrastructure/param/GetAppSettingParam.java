package com.dortero.main.infrastructure.param;

/**
 * Adds no fields. The body holds only what DorteroBaseParam serializes.
 */
public class GetAppSettingParam extends DorteroBaseParam
{
	public GetAppSettingParam(DorteroBaseParam param) {
		super(param);
	}

}
