/*
 * Event object wrapping a TextInputLocalizeInfo, which holds the language list, localization
 * status and locale of a localized input.
 */
package com.dortero.component.common.eventbus;

import com.dortero.component.common.model.TextInputLocalizeInfo;

public class TextInputLocalizeEvent {
    TextInputLocalizeInfo info;

    public TextInputLocalizeEvent(TextInputLocalizeInfo info) {
        this.info = info;
    }

    public TextInputLocalizeInfo getInfo() {
        return info;
    }
}
