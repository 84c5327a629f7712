/*
 * Declares no fields, so only the common fields copied from the base parameter are serialized.
 */
package com.dortero.main.infrastructure.param;

public class MemberPendingCheckoutParam extends DorteroBaseParam {

    public MemberPendingCheckoutParam(DorteroBaseParam baseParam) {
        super(baseParam);

    }

}
