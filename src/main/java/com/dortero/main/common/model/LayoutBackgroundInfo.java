package com.dortero.main.common.model;

/**
 * Fill colour, corner radius (px) and stroke of a button's background; the height (dp) is kept
 * but not read.
 */
public class LayoutBackgroundInfo {

    int color;
    int radius;
    int strokeWidth;
    int strokeColor;
    int height;

    public LayoutBackgroundInfo(int color, int radius, int strokeWidth, int strokeColor, int height) {
        this.color = color;
        this.radius = radius;
        this.strokeWidth = strokeWidth;
        this.strokeColor = strokeColor;
        this.height = height;
    }

    public int getColor() {
        return color;
    }

    public int getRadius() {
        return radius;
    }

    public int getStrokeWidth() {
        return strokeWidth;
    }

    public int getStrokeColor() {
        return strokeColor;
    }
}
