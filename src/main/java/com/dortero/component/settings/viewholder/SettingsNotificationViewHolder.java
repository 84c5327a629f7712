/*
 * Binds the notification settings row: a section title and three toggle views, found once in the
 * constructor and filled on each onBind from the matching SettingsNotificationInfo getters.
 */
package com.dortero.component.settings.viewholder;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.R;
import com.dortero.component.common.view.CellSectionTitleView;
import com.dortero.component.common.view.ToggleButtonView;
import com.dortero.component.settings.model.SettingsNotificationInfo;

public class SettingsNotificationViewHolder extends RecyclerView.ViewHolder {

    private CellSectionTitleView vSectionTitle;

    private ToggleButtonView vProfileToggle;
    private ToggleButtonView vEventToggle;
    private ToggleButtonView vQuestionnaireToggle;

    public final View mView;

    SettingsNotificationInfo mInfo;


    public SettingsNotificationViewHolder(View view) {
        super(view);
        mView = view;

        vSectionTitle = mView.findViewById(R.id.v_section_title);

        vProfileToggle = mView.findViewById(R.id.v_profile_toggle);
        vEventToggle = mView.findViewById(R.id.v_event_toggle);
        vQuestionnaireToggle = mView.findViewById(R.id.v_questionnaire_toggle);

    }

    public void onBind(Activity activity, SettingsNotificationInfo info){

        this.mInfo = info;

        // The title is the fixed literal Notification and does not come from the info object,
        // unlike the language row's title.
        vSectionTitle.setTitle("Notification");

        // Profile, event and questionnaire info go to their toggles one to one. A null info makes
        // this line throw before any toggle is set.
        vProfileToggle.setInfo(info.getProfileInfo());
        vEventToggle.setInfo(info.getEventInfo());
        vQuestionnaireToggle.setInfo(info.getQuestionnaireInfo());

    }
}
