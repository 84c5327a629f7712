package com.dortero.main.infrastructure.param;

/**
 * Adds no fields, so the request carries only what DorteroBaseParam holds.
 */
public class RemoveProfilePicParam extends DorteroBaseParam  {

    public RemoveProfilePicParam(
                           DorteroBaseParam param) {
        super(param);
    }


}
