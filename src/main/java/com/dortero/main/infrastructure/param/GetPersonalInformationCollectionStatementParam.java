/*
 * Declares no fields of its own, so its JSON holds only the common fields copied from the base
 * parameter.
 */
package com.dortero.main.infrastructure.param;

public class GetPersonalInformationCollectionStatementParam extends DorteroBaseParam {

    public GetPersonalInformationCollectionStatementParam(DorteroBaseParam baseParam) {
        super(baseParam);

    }

}
