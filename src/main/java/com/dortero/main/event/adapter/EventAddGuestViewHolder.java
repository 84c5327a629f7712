/*
 * Builds a guest entry form in one row. onBind fills the name, age, gender, mobile and email
 * controls from an EventGuestVM and from the app settings held by DorteroDataSingleton, hides the
 * mobile and email fields, and wires the two buttons. The gender choices come from getGender,
 * whose list order matches the settings' gender list, so an index found in one picks the same
 * segment in the other. Cancel posts an EventGuestEvent of type Cancel on the default EventBus.
 * Confirm checks only the name and posts Add_Quota when it is filled.
 */
package com.dortero.main.event.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.common.model.DataInputInfo;
import com.dortero.component.common.model.DropDownInfo;
import com.dortero.component.common.model.SegmentedControlInfo;
import com.dortero.component.common.view.CellSectionTitleView;
import com.dortero.component.common.view.DropDownView;
import com.dortero.component.common.view.InputFieldView;
import com.dortero.component.common.view.SegmentedControlView;
import com.dortero.component.infrastructure.response.responseObject.SettingGenderInfoView;
import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.DorteroDataSingleton;
import com.dortero.main.R;
import com.dortero.main.event.eventbus.EventGuestEvent;
import com.dortero.main.event.model.EventGuestVM;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

class EventAddGuestViewHolder extends RecyclerView.ViewHolder {
    public final View mView;
    EventGuestVM mInfo;

    private InputFieldView vGuestNameInput;
    private DropDownView vGuestDropDownInput;
    private CellSectionTitleView vGenderTitle;
    private SegmentedControlView vLanguageSegmented;
    private InputFieldView vGuestMobileInput;
    private InputFieldView vGuestEmailInput;
    private LinearLayout llAction;
    private Button btNegative;
    private Button btPositive;

    public EventAddGuestViewHolder(View view) {
        super(view);
        this.mView = view;

        // Views are looked up once per holder, so each bind only sets data and listeners.
        vGuestNameInput = mView.findViewById(R.id.v_guest_name_input);
        vGuestDropDownInput = mView.findViewById(R.id.v_guest_drop_down_input);
        vGenderTitle = mView.findViewById(R.id.v_language_title);
        vLanguageSegmented = mView.findViewById(R.id.v_language_segmented);
        vGuestMobileInput = mView.findViewById(R.id.v_guest_mobile_input);
        vGuestEmailInput = mView.findViewById(R.id.v_guest_email_input);
        llAction = mView.findViewById(R.id.ll_action);
        btNegative = mView.findViewById(R.id.bt_negative);
        btPositive = mView.findViewById(R.id.bt_positive);
    }

    /**
     * Rebuilds all info objects and listeners on each bind, so a recycled row takes on the new
     * item's values.
     */
    public void onBind(Activity activity, EventGuestVM item){
        mInfo = item;

        // The name field starts with no error and no default value; the confirm button sets its
        // error flag later.
        DataInputInfo nameInfo = new DataInputInfo();
        nameInfo.setTitle(activity.getString(R.string.event_enrollment_guest_name));
        nameInfo.setHints("");
        nameInfo.setError(false);
        nameInfo.setErrorMsg(activity.getString(R.string.dortero_error_message));
        nameInfo.setEnabled(true);
        nameInfo.setShowLocalizationView(false);
        nameInfo.setUniqueName("guest_name");
        nameInfo.setImeOptionNext(false);
        vGuestNameInput.setInfo(nameInfo);

        // Ages 0 to 99 as strings, so each list position equals the age it shows.
        List<String> ageArr = new ArrayList<>();
        for (int i = 0; i < 100; i++) {
            ageArr.add(String.valueOf(i));
        }

        String[] emptyStringArr = new String[ageArr.size()];
        DropDownInfo ageInfo = new DropDownInfo(activity.getString(R.string.event_enrollment_guest_age_title), ageArr.toArray(emptyStringArr), "guest_age", DropDownView.DropDownStatus.Activated);
        // The age must be a decimal whole number, or parseInt throws NumberFormatException. For
        // example, "25" selects position 25, which shows "25".
        ageInfo.setSelectedPos(Integer.parseInt(item.getAge()));
        vGuestDropDownInput.setInfo(ageInfo);

        vGenderTitle.setTitle(activity.getString(R.string.event_enrollment_guest_gender_title));

        List<String> genderStrList = getGender(activity);
        String left = "";
        String middle = "";
        String right = "";

        // Only the first three display names fill the segments, in list order. indexOf returns the
        // first match, so a repeated name fills the slot of its first occurrence again and leaves
        // a later slot empty. With only two names, right stays "".
        for (String displayName : genderStrList) {
            switch (genderStrList.indexOf(displayName)){
                case 0:
                    left = displayName;
                    break;
                case 1:
                    middle = displayName;
                    break;
                case 2:
                    right = displayName;
                    break;
            }
        }

        SegmentedControlInfo languageInfo = new SegmentedControlInfo(left, middle, right);
        languageInfo.setId("guest_language");
        int selectedGender = -1;

        // Finds the position of the item's gender id in the settings list. equals is called on
        // each setting's id, so a null setting id throws, while a null item id simply matches
        // nothing.
        for (SettingGenderInfoView setting : DorteroDataSingleton.getInstance().getAppSettings().getgenders()) {
            if (setting.getsetting_gender_id().equals(item.getGender_id())) {
                selectedGender = DorteroDataSingleton.getInstance().getAppSettings().getgenders().indexOf(setting);
                break;
            }
        }

        // Positions 0, 1 and 2 map to left, middle and right. A position of 3 or more, or no match
        // at all, selects left.
        if (selectedGender != -1) {
            switch (selectedGender) {
                case 0:
                    languageInfo.setSelectedSegment(SegmentedControlInfo.Segment.Left);
                    break;
                case 1:
                    languageInfo.setSelectedSegment(SegmentedControlInfo.Segment.Middle);
                    break;
                case 2:
                    languageInfo.setSelectedSegment(SegmentedControlInfo.Segment.Right);
                    break;
                default:
                    languageInfo.setSelectedSegment(SegmentedControlInfo.Segment.Left);
                    break;
            }
        } else {
            languageInfo.setSelectedSegment(SegmentedControlInfo.Segment.Left);
        }

        vLanguageSegmented.setInfo(languageInfo);

        DataInputInfo mobileInfo = new DataInputInfo();
        mobileInfo.setTitle(activity.getString(R.string.event_enrollment_guest_mobile));
        mobileInfo.setHints("");
        mobileInfo.setError(false);
        mobileInfo.setErrorMsg(activity.getString(R.string.dortero_error_message));
        mobileInfo.setEnabled(true);
        mobileInfo.setShowLocalizationView(false);
        mobileInfo.setUniqueName("guest_mobile");
        mobileInfo.setImeOptionNext(true);
        // Up to 8 digits with numeric input. The field is filled from the item's mobile even
        // though it is hidden below.
        mobileInfo.setMaxLength(8);
        mobileInfo.setDefaultValue(item.getMobile());
        mobileInfo.setSelectedInputType(DataInputInfo.InputType.NUMBER);
        vGuestMobileInput.setInfo(mobileInfo);
        // GONE removes the field from layout, but its info is still set from the item.
        vGuestMobileInput.setVisibility(View.GONE);

        DataInputInfo emailInfo = new DataInputInfo();
        emailInfo.setTitle(activity.getString(R.string.event_enrollment_guest_email));
        emailInfo.setHints("");
        emailInfo.setError(false);
        emailInfo.setErrorMsg(activity.getString(R.string.dortero_error_message));
        emailInfo.setEnabled(true);
        emailInfo.setShowLocalizationView(false);
        emailInfo.setUniqueName("guest_email");
        emailInfo.setImeOptionNext(true);
        emailInfo.setDefaultValue(item.getEmail());
        vGuestEmailInput.setInfo(emailInfo);
        vGuestEmailInput.setVisibility(View.GONE);

        // Listeners are set on every bind, replacing the previous ones, so a recycled row never
        // acts on an old nameInfo.
        btNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts on EventBus.getDefault(), not on an injected bus, so only subscribers
                // registered on the default bus receive it.
                EventBus.getDefault().post(new EventGuestEvent(EventGuestEvent.EventType.Cancel));
            }
        });

        btPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name is the only field checked; age, gender, mobile and email are not
                // validated before Add_Quota is posted.
                boolean valid = false;
                // nameInfo is captured by this listener, so the check reads the info object set in
                // this bind. It throws if getDefaultValue returns null.
                if (nameInfo.getDefaultValue().isEmpty()){
                    nameInfo.setError(true);
                    vGuestNameInput.setInfo(nameInfo);
                } else {
                    nameInfo.setError(false);
                    vGuestNameInput.setInfo(nameInfo);
                    valid = true;
                }

                if (valid){
                    EventBus.getDefault().post(new EventGuestEvent(EventGuestEvent.EventType.Add_Quota));
                }
            }
        });
    }

    /**
     * Returns one display name per gender setting, in the settings' order. It uses the English
     * name for the English locale, the simplified Chinese name for the simplified Chinese locale,
     * and the _tc name for every other locale.
     */
    public List<String> getGender(Activity activity){
        List<String> list = new ArrayList<>();
        List<SettingGenderInfoView> genderList = DorteroDataSingleton.getInstance().getAppSettings().getgenders();

        Locale locale = DorteroCommonFunction.getCurrentLocaleByLanguage(activity);

        for (SettingGenderInfoView view : genderList) {
            // Locales are compared by identity, so a Locale that is equal in value but not the
            // singleton's own instance falls to the _tc branch.
            if (locale == DorteroDataSingleton.getInstance().EnglishLocale) {
                list.add(view.getdisplay_name_en());
            } else if (locale == DorteroDataSingleton.getInstance().SimplifiedChineseLocale) {
                list.add(view.getdisplay_name_sc());
            } else {
                list.add(view.getdisplay_name_tc());
            }
        }

        return list;
    }
}
