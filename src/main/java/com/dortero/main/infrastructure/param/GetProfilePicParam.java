/*
 * Declares no fields, so its request body is just the common fields copied from the base
 * parameter.
 */
package com.dortero.main.infrastructure.param;

public class GetProfilePicParam extends DorteroBaseParam {

    public GetProfilePicParam(DorteroBaseParam baseParam) {
        super(baseParam);

    }

}
