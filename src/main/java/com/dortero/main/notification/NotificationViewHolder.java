/*
 * Fills one notification row with a title and body chosen by the current locale, a created-at date
 * with time, and a read state shown by title colour and a dot. In selection mode a checkbox
 * reflects and updates the entry's checked flag and posts a NotificationSelectEvent on each
 * change. Tapping the card posts a NotificationItemClickedEvent whose flag tells whether the tap
 * was made outside selection mode.
 */
package com.dortero.main.notification;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.common.view.CellDescView;
import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.DorteroDataSingleton;
import com.dortero.main.R;
import com.dortero.main.notification.eventbus.NotificationItemClickedEvent;
import com.dortero.main.notification.eventbus.NotificationSelectEvent;
import com.dortero.main.notification.model.NotificationSelectInfo;

import de.greenrobot.event.EventBus;

import java.util.Locale;

class NotificationViewHolder extends RecyclerView.ViewHolder {
    public final View mView;
    private CardView cvNotification;
    private View vDot;
    private CellDescView vDesc;
    private TextView tvDate;
    private TextView tvMessageTitle;
    private CheckBox checkBoxNotification;
    NotificationSelectInfo mInfo;

    public NotificationViewHolder(@NonNull View itemView) {
        super(itemView);
        mView = itemView;
        cvNotification = itemView.findViewById(R.id.cv_notification);
        vDot = itemView.findViewById(R.id.v_dot);
        vDesc = itemView.findViewById(R.id.v_desc);
        tvDate = itemView.findViewById(R.id.tv_date);
        tvMessageTitle = itemView.findViewById(R.id.tv_message_title);
        checkBoxNotification = itemView.findViewById(R.id.check_box_notification);
    }

    public void onBind(Activity activity, NotificationSelectInfo info, boolean isShowCheckbox) {
        mInfo = info;
        Locale currentLocale = DorteroCommonFunction.getCurrentLocaleByLanguage();

        // The English and Traditional Chinese locale objects get the _en and _tc fields, and every
        // other locale falls through to _sc. Null text becomes an empty string.
        if (currentLocale == DorteroDataSingleton.getInstance().EnglishLocale) {
            tvMessageTitle.setText(info.getView().gettitle_en() == null ? "" : info.getView().gettitle_en());
            vDesc.setDesc(info.getView().getcontent_en() == null ? "" : info.getView().getcontent_en());
        } else if (currentLocale == DorteroDataSingleton.getInstance().TraditionalChineseLocale) {
            tvMessageTitle.setText(info.getView().gettitle_tc() == null ? "" : info.getView().gettitle_tc());
            vDesc.setDesc(info.getView().getcontent_tc() == null ? "" : info.getView().getcontent_tc());
        } else {
            tvMessageTitle.setText(info.getView().gettitle_sc() == null ? "" : info.getView().gettitle_sc());
            vDesc.setDesc(info.getView().getcontent_sc() == null ? "" : info.getView().getcontent_sc());
        }

        vDesc.setLines(2);

        String dateString = DorteroCommonFunction.GetMediumDateByDate(info.getView().getcreated_at(), currentLocale);
        // The date becomes the medium date, a space and a 24-hour time, so a creation at 2:05 pm
        // ends in " 14:05".
        dateString = dateString.concat(" ".concat(DorteroCommonFunction.GetTimeString(info.getView().getcreated_at(), "HH:mm", currentLocale)));
        tvDate.setText(dateString);

        // Read entries get a grey title and no dot, while unread ones get a deep green title and a
        // visible dot. Both branches set both values, so a reused row shows no stale state.
        if (info.getView().getis_read() == true) {
            tvMessageTitle.setTextColor(ContextCompat.getColor(activity, R.color.common_text_color_grey));
            vDot.setVisibility(View.GONE);
        } else {
            tvMessageTitle.setTextColor(ContextCompat.getColor(activity, R.color.common_deep_green));
            vDot.setVisibility(View.VISIBLE);
        }

        checkBoxNotification.setVisibility(isShowCheckbox ? View.VISIBLE : View.GONE);
        // The previous listener is cleared and the stored state applied before this bind's
        // listener is attached, so restoring it posts no select event.
        checkBoxNotification.setOnCheckedChangeListener(null);
        checkBoxNotification.setChecked(info.isChecked());

        checkBoxNotification.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Writing the state back to the shared entry lets later binds restore it through
                // isChecked.
                info.setChecked(b);
                EventBus.getDefault().post(new NotificationSelectEvent(info));
            }
        });

        cvNotification.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flag is true when checkboxes are hidden and false in selection mode, so the
                // receiver can tell a plain tap from a tap while selecting.
                EventBus.getDefault().post(new NotificationItemClickedEvent(info, !isShowCheckbox));
            }
        });
    }
}
