/*
 * Adds no fields, so the request body holds only what DorteroBaseParam carries.
 */
package com.dortero.main.infrastructure.param;

public class CancelMemberPendingCheckoutParam extends DorteroBaseParam
{
    public CancelMemberPendingCheckoutParam(DorteroBaseParam baseParam)
    {
        super(baseParam);
    }
}
