/*
 * Date-and-time display view that shows a clock icon beside a formatted date, with a text colour
 * and icon the caller can change. Construction applies the grey default colour and the clock
 * drawable through bindData. The setters fall back to those same defaults when given a null
 * drawable or when setting the colour throws.
 */
package com.dortero.component.common.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.dortero.component.R;
import com.dortero.component.utils.CommonFunction;

import java.util.Date;
import java.util.Locale;

public class DateTimeView extends ConstraintLayout{

    private ImageView ivDateTime;
    private TextView tvDateTime;
    int textColor;
    Drawable drawable_2;
    Date date;
    Context context;

    public DateTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        bindData();
        bindEvent();
    }

    public void setDate(Date date) {
        this.date = date;
        updateViewByDate();
    }

    public void setTextColor(int color){
        this.textColor = color;
        try{
            tvDateTime.setTextColor(textColor);
        } catch (Exception e){
            // Any failure resets both the stored textColor and the view to the default grey.
            initColor();
            e.printStackTrace();
        }
    }

    public void setDrawable(Drawable drawable){
        this.drawable_2 = drawable;
        if(drawable_2 != null){
            ivDateTime.setImageDrawable(drawable_2);
        } else {
            // null restores the default clock icon rather than clearing the image.
            initDrawable();
        }
    }

    private void initView(){
        LayoutInflater.from(context).inflate(R.layout.common_date_time, this);

        ivDateTime = findViewById(R.id.iv_date_time);
        tvDateTime = findViewById(R.id.tv_date_time);
    }

    private void bindData() {
        initColor();
        initDrawable();
    }

    private void initColor(){
        textColor = ContextCompat.getColor(context, R.color.common_text_color_grey);
        tvDateTime.setTextColor(textColor);
    }

    private void initDrawable(){
        Drawable drawable = ContextCompat.getDrawable(context, R.drawable.common_clock);
        ivDateTime.setImageDrawable(drawable);
    }

    private void bindEvent() {
    }

    private void updateViewByDate(){
        // A null date clears the text; otherwise the helper formats it with the fixed pattern in
        // the device's default locale.
        tvDateTime.setText(date == null ? "" : CommonFunction.GetTimeString(date, "dd MMM yyyy HH:mm", Locale.getDefault()));
    }


}
