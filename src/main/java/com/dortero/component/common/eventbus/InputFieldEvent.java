/*
 * Event object wrapping a DataInputInfo. Unlike most events here, the info can be replaced after
 * construction through setInfo.
 */
package com.dortero.component.common.eventbus;

import com.dortero.component.common.model.DataInputInfo;

public class InputFieldEvent {
    DataInputInfo info;

    public InputFieldEvent(DataInputInfo info) {
        this.info = info;
    }

    public DataInputInfo getInfo() {
        return info;
    }

    public void setInfo(DataInputInfo info) {
        this.info = info;
    }
}
