/*
 * Shows one group's image and title: onBind wraps the image URL in an AvatarInfo for the
 * AvatarView and writes the title, using "N/A" when the title is null.
 */
package com.dortero.main.instant_message.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.infrastructure.response.responseObject.ChatGroupTopicInfoView;
import com.dortero.main.R;
import com.dortero.main.common.model.AvatarInfo;
import com.dortero.main.common.view.AvatarView;

class MessageGroupAvatarViewHolder extends RecyclerView.ViewHolder {
    public View mView;
    ChatGroupTopicInfoView mInfo;

    private AvatarView vGroupPhoto;
    private TextView tvGroupName;

    public MessageGroupAvatarViewHolder(View view) {
        super(view);
        mView = view;
        vGroupPhoto = view.findViewById(R.id.v_group_photo);
        tvGroupName = view.findViewById(R.id.tv_group_name);
    }

    public void onBind(Activity activity, ChatGroupTopicInfoView info) {

        AvatarInfo avatarInfo = new AvatarInfo(info.getimg_url(), 100);
        vGroupPhoto.setInfo(avatarInfo);

        // Only null triggers the fallback; an empty title is shown as an empty label.
        if (info.gettitle() != null) {
            tvGroupName.setText(info.gettitle());
        } else {
            tvGroupName.setText("N/A");
        }

    }
}
