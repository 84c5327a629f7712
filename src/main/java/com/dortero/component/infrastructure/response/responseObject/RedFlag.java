/*
 * Holds a single Boolean flag mapped by Gson to sleep_app; an absent key leaves null, not false,
 * so check it before unboxing.
 */
package com.dortero.component.infrastructure.response.responseObject;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class  RedFlag implements Serializable {

    @SerializedName("sleep_app")
    protected Boolean sleep_app;

    
    public Boolean getsleep_app()
    {
        return sleep_app;
    }

    public void setsleep_app(Boolean sleep_app)
    {
        this.sleep_app = sleep_app;
    }
    

}
