/*
 * A compound button. The constructor inflates the button layout into this ConstraintLayout, finds
 * the inner container and its label, then attaches one click listener to the container. The
 * setters change the label's text and colour, the inner or the outer background, the id, and the
 * enabled state. On a tap, the listener reads the current id and posts a PrimaryButtonEvent on the
 * default EventBus.
 */
package com.dortero.component.common.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortero.component.R;
import com.dortero.component.common.eventbus.PrimaryButtonEvent;

import de.greenrobot.event.EventBus;

/**
 * A filled button whose tap posts a PrimaryButtonEvent carrying the id given with setId(String).
 * When disabled it ignores taps and shows at half opacity.
 */
public class PrimaryButtonView extends ConstraintLayout {

    private ConstraintLayout clButton;
    private TextView tvButton;
    /**
     * Empty until setId(String) is called, so a tap before that posts an event with an empty id.
     */
    String id = "";
    Context context;

    public PrimaryButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // initView must run first: bindEvent uses clButton, which stays null until initView looks
        // it up.
        initView();
        bindEvent();
    }

    public void setTitle(String title) {
        tvButton.setText(title);
    }

    /**
     * This overloads View.setId(int) and does not replace it; the Android view ID stays untouched.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setEnable(boolean enable) {
        // Only the inner container is disabled, so it stops taking clicks, while setAlpha fades
        // the whole view.
        clButton.setEnabled(enable);
        setAlpha(enable ? 1 : 0.5f);
    }

    public void setButtonBackground(Drawable drawable) {
        clButton.setBackground(drawable);
    }

    public void setTextColor(int color) {
        tvButton.setTextColor(color);
    }

    /**
     * Colours this outer layout, while setButtonBackground changes the inner container drawn
     * inside it.
     */
    public void setViewBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.common_primary_button, this);

        clButton = findViewById(R.id.cl_button);
        tvButton = findViewById(R.id.tv_button);
    }

    private void bindEvent() {
        clButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id is read when the tap happens, so a later setId changes what later taps
                // post.
                EventBus.getDefault().post(new PrimaryButtonEvent(id));
            }
        });
    }
}
