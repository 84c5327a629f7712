/*
 * Binds one guest to a card showing name, sex and age, with mobile and email rows filled but
 * hidden. Sex is found by matching the guest's gender id against the app settings' gender list.
 * The remove icon posts an EventGuestRemoveEvent carrying this guest on the default EventBus,
 * leaving removal to whichever subscriber handles it.
 */
package com.dortero.main.event.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.common.model.TitleDescInfo;
import com.dortero.component.common.view.TitleDescView;
import com.dortero.component.infrastructure.response.responseObject.SettingGenderInfoView;
import com.dortero.main.DorteroDataSingleton;
import com.dortero.main.R;
import com.dortero.main.common.view.MemberManagementSexView;
import com.dortero.main.event.eventbus.EventGuestRemoveEvent;
import com.dortero.main.event.model.EventGuestVM;

import de.greenrobot.event.EventBus;

class EventGuestViewHolder extends RecyclerView.ViewHolder {
    public final View mView;
    EventGuestVM mInfo;
    private TextView tvGuestName;
    private MemberManagementSexView vSex;
    private TitleDescView vMobile;
    private TitleDescView vEmail;
    private ImageView ivRemove;

    public EventGuestViewHolder(View mView) {
        super(mView);
        this.mView = mView;

        ivRemove = (ImageView) mView.findViewById(R.id.iv_remove);
        tvGuestName = (TextView) mView.findViewById(R.id.tv_guest_name);
        vSex = (MemberManagementSexView) mView.findViewById(R.id.v_sex);
        vMobile = (TitleDescView) mView.findViewById(R.id.v_mobile);
        vEmail = (TitleDescView) mView.findViewById(R.id.v_email);
    }

    public void onBind(Activity activity, EventGuestVM info) {
        mInfo = info;

        // Text is set only for a non-null name; otherwise the view keeps its current text.
        if (info.getName() != null) {
            tvGuestName.setText(info.getName());
        }

        // Stays Unknown when the gender id is null or matches no settings entry.
        MemberManagementSexView.MemberSex sex = MemberManagementSexView.MemberSex.Unknown;
        if (info.getGender_id() != null) {
            for (SettingGenderInfoView genderInfo : DorteroDataSingleton.getInstance().getAppSettings().getgenders()) {
                if (genderInfo.getsetting_gender_id().equals(info.getGender_id())) {
                    String gender_id = genderInfo.getsetting_gender_id();
                    // The matched settings id drives the switch; ids other than these three leave
                    // the sex unchanged.
                    switch (gender_id) {
                        case "MALE":
                            sex = MemberManagementSexView.MemberSex.Male;
                            break;
                        case "FEMALE":
                            sex = MemberManagementSexView.MemberSex.Female;
                            break;
                        case "UNKNOWN":
                            sex = MemberManagementSexView.MemberSex.Unknown;
                            break;
                    }
                }
            }
        }
        vSex.setMemberSex(sex);
        if (info.getAge() != null) {
            // Age is applied only when it is set.
            vSex.setAge(info.getAge(), null);
        }

        // A null or empty mobile or email shows "N/A".
        String mobile = "N/A";
        if (info.getMobile() != null && !info.getMobile().isEmpty()) {
            mobile = info.getMobile();
        }
        TitleDescInfo mobileInfo = new TitleDescInfo(activity.getString(R.string.event_enrollment_guest_mobile), mobile);
        vMobile.setInfo(mobileInfo);
        // Both contact rows are filled but then hidden with GONE, so they take no space in the
        // card.
        vMobile.setVisibility(View.GONE);

        String email = "N/A";
        if (info.getEmail() != null && !info.getEmail().isEmpty()) {
            email = info.getEmail();
        }
        TitleDescInfo emailInfo = new TitleDescInfo(activity.getString(R.string.event_enrollment_guest_mobile), email);
        vEmail.setInfo(emailInfo);
        vEmail.setVisibility(View.GONE);

        // Each bind replaces the listener and captures this bind's guest, so a recycled card never
        // posts the previous guest.
        ivRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new EventGuestRemoveEvent(info));
            }
        });
    }
}
