package com.dortero.main.common.model;

/**
 * A button's text, colour and size (sp). Padding 0 keeps the view's own padding; nothing sets the
 * padding or bold, so they stay 0 and false.
 */
public class TextInfo {

    String title;
    int textColor;
    int textSize;
    int padding;
    boolean isBold;

    public TextInfo(String title, int textColor, int textSize) {
        this.title = title;
        this.textColor = textColor;
        this.textSize = textSize;
    }

    public String getTitle() {
        return title;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getTextSize() {
        return textSize;
    }

    public int getPadding() {
        return padding;
    }

    public boolean isBold() {
        return isBold;
    }
}
