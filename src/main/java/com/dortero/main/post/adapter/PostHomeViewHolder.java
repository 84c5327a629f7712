/*
 * Renders one post card for the home list: a creator label, optional content text, a medium date
 * plus a 24-hour time in the current language's locale, and a card width computed from the screen.
 * Tapping the card posts a PostHomeEvent carrying the bound post on the shared event bus.
 */
package com.dortero.main.post.adapter;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.infrastructure.response.responseObject.PostInfoView;
import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.R;
import com.dortero.main.home.eventbus.PostHomeEvent;

import hk.com.elsafen.baselibrary.module.InjectionSingleton;

class PostHomeViewHolder extends RecyclerView.ViewHolder {
    public View mView;

    private CardView cvPost;
    private TextView tvName;
    private TextView tvContent;
    private TextView tvDateTime;

    PostInfoView mInfo;

    public PostHomeViewHolder(View view) {
        super(view);
        mView = view;
        cvPost = view.findViewById(R.id.cv_post);
        tvName = view.findViewById(R.id.tv_name);
        tvContent = view.findViewById(R.id.tv_content);
        tvDateTime = view.findViewById(R.id.tv_date_time);
    }

    public void onBind(Activity activity, final PostInfoView info, boolean isAddPadding) {
        mInfo = info;

        // A member creator takes priority and is shown as its code followed by its preferred name;
        // otherwise a user creator's full name is used. With neither set, the label stays empty.
        String name = "";
        if (info.getcreator_member() != null) {
            // member creator
            name = info.getcreator_member().getmember_code().concat(" - ")
                    .concat(info.getcreator_member().getpreferred_name());
        } else if (info.getcreator_user() != null) {
            // user creator
            name = info.getcreator_user().getfull_name();
        }
        tvName.setText(name);

        // Null or empty content hides the text view entirely instead of leaving a blank line.
        if (info.getcontent() != null && !info.getcontent().isEmpty()){
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(info.getcontent());
        } else {
            tvContent.setVisibility(View.GONE);
        }



        String dateTime = "";
        // Date and time are formatted separately from the same created_at value and joined with a
        // space, with the time always as HH:mm.
        dateTime = DorteroCommonFunction
                .GetMediumDateByDate(info.getcreated_at(), DorteroCommonFunction.getCurrentLocaleByLanguage())
                .concat(" ")
                .concat(DorteroCommonFunction
                        .GetTimeString(info.getcreated_at(), "HH:mm", DorteroCommonFunction.getCurrentLocaleByLanguage()));
        tvDateTime.setText(dateTime);

        cvPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InjectionSingleton.getEventBus().post(new PostHomeEvent(info));
            }
        });

        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int screenWidth = metrics.widthPixels;
        // This is 32dp of total horizontal padding converted to pixels, for example 96px at
        // density 3.
        int totalHorizontalPadding = (int) (cvPost.getContext().getResources().getDisplayMetrics().density * 32.0F);
        // The card is the full width minus padding, or 90% of the width minus padding. On a 1080px
        // screen at density 3 that gives 984px, or 1080*0.9-96 = 876px with isAddPadding.
        cvPost.getLayoutParams().width = isAddPadding ? (int)(screenWidth * 0.9 - totalHorizontalPadding) : (screenWidth - totalHorizontalPadding);
    }
}
