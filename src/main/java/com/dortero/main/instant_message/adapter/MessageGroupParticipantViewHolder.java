/*
 * Shows one group participant as an avatar and a name, and posts a MessageGroupParticipantEvent
 * carrying the bound info on the event bus when the row is tapped.
 */
package com.dortero.main.instant_message.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.main.R;
import com.dortero.main.common.model.AvatarInfo;
import com.dortero.main.common.view.AvatarView;
import com.dortero.main.instant_message.eventbus.MessageGroupParticipantEvent;
import com.dortero.main.instant_message.model.MessageGroupParticipantInfo;

import hk.com.elsafen.baselibrary.module.InjectionSingleton;

class MessageGroupParticipantViewHolder extends RecyclerView.ViewHolder {
    public View mView;
    MessageGroupParticipantInfo mInfo;

    private ConstraintLayout clRoot;
    private AvatarView vAvatar;
    private TextView tvName;

    public MessageGroupParticipantViewHolder(View view) {
        super(view);
        mView = view;
        vAvatar = view.findViewById(R.id.v_avatar);
        tvName = view.findViewById(R.id.tv_name);
        clRoot = view.findViewById(R.id.cl_root);
    }

    public void onBind(Activity activity, final MessageGroupParticipantInfo info) {

        AvatarInfo avatarInfo = new AvatarInfo(info.getImgUrl(), 45);
        vAvatar.setInfo(avatarInfo);

        // A null name clears the label so a reused row does not keep an earlier participant's
        // name.
        if (info.getName() != null) {
            tvName.setText(info.getName());
        } else {
            tvName.setText(null);
        }

        // The enabled flag comes from the info, and a disabled root does not deliver tap clicks,
        // so such rows post no event. The listener is replaced on each bind so it always refers to
        // the info currently shown.
        clRoot.setEnabled(info.isEnable());
        clRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InjectionSingleton.getEventBus().post(new MessageGroupParticipantEvent(info));
            }
        });
    }
}
