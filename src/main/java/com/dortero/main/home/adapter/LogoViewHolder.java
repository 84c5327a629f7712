/*
 * Holds the logo row and turns a tap on its image into an LMLogoClickedEvent posted on the default
 * greenrobot EventBus, for whichever subscriber is registered to react.
 */
package com.dortero.main.home.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortero.main.R;
import com.dortero.main.common.eventbus.LMLogoClickedEvent;

import de.greenrobot.event.EventBus;

class LogoViewHolder extends RecyclerView.ViewHolder {

    public final View mView;

    private ImageView ivLogo;

    Object mInfo;

    public LogoViewHolder(View view) {
        super(view);
        mView = view;
        ivLogo = (ImageView) view.findViewById(R.id.iv_logo);
    }

    public void onBind(Activity activity, Object mInfo) {
        this.mInfo = mInfo;


        // A new listener is set on every bind, replacing the one from any earlier bind of this
        // recycled holder.
        ivLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new LMLogoClickedEvent());
            }
        });
    }
}
