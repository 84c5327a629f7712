/*
 * Configures a stepped seek bar: a key, the labels shown for each step, header labels, the current
 * step and an editable flag. The bar's maximum comes from the number of display values.
 */
package com.dortero.component.common.model;

import java.util.List;

/**
 * progress is an index into displayValues; -1 means nothing is selected yet. The seek bar's
 * maximum is the last index.
 */
public class SeekBarInfo {
    String key;
    List<String> displayValues;
    List<String> headersLabel;
    int progress;
    /**
     * Starts true with no constructor argument; setEditable(false) turns editing off.
     */
    boolean isEditable = true;

    public SeekBarInfo(String key, List<String> displayValues, List<String> headersLabel, int progress) {
        this.key = key;
        this.displayValues = displayValues;
        this.headersLabel = headersLabel;
        this.progress = progress;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    /**
     * With five display values this gives 4, so the steps are 0 to 4. Math.max keeps an empty list
     * at 0 instead of -1.
     */
    public int getMax() {
        return Math.max(0, displayValues.size() - 1);
    }

    public int getProgress() {
        return progress;
    }

    /**
     * Stored as given, with no check against getMax.
     */
    public void setProgress(int progress) {
        this.progress = progress;
    }

    public boolean isEditable() {
        return isEditable;
    }

    public void setEditable(boolean editable) {
        isEditable = editable;
    }

    public List<String> getHeadersLabel() {
        return headersLabel;
    }

    public List<String> getDisplayValues() {
        return displayValues;
    }
}
