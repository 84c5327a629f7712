/*
 * Base of the JSON response beans: Gson reads the untyped param field from key "param" and
 * error_code from "error_code".
 */
package com.dortero.main.infrastructure.response;

import com.google.gson.annotations.SerializedName;

public class DorteroQueryResponse {
   public Object param;

   @SerializedName("error_code")
   private String error_code;

   public String getError_code() {
      return error_code;
   }

   public void setError_code(String error_code) {
      this.error_code = error_code;
   }

   public DorteroQueryResponse() {
   }
}
