/*
 * Declares no fields, so only the common fields copied from the base parameter are sent.
 */
package com.dortero.main.infrastructure.param;

public class GetTermsAndConditionsForMemberParam extends DorteroBaseParam {

    public GetTermsAndConditionsForMemberParam(DorteroBaseParam baseParam) {
        super(baseParam);

    }

}
