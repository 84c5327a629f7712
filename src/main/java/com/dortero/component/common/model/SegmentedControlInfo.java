/*
 * Holds the labels of a segmented control with left, middle and right segments, the id that events
 * carry, and the segment currently selected. The caller changes the selection and the id through
 * setters.
 */
package com.dortero.component.common.model;

/**
 * Left is selected until a caller chooses another segment. The id tells apart the controls in
 * SegmentedControlEvent subscribers.
 */
public class SegmentedControlInfo {

    /**
     * The order is Left, Middle, Right, which is what ordinal() and values() follow.
     */
    public enum Segment {
        Left, Middle, Right
    }

    String leftText;
    String middleText;
    String rightText;
    /**
     * Stays empty until setId is called, because the constructor takes only the three labels.
     */
    String id = "";
    Segment selectedSegment = Segment.Left;

    /**
     * The three labels are stored as given; the selection starts at the field default, not from an
     * argument.
     */
    public SegmentedControlInfo(String leftText, String middleText, String rightText) {
        this.leftText = leftText;
        this.middleText = middleText;
        this.rightText = rightText;
    }

    public String getLeftText() {
        return leftText;
    }

    public String getMiddleText() {
        return middleText;
    }

    public String getRightText() {
        return rightText;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Segment getSelectedSegment() {
        return selectedSegment;
    }

    public void setSelectedSegment(Segment selectedSegment) {
        this.selectedSegment = selectedSegment;
    }
}
