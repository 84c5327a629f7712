/*
 * Compound view with a sort area and a filter area, each made of an icon and a label, inflated
 * from event_invite_member_sort_filter. The constructor inflates the layout and looks up all six
 * child views in initView. It then calls bindEvent, which puts click listeners on the two
 * container layouts, so the lookups must finish before bindEvent runs.
 */
package com.dortero.component.event.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortero.component.R;

public class EventInviteMemberSortFilterView
        extends ConstraintLayout {
    Context context;

    private ConstraintLayout clSort;
    private ImageView ivSort;
    private TextView tvSort;
    private ConstraintLayout clFilter;
    private ImageView ivFilter;
    private TextView tvFilter;


    //constructor
    public EventInviteMemberSortFilterView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        initView();
        bindData();
        bindEvent();
    }


    //methods
    //view change
    private void initView(){
        LayoutInflater.from(context).inflate(R.layout.event_invite_member_sort_filter, this);

        // These lookups must come after the inflate call. Before it, none of these ids exist under
        // this view and findViewById would return null.
        clSort = (ConstraintLayout) findViewById(R.id.cl_sort);
        ivSort = (ImageView) findViewById(R.id.iv_sort);
        tvSort = (TextView) findViewById(R.id.tv_sort);

        clFilter = (ConstraintLayout) findViewById(R.id.cl_filter);
        ivFilter = (ImageView) findViewById(R.id.iv_filter);
        tvFilter = (TextView) findViewById(R.id.tv_filter);
    }
    private void bindData(){

    }

    /**
     * The listeners are set on the containing layouts rather than on the icon or the text, so a
     * tap anywhere inside either area reaches the same handler.
     */
    private void bindEvent(){

        clSort.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        clFilter.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }
}
