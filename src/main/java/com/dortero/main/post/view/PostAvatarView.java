/*
 * Compound view that shows an avatar, a name and an optional post date and time, filled from a
 * PostAvatarInfo. The constructor inflates the layout and caches the child views; bindData and
 * bindEvent do nothing. Each setInfo call stores the info and redraws every part from it.
 */
package com.dortero.main.post.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.R;
import com.dortero.main.common.model.AvatarInfo;
import com.dortero.main.common.view.AvatarView;
import com.dortero.main.post.model.PostAvatarInfo;

public class PostAvatarView extends ConstraintLayout {

    Context context;
    PostAvatarInfo info;

    private AvatarView vAvatar;
    private TextView tvName;
    private TextView tvDateTime;

    public PostAvatarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        initView();
        bindData();
        bindEvent();
    }

    public void setInfo(PostAvatarInfo info) {
        this.info = info;
        updateViewByInfo();
    }

    private void initView(){
        LayoutInflater.from(context).inflate(R.layout.view_post_avatar,this);
        vAvatar = findViewById(R.id.v_avatar);
        tvName = findViewById(R.id.tv_name);
        tvDateTime = findViewById(R.id.tv_date_time);
    }

    private void bindData(){

    }

    private void bindEvent(){

    }

    /**
     * Requires a non-null info, since it is read without a check. A new AvatarInfo is built from
     * the image URL on every call.
     */
    private void updateViewByInfo(){
        AvatarInfo avatarInfo = new AvatarInfo(info.getImgUrl(),57);
        vAvatar.setInfo(avatarInfo);
        // A null name leaves the text from any earlier info in place.
        if(info.getName() != null)
            tvName.setText(info.getName());

        if(info.isShowDateTime()){
            if(info.getDateTime() != null && !info.getDateTime().isEmpty()){
                // Joins the medium date and a 24-hour HH:mm time with one space, both in the app's
                // current locale; for example, a post made at 9:05 pm ends in "21:05".
                String dateTime = DorteroCommonFunction.GetMediumDateByDate(info.getDateTime(), DorteroCommonFunction.getCurrentLocaleByLanguage());
                dateTime = dateTime.concat(" ");
                dateTime = dateTime.concat(DorteroCommonFunction.GetTimeString(info.getDateTime(),"HH:mm",DorteroCommonFunction.getCurrentLocaleByLanguage()));
                tvDateTime.setText(dateTime);
            }
            // The view is shown even when the date is missing or empty, in which case it keeps
            // whatever text it held before.
            tvDateTime.setVisibility(VISIBLE);
        }else{
            // INVISIBLE keeps the date's space in the layout, whereas a hidden avatar below uses
            // GONE and collapses.
            tvDateTime.setVisibility(INVISIBLE);
        }

        vAvatar.setVisibility(info.isShowProfileImg() ? VISIBLE:GONE);
    }
}
