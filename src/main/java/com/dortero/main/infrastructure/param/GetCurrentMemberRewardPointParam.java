package com.dortero.main.infrastructure.param;

/**
 * Adds no fields. The body holds only what DorteroBaseParam serializes.
 */
public class GetCurrentMemberRewardPointParam extends DorteroBaseParam
{
	public GetCurrentMemberRewardPointParam(DorteroBaseParam param) {
		super(param);
	}

}
