/*
 * Enumerates the three reset kinds that MemberResetPasswordInfo carries in its resetPasswordType
 * field.
 */
package com.dortero.main.login.model;

public enum ResetPasswordType {
    Login,
    Reset_Password_By_Worker,
    Create_Member_By_Worker
}
