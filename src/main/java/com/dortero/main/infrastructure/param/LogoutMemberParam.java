/*
 * Declares no fields, so its request body is only the common fields copied from the base
 * parameter.
 */
package com.dortero.main.infrastructure.param;

public class LogoutMemberParam extends DorteroBaseParam {

    public LogoutMemberParam(DorteroBaseParam baseParam) {
        super(baseParam);

    }

}
