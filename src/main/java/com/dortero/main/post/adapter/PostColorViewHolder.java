/*
 * Draws one swatch in the colour picker and reports taps on the event bus. A non-null info shows
 * the card filled with the colour parsed from its English display name, falling back to the
 * separator colour. A null info hides the card and shows the more icon instead. Taps post a
 * PostColorEvent carrying the bound info.
 */
package com.dortero.main.post.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.infrastructure.response.responseObject.SettingPostBgColorInfoView;
import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.R;
import com.dortero.main.post.eventbus.PostColorEvent;

import hk.com.elsafen.baselibrary.module.InjectionSingleton;

class PostColorViewHolder extends RecyclerView.ViewHolder {
    public View mView;

    private CardView cvColor;
    private ConstraintLayout clColor;
    private ImageView ivColorMore;

    SettingPostBgColorInfoView
            mInfo;

    public PostColorViewHolder(View view) {
        super(view);
        mView = view;
        cvColor = view.findViewById(R.id.cv_color);
        clColor = view.findViewById(R.id.cl_color);
        ivColorMore = view.findViewById(R.id.iv_color_more);
    }

    public void onBind(Activity activity, SettingPostBgColorInfoView info) {
        mInfo = info;

        if (info != null){
            // set visibility
            ivColorMore.setVisibility(View.GONE);
            cvColor.setVisibility(View.VISIBLE);

            // set background color
            if (info.getdisplay_name_en() != null && !info.getdisplay_name_en().isEmpty() &&
                    DorteroCommonFunction.isValidColorCode(info.getdisplay_name_en())){
                // The colour code is read from the English display name. Color.parseColor is only
                // reached after the null, empty and validity checks, since it throws on a colour
                // string it cannot parse.
                clColor.setBackgroundColor(Color.parseColor(info.getdisplay_name_en()));
            } else {
                clColor.setBackgroundColor(ContextCompat.getColor(activity, R.color.common_separator));
            }
        } else {
            // set visibility
            ivColorMore.setVisibility(View.VISIBLE);
            cvColor.setVisibility(View.GONE);
        }

        // The click listener below is attached whether or not info is null, so this enabled flag
        // is what keeps the null slot's hidden card from reacting to clicks.
        cvColor.setEnabled(info != null);

        cvColor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InjectionSingleton.getEventBus().post(new PostColorEvent(info));
            }
        });
    }
}
