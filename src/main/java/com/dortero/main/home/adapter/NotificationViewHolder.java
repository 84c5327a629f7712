/*
 * Holds a home-list row whose NotificationView shows the unread notification count, the user
 * confirmation count and a loading flag. onBind stores the unread count in mInfo and passes all
 * three values to that view; the activity argument is not used.
 */
package com.dortero.main.home.adapter;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.home.view.NotificationView;
import com.dortero.main.R;

class NotificationViewHolder extends RecyclerView.ViewHolder {
    public final View mView;
    private NotificationView vNotification;
    public int mInfo;

    public NotificationViewHolder(View view) {
        super(view);
        mView = view;
        vNotification = mView.findViewById(R.id.v_notification);
    }

    public void onBind(Activity activity, int unReadNotificationCount, int userConfirmationCount, boolean isLoading) {
        mInfo = unReadNotificationCount;
        vNotification.setUnreadCount(unReadNotificationCount, userConfirmationCount, isLoading);
    }
}
