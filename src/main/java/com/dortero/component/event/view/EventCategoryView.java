/*
 * Inflates the event_category layout into this ConstraintLayout and shows a category string in its
 * TextView. The constructor inflates the layout and looks up the views before it returns, so
 * setCategory can be called at any point after construction.
 */
package com.dortero.component.event.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortero.component.R;

public class EventCategoryView
        extends ConstraintLayout {
    Context context;
    //Member Variable
    String category;

    //view
    private ConstraintLayout clCategory;
    private TextView tvCategory;

    //constructor
    public EventCategoryView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        initView();
        bindData();
        bindEvent();
    }

    /**
     * Stores the value even when it is null, but updates the text only for a non-null value.
     * Passing null therefore leaves whatever text was shown before.
     */
    public void setCategory(String category){
        this.category = category;

        if(category != null){
            tvCategory.setText(category);
        }
    }

    //methods
    private void initView(){
        // Passing this as the root attaches the inflated children directly under this view, which
        // is why the findViewById calls that follow can find them.
        LayoutInflater.from(context).inflate(R.layout.event_category, this);
        clCategory = (ConstraintLayout) findViewById(R.id.cl_category);
        tvCategory = (TextView) findViewById(R.id.tv_category);


    }
    private void bindData(){

    }
    private void bindEvent(){


    }





}
