/*
 * A button built from an inflated layout whose text view takes a rounded, stroked background and
 * text styling from a ColoredButtonInfo. setInfo stores the info and applies background, text,
 * enabled state and alpha. When the info is enabled it also attaches a click listener that posts a
 * ColoredButtonEvent. Public helpers can restyle the text and background directly. They share one
 * GradientDrawable, so each background call overwrites the shape settings of the one before.
 */
package com.dortero.main.common.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortero.main.R;
import com.dortero.main.common.eventbus.ColoredButtonEvent;
import com.dortero.main.common.model.ColoredButtonInfo;
import com.dortero.main.common.model.LayoutBackgroundInfo;
import com.dortero.main.common.model.TextInfo;

import hk.com.elsafen.baselibrary.module.InjectionSingleton;

public class ColoredButton extends ConstraintLayout {

    /**
     * Created only by the two-argument constructor; both background methods create it on demand
     * when it is still null.
     */
    GradientDrawable shape;
    /**
     * Public so callers can style the label directly, beyond what the setters offer.
     */
    public TextView textView;

    private ConstraintLayout clColoredButton;

    ColoredButtonInfo info;

    public ColoredButton(Context context) {
        super(context);
        inflateLayout(context);
    }

    public ColoredButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
        shape = new GradientDrawable();
    }

    public ColoredButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(context);
    }

    private void inflateLayout(Context context) {
        final LayoutInflater layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(R.layout.colored_button, this);
        final View view = this;
        initView(view);
    }

    private void initView(View view) {
        textView = (TextView)view.findViewById(R.id.tv_button_text);
        clColoredButton = (ConstraintLayout) findViewById(R.id.cl_colored_button);
    }

    /**
     * Registers the listener only while the info is enabled; the event carries the info field as
     * it stands at click time.
     */
    private void bindEvent() {

        if (info != null && info.isEnabled()) {
            clColoredButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    InjectionSingleton.getEventBus().post(new ColoredButtonEvent(info));
                }
            });
        }
    }

    /**
     * Sets a shaped, filled and stroked background on the TextView
     * @param type New shape, see constants in {@link GradientDrawable}
     * @param color Fill color
     * @param cornerRadius New corner radius, in pixels
     * @param strokeWidth Width of stroke, in pixels
     * @param strokeColor New stroke color
     */
    public void makeRoundedCornerTextView(int type, int color, int cornerRadius, int strokeWidth, int strokeColor) {
        // Type, color, radius and stroke are all passed straight to GradientDrawable, so radius
        // and stroke width are in pixels.
        if (shape == null) {
            shape = new GradientDrawable();
        }
        shape.setShape(type);

        shape.setColor(color);

        shape.setCornerRadius(cornerRadius);
        shape.setStroke(strokeWidth, strokeColor);
        textView.setBackgroundDrawable(shape);
    }

    /**
     * A null info leaves the view as it is; a disabled button is drawn at half opacity.
     */
    private void updateViewByInfo(ColoredButtonInfo info) {
        if (info != null) {

            updateButtonBackground(info.getLayoutBackgroundInfo());
            updateButtonText(info.getButtonTextInfo());

            clColoredButton.setEnabled(info.isEnabled());
            clColoredButton.setAlpha(info.isEnabled()?1.0f:0.5f);

            bindEvent();
        }
    }

    public void updateButtonText(TextInfo buttonTextInfo){
        if(buttonTextInfo != null){

            if(buttonTextInfo.getTitle() != null){
                textView.setText(buttonTextInfo.getTitle());
            }

            // A text color of 0 is treated as unset and falls back to black.
            if(buttonTextInfo.getTextColor() != 0){
                textView.setTextColor(buttonTextInfo.getTextColor());
            }
            else {
                textView.setTextColor(Color.BLACK);
            }

            // TextView.setTextSize(float) takes scaled pixels; a padding of 0 leaves the existing
            // padding in place rather than clearing it.
            textView.setTextSize(buttonTextInfo.getTextSize());
            if(buttonTextInfo.getPadding() != 0){
                textView.setPadding(buttonTextInfo.getPadding(), buttonTextInfo.getPadding(), buttonTextInfo.getPadding(), buttonTextInfo.getPadding());
            }

            if(buttonTextInfo.isBold() != true){
                textView.setTypeface(null, Typeface.NORMAL);
            }
            else{
                textView.setTypeface(null, Typeface.BOLD);
            }
        }
    }

    public void updateButtonBackground(LayoutBackgroundInfo layoutBackgroundInfo){
        if(layoutBackgroundInfo != null){

            if(shape == null){
                shape = new GradientDrawable();
            }
            // Always a rectangle here, so LayoutBackgroundInfo controls only fill, corner radius
            // and stroke, all in pixels.
            shape.setShape(GradientDrawable.RECTANGLE);
            shape.setColor(layoutBackgroundInfo.getColor());
            shape.setCornerRadius(layoutBackgroundInfo.getRadius());
            shape.setStroke(layoutBackgroundInfo.getStrokeWidth(), layoutBackgroundInfo.getStrokeColor());

            textView.setBackgroundDrawable(shape);
        }
    }

    public void setButtonText(String text){
        textView.setText(text);
    }

    public void setTextColor(int color){
        textView.setTextColor(color);
    }

    public void setTextSize(float textSize){
        textView.setTextSize(textSize);
    }

    /**
     * Replaces the stored info before updating, so a listener registered afterwards posts this new
     * info.
     */
    public void setInfo(ColoredButtonInfo buttonInfo){
        info = buttonInfo;
        updateViewByInfo(info);
    }
}
