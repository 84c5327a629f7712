/*
 * Carries the current text of a verification code field; the 6- and 8-digit views post one through
 * EventBus on every change.
 */
package com.dortero.component.registration.model;

/**
 * @see com.dortero.component.registration.view.VerificationCode6DigitView
 * @see com.dortero.component.registration.view.VerificationCode8DigitView
 * */
public class VerificationCodeItemEvent {

    String code;

    public VerificationCodeItemEvent(String code){
        this.code = code;
    }

    public String getCode() {
        return code;
    }
}
