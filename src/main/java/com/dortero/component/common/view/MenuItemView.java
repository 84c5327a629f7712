/*
 * Renders a tappable menu entry with an image and a title, and reports taps through the default
 * EventBus. The constructor inflates the layout and attaches the click listener. setInfo later
 * stores a MenuItemInfo and redraws from it, and that same stored info is what a tap posts.
 */
package com.dortero.component.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.dortero.component.R;
import com.dortero.component.common.eventbus.MenuItemEvent;
import com.dortero.component.common.model.MenuItemInfo;

import de.greenrobot.event.EventBus;

public class MenuItemView extends ConstraintLayout {
    Context context;

    MenuItemInfo info;

    private ConstraintLayout clMenuItem;
    private ImageView ivMenuItem;
    private TextView tvMenuItem;

    public MenuItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        bindData();
        bindEvent();
    }

    public void setInfo(MenuItemInfo info) {
        this.info = info;
        updateViewByInfo();
    }

    private void initView(){
        LayoutInflater.from(this.context).inflate(R.layout.common_menu_item, this);

        clMenuItem = findViewById(R.id.cl_menu_item);
        ivMenuItem = findViewById(R.id.iv_menu_item);
        tvMenuItem = findViewById(R.id.tv_menu_item);

    }
    private void bindData(){

    }
    private void bindEvent(){
        // Reads the info field at click time, so the event carries the latest info passed to
        // setInfo, or null if none has been set.
        clMenuItem.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new MenuItemEvent(info));
            }
        });
    }

    /**
     * info must be non-null here. A null title keeps the old text, while a null drawable falls
     * back to the square placeholder.
     */
    private void updateViewByInfo(){
        if(info.getTitle() != null)
            tvMenuItem.setText(info.getTitle());
        if(info.getDrawable() != null)
            ivMenuItem.setImageDrawable(info.getDrawable());
        else
            ivMenuItem.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.common_image_placeholder_square));
    }
}
