/*
 * EventBus message that hands subscribers the ColoredButtonInfo of a button and holds no other
 * data.
 */
package com.dortero.main.common.eventbus;

import com.dortero.main.common.model.ColoredButtonInfo;

public class ColoredButtonEvent {

    ColoredButtonInfo info;

    public ColoredButtonEvent(ColoredButtonInfo info) {
        this.info = info;
    }

    public ColoredButtonInfo getInfo() {
        return info;
    }
}
