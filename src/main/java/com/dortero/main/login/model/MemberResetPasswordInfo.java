/*
 * Holds the data a password-reset flow passes along: a login ID, a passcode and which
 * ResetPasswordType case the reset belongs to. The constructor sets all three fields together, and
 * each can later be replaced through its own setter; no value is checked, so any of them may be
 * null.
 */
package com.dortero.main.login.model;

public class MemberResetPasswordInfo {

    String loginID;
    String passcode;
    ResetPasswordType resetPasswordType;

    public MemberResetPasswordInfo(String loginID, String passcode, ResetPasswordType resetType) {
        this.loginID = loginID;
        this.passcode = passcode;
        this.resetPasswordType = resetType;
    }

    public String getLoginID() {
        return loginID;
    }

    public void setLoginID(String loginID) {
        this.loginID = loginID;
    }

    public String getPasscode() {
        return passcode;
    }

    public void setPasscode(String passcode) {
        this.passcode = passcode;
    }

    public ResetPasswordType getResetPasswordType() {
        return resetPasswordType;
    }

    public void setResetPasswordType(ResetPasswordType resetPasswordType) {
        this.resetPasswordType = resetPasswordType;
    }
}
