/*
 * A text view that paints a filled circle with a ring-shaped border behind its text. Colors come
 * from strings parsed by the setters, and the border width from a dp value. draw squares the view
 * to its larger side, paints an outer circle in the stroke color and an inner one in the solid
 * color, then lets the text draw on top.
 */
package com.dortero.main.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CircularTextView extends AppCompatTextView {

    int strokeColor;
    int solidColor;

    private float strokeWidth;

    public CircularTextView(Context context) {
        super(context);
    }

    public CircularTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircularTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void draw(Canvas canvas) {

        Paint circlePaint = new Paint();
        circlePaint.setColor(solidColor);
        circlePaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        Paint backgroundPaint = new Paint();
        backgroundPaint.setColor(strokeColor);
        backgroundPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        final int h = this.getHeight();
        final int w = this.getWidth();

        // Example: a 30×50 px view gets diameter 50 and radius 25, so both circles are centred at
        // (25,25).
        int diameter = ((h > w) ? h : w);
        int radius = diameter / 2;

        this.setHeight(diameter);
        this.setWidth(diameter);

        canvas.drawCircle(radius, radius, radius, backgroundPaint);
        // The inner circle is smaller by the stroke width, leaving a ring of stroke color; with
        // radius 25 and a 2 px stroke the fill has radius 23.
        canvas.drawCircle(radius, radius, (radius - strokeWidth) , circlePaint);

        super.draw(canvas);
    }

    public void setStrokeWidth(int dp) {
        // Converts dp to pixels with the display density, e.g. 2 dp at density 3 gives 6 px.
        float scale = getContext().getResources().getDisplayMetrics().density;

        strokeWidth = dp * scale;
    }

    public void setStrokeColor(String color) {
        strokeColor = Color.parseColor(color);
    }

    public void setSolidColor(String color) {
        solidColor = Color.parseColor(color);
    }
}
