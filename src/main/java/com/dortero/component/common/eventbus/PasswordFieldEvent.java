/*
 * Event object wrapping a PasswordInputInfo, the model of a password field, returned as given by
 * getInfo.
 */
package com.dortero.component.common.eventbus;

import com.dortero.component.common.model.PasswordInputInfo;

public class PasswordFieldEvent {
    PasswordInputInfo info;

    public PasswordFieldEvent(PasswordInputInfo info) {
        this.info = info;
    }

    public PasswordInputInfo getInfo() {
        return info;
    }
}
