/*
 * This fragment collects the first page of a member registration: mobile number, other contact
 * (checked as an email), Chinese and English names, age and gender. It writes each edit into a
 * RegisterAsPotentialUserRM shared through DorteroDataSingleton. onCreateView builds the view once
 * and then runs initView, bindData and bindEvent in that order, and onResume refills the fields
 * from the shared model. Handlers named onEventMainThread receive edits from the input components
 * and button presses. Next validates the contact field and then either checks 2FA eligibility or
 * requests registration validation; a successful validation, or the toolbar Skip, pushes
 * MemberRegistrationAdditionalInfoFragment.
 */
package com.dortero.main.home.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.dortero.component.common.eventbus.DropDownEvent;
import com.dortero.component.common.eventbus.InputFieldEvent;
import com.dortero.component.common.eventbus.PrimaryButtonEvent;
import com.dortero.component.common.eventbus.SegmentedControlEvent;
import com.dortero.component.common.model.DataInputInfo;
import com.dortero.component.common.model.DropDownInfo;
import com.dortero.component.common.model.SegmentedControlInfo;
import com.dortero.component.common.view.CellSectionTitleView;
import com.dortero.component.common.view.DropDownView;
import com.dortero.component.common.view.InputFieldView;
import com.dortero.component.common.view.PrimaryButtonView;
import com.dortero.component.common.view.SegmentedControlView;
import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.DorteroCoreServiceSingleton;
import com.dortero.main.DorteroDataSingleton;
import com.dortero.main.DorteroFragment;
import com.dortero.main.R;
import com.dortero.main.SimpleTitleBar;
import com.dortero.main.home.request_model.RegisterAsPotentialUserRM;
import com.dortero.main.infrastructure.job.Check2FAIsAllowToEnableJob;
import com.dortero.main.infrastructure.job.ValidateMemberRegistrationJob;
import com.dortero.main.infrastructure.response.Check2FAIsAllowToEnableResponse;
import com.dortero.main.infrastructure.response.ValidateMemberRegistrationResponse;

import java.util.ArrayList;
import java.util.List;

public class MemberRegistrationBasicInfoFragment extends DorteroFragment {

    /**
     * Each Info object holds a field's configuration and its current text in getDefaultValue. The
     * InputFieldEvent handler replaces these references with the instance carried by the event, so
     * checkInput, show2FAError and the request methods read the latest typed value.
     */
    private DataInputInfo mobileInputInfo;
    private DataInputInfo otherContactInfo;
    private DataInputInfo chineseNameInfo;
    private DataInputInfo englishNameInfo;
    private DropDownInfo ageDropDownInfo;
    /**
     * Shared registration model taken from DorteroDataSingleton. bindData, setDefaultValue,
     * resetView and the event handlers dereference it without a null check; only updateViewByRM
     * tests it for null.
     */
    RegisterAsPotentialUserRM registerAsPotentialUserRM;

    /**
     * Filled in bindData with "0" through "99", so a drop-down position equals the age it shows.
     */
    List<String> ageList = new ArrayList<String>();

    private TextView textView3;
    private InputFieldView vOtherContactInput;
    private InputFieldView vChineseNameInput;
    private InputFieldView vEnglishNameInput;
    private InputFieldView vMobileNumberInput;
    private CellSectionTitleView vGenderTitle;
    private DropDownView vAgeDropDown;
    private SegmentedControlView vGenderSegmentedControl;
    private PrimaryButtonView vNextButton;
    SegmentedControlInfo genderSegmentedControlInfo;
    ViewGroup toolbarFrame;
    View toolbar;
    boolean is2FASkip = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The layout is inflated only once per fragment instance. Later calls return the cached
        // savedView and skip binding, so the Info objects, the toolbar and the listeners set on
        // the first pass are kept.
        if (savedView != null)
            return savedView;

        // Must run before bindData, which reads registerAsPotentialUserRM to decide whether Skip
        // is enabled and to write the defaults.
        this.retrieveArgments();
        savedView = inflater.inflate(R.layout.member_registration_basic_info, container, false);

        // Toolbar
        toolbar = DorteroCoreServiceSingleton.getInstance().getFragmentToolbar(getActivity());
        toolbarFrame = (ViewGroup) savedView.findViewById(R.id.fl_toolbar_frame);
        toolbarFrame.addView(toolbar);
        ((SimpleTitleBar)toolbar).setTitleVisible(getString(R.string.member_registration_title));
        ((SimpleTitleBar)toolbar).setSkipVisible();

        // The order is required: initView looks up the child views that bindData configures, and
        // bindEvent attaches a listener to the toolbar that was created above.
        this.initView(savedView);
        this.bindData();
        this.bindEvent();

        return savedView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume runs after onCreateView, so non-empty values already in the shared model, for
        // example on return from the next page, replace the blanks that bindData set.
        this.updateViewByRM();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    // Private method
    private void retrieveArgments() {

        // The model is shared by reference, so edits made here are visible to other code that
        // reads the singleton.
        registerAsPotentialUserRM = DorteroDataSingleton.getInstance().getRegisterAsPotentialUserRM();

    }

    private void initView(View view) {

        textView3 = (TextView) view.findViewById(R.id.textView3);
        vChineseNameInput = (InputFieldView) view.findViewById(R.id.v_chinese_name_input);
        vEnglishNameInput = (InputFieldView) view.findViewById(R.id.v_english_name_input);
        vAgeDropDown = (DropDownView) view.findViewById(R.id.v_age_drop_down);
        vGenderTitle = (CellSectionTitleView) view.findViewById(R.id.v_gender_title);
        vGenderSegmentedControl = (SegmentedControlView) view.findViewById(R.id.v_gender_segmented_control);
        vMobileNumberInput = (InputFieldView) view.findViewById(R.id.v_mobile_number_input);
        vNextButton = (PrimaryButtonView) view.findViewById(R.id.v_next_button);
        vOtherContactInput = (InputFieldView) view.findViewById(R.id.v_other_contact_input);

    }

    /**
     * Configures every field view and writes the model defaults. Skip is enabled only when 2FA is
     * off for this registration; with 2FA on, the user has to go through Next and its checks.
     */
    private void bindData() {

        ((SimpleTitleBar)toolbar).setSkipEnabled(!this.registerAsPotentialUserRM.isIs2FAEnabled());

        this.mobileInputInfo = new DataInputInfo();
        this.mobileInputInfo.setTitle(getString(R.string.member_registration_mobile_number));
        this.mobileInputInfo.setHints("");
        this.mobileInputInfo.setError(false);
        this.mobileInputInfo.setErrorMsg(getString(R.string.login_error_message));
        this.mobileInputInfo.setEnabled(true);
        // The mobile field accepts at most 8 characters and uses a numeric input type. Its error
        // text is the generic login message, which show2FAError relies on without replacing it.
        this.mobileInputInfo.setMaxLength(8);
        this.mobileInputInfo.setSelectedInputType(DataInputInfo.InputType.NUMBER);
        this.mobileInputInfo.setShowLocalizationView(false);
        this.mobileInputInfo.setUniqueName("mobile");
        vMobileNumberInput.setInfo(mobileInputInfo);

        this.otherContactInfo = new DataInputInfo();
        this.otherContactInfo.setTitle(getString(R.string.member_registration_other_contact));
        this.otherContactInfo.setHints("");
        this.otherContactInfo.setError(false);
        // The other contact field's error text is the email-format message, the same one that
        // checkInput sets when the email test fails.
        this.otherContactInfo.setErrorMsg(getString(R.string.dortero_error_email_address_format_incorrect));
        otherContactInfo.setEnabled(true);
        this.otherContactInfo.setShowLocalizationView(false);
        this.otherContactInfo.setUniqueName("other_contact");
        vOtherContactInput.setInfo(otherContactInfo);

        this.chineseNameInfo = new DataInputInfo();
        this.chineseNameInfo.setTitle(getString(R.string.member_registration_chinese_name));
        this.chineseNameInfo.setHints("");
        this.chineseNameInfo.setError(false);
        this.chineseNameInfo.setErrorMsg(getString(R.string.login_error_message));
        chineseNameInfo.setEnabled(true);
        this.chineseNameInfo.setShowLocalizationView(false);
        this.chineseNameInfo.setUniqueName("chinese_name");
        vChineseNameInput.setInfo(chineseNameInfo);

        this.englishNameInfo = new DataInputInfo();
        this.englishNameInfo.setTitle(getString(R.string.member_registration_english_name));
        this.englishNameInfo.setHints("");
        this.englishNameInfo.setError(false);
        this.englishNameInfo.setErrorMsg(getString(R.string.login_error_message));
        englishNameInfo.setEnabled(true);
        this.englishNameInfo.setShowLocalizationView(false);
        this.englishNameInfo.setUniqueName("english_name");
        vEnglishNameInput.setInfo(englishNameInfo);

        // Ages 0 to 99 give 100 entries, for example index 42 holds "42". The DropDownEvent
        // handler depends on this to store the selected position directly as the age.
        for(int ageIndex=0; ageIndex < 100; ++ageIndex){
            ageList.add(String.valueOf(ageIndex));
        }
        String[] ageStringArray = new String[ageList.size()];

        ageDropDownInfo = new DropDownInfo(getString(R.string.member_registration_age),
                                           ageList.toArray(ageStringArray),
                                           "age",
                                           DropDownView.DropDownStatus.Activated);
        // Position 0 shows age "0", which matches setAge(0) in setDefaultValue.
        ageDropDownInfo.setSelectedPos(0);
        vAgeDropDown.setInfo(ageDropDownInfo);

        vGenderTitle.setTitle(getString(R.string.member_registration_gender));

        // Each of the first three labels goes to the left, middle and right segment by position,
        // and any segment without a label stays "". Because indexOf returns the first match, a
        // repeated label resolves to the earlier index: with ["A","A","B"], left is "A", middle
        // stays "" and right is "B".
        List<String> gender = getGender();
        String left = "";
        String middle = "";
        String right = "";
        for (String setting_gender_id : gender) {
            switch (gender.indexOf(setting_gender_id)) {
                case 0:
                    left = setting_gender_id;
                    break;
                case 1:
                    middle = setting_gender_id;
                    break;
                case 2:
                    right = setting_gender_id;
                    break;
            }
        }

        genderSegmentedControlInfo = new SegmentedControlInfo(left, middle, right);
        genderSegmentedControlInfo.setId("gender");
        // Right is preselected to match setDefaultValue, which stores gender index 2. That needs
        // at least three genders in app settings.
        genderSegmentedControlInfo.setSelectedSegment(SegmentedControlInfo.Segment.Right);
        vGenderSegmentedControl.setInfo(genderSegmentedControlInfo);

        vNextButton.setId("next");
        vNextButton.setTitle(getString(R.string.dortero_common_next).toUpperCase());
        vNextButton.setEnable(true);

        // Writes age 0, gender index 2 and district index 0 into the model. A genders list shorter
        // than three or an empty districts list makes these get calls throw
        // IndexOutOfBoundsException.
        this.setDefaultValue();

    }

    /**
     * Only the toolbar Skip is wired here. Field edits and the Next button reach the
     * onEventMainThread handlers below.
     */
    private void bindEvent() {
        ((SimpleTitleBar)toolbar).setSkipOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears both the views and the model before moving on, so the next page receives
                // no contact details, names or age, and gender is back at index 2.
                resetView();
                DorteroDataSingleton.getInstance().setRegisterAsPotentialUserRM(registerAsPotentialUserRM);
                // onNextButtonPressed
                DorteroCoreServiceSingleton.getInstance().pushFragment(new MemberRegistrationAdditionalInfoFragment(), null);
            }
        });
    }

    /**
     * Called only from bindData, once per created view. Unlike resetView, it leaves the text
     * fields alone.
     */
    private void setDefaultValue() {
        this.registerAsPotentialUserRM.setAge(0);
        this.registerAsPotentialUserRM.setGender_id(DorteroDataSingleton.getInstance().getAppSettings().getgenders().get(2).getsetting_gender_id());
        this.registerAsPotentialUserRM.setDistrict_id(DorteroDataSingleton.getInstance().getAppSettings().getdistricts().get(0).getmaster_district_id());
    }

    /**
     * Fields are refilled only for non-null text and a non-zero age. Gender is not restored here,
     * so the segment keeps its current selection.
     */
    private void updateViewByRM() {
        this.registerAsPotentialUserRM = DorteroDataSingleton.getInstance().getRegisterAsPotentialUserRM();
        if (registerAsPotentialUserRM != null) {
            if (this.registerAsPotentialUserRM.getName_chinese() != null) {
                this.chineseNameInfo.setDefaultValue(this.registerAsPotentialUserRM.getName_chinese());
                this.vChineseNameInput.setInfo(this.chineseNameInfo);
            }
            if (this.registerAsPotentialUserRM.getName_english() != null) {
                this.englishNameInfo.setDefaultValue(this.registerAsPotentialUserRM.getName_english());
                this.vEnglishNameInput.setInfo(this.englishNameInfo);
            }
            // Age 0 is skipped, so the drop-down keeps whatever position it already shows.
            if (this.registerAsPotentialUserRM.getAge() != 0) {
                // The age list index equals the age value
                this.ageDropDownInfo.setSelectedPos((int) this.registerAsPotentialUserRM.getAge());
                this.vAgeDropDown.setInfo(this.ageDropDownInfo);
            }
            if (this.registerAsPotentialUserRM.getPhone() != null) {
                this.mobileInputInfo.setDefaultValue(this.registerAsPotentialUserRM.getPhone());
                this.vMobileNumberInput.setInfo(this.mobileInputInfo);
            }
            if (this.registerAsPotentialUserRM.getOther_contact() != null) {
                this.otherContactInfo.setDefaultValue(this.registerAsPotentialUserRM.getOther_contact());
                this.vOtherContactInput.setInfo(this.otherContactInfo);
            }
        }
    }

    /**
     * Mirrors bindData's initial state. The views get "", while the model gets null, so a later
     * updateViewByRM leaves these fields untouched.
     */
    private void resetView(){
        this.mobileInputInfo.setDefaultValue("");
        this.vMobileNumberInput.setInfo(this.mobileInputInfo);
        // Phone is set to null rather than "", which is what lets updateViewByRM skip it on
        // resume.
        this.registerAsPotentialUserRM.setPhone(null);

        this.chineseNameInfo.setDefaultValue("");
        this.vChineseNameInput.setInfo(this.chineseNameInfo);
        this.registerAsPotentialUserRM.setName_chinese(null);

        this.englishNameInfo.setDefaultValue("");
        this.vEnglishNameInput.setInfo(this.englishNameInfo);
        this.registerAsPotentialUserRM.setName_english(null);

        this.otherContactInfo.setDefaultValue("");
        this.vOtherContactInput.setInfo(this.otherContactInfo);
        this.registerAsPotentialUserRM.setOther_contact(null);

        this.ageDropDownInfo.setSelectedPos(0);
        this.vAgeDropDown.setInfo(this.ageDropDownInfo);
        this.registerAsPotentialUserRM.setAge(0);

        this.genderSegmentedControlInfo.setSelectedSegment(SegmentedControlInfo.Segment.Right);
        this.vGenderSegmentedControl.setInfo(this.genderSegmentedControlInfo);
        // Gender index 2 matches the Right segment selected just above.
        this.registerAsPotentialUserRM.setGender_id(DorteroDataSingleton.getInstance().getAppSettings().getgenders().get(2).getsetting_gender_id());

    }

    private void requestCheck2FAIsAllowToEnable() {

        // The progress dialog is closed in the Check2FAIsAllowToEnableResponse handler.
        DorteroCommonFunction.showProgressDialog(getContext());

        // The raw field values are sent, so null or "" can reach the job here, unlike in
        // requestValidateMemberRegistration, which turns blanks into null.
        jobManager.addJobInBackground(new Check2FAIsAllowToEnableJob(this.mobileInputInfo.getDefaultValue(), this.otherContactInfo.getDefaultValue()));
    }

    private void requestValidateMemberRegistration() {

        // Blank fields are sent as null rather than "". A value that was never set is also sent
        // as null.
        String mobile = this.mobileInputInfo.getDefaultValue() == null || this.mobileInputInfo.getDefaultValue().isEmpty() ? null : this.mobileInputInfo.getDefaultValue();
        String otherContact = this.otherContactInfo.getDefaultValue() == null || this.otherContactInfo.getDefaultValue().isEmpty() ? null : this.otherContactInfo.getDefaultValue();

        DorteroCommonFunction.showProgressDialog(getContext());

        // Of the 17 arguments, only preferred name, mobile, other contact, hub id, password and
        // login ID carry values, and the rest are null. Names, age and gender from this page are
        // not among them and stay only in the shared model.
        jobManager.addJobInBackground(new ValidateMemberRegistrationJob(registerAsPotentialUserRM.getPreferred_name(),
                                                                        null, null,
                                                                        null, null, null,
                                                                        null, mobile,
                                                                        otherContact, registerAsPotentialUserRM.getHub_id(),
                                                                        null, null, null,
                                                                        null, null, registerAsPotentialUserRM.getPassword(),
                                                                        registerAsPotentialUserRM.getLoginID()
                                                                        ));

    }

    // EventBus
    public void onEventMainThread(InputFieldEvent event) {
        // Events are routed by the uniqueName set in bindData, and unmatched names are ignored.
        // The model stores the value as typed, so an emptied field becomes "" rather than null.
        switch (event.getInfo().getUniqueName()) {
            case "mobile": {
                mobileInputInfo = event.getInfo();
                this.registerAsPotentialUserRM.setPhone(mobileInputInfo.getDefaultValue());
            }
            break;

            case "other_contact": {
                otherContactInfo = event.getInfo();
                this.registerAsPotentialUserRM.setOther_contact(event.getInfo().getDefaultValue());
            }
            break;

            case "chinese_name": {
                chineseNameInfo = event.getInfo();
                this.registerAsPotentialUserRM.setName_chinese(event.getInfo().getDefaultValue());
            }
            break;

            case "english_name": {
                englishNameInfo = event.getInfo();
                this.registerAsPotentialUserRM.setName_english(event.getInfo().getDefaultValue());
            }
            break;

        }
    }

    public void onEventMainThread(DropDownEvent event) {
        // Only the drop-down with id "age" is handled.
        switch (event.getInfo().getId()) {
            case "age": {
                ageDropDownInfo = event.getInfo();
                // Because list index equals age, position 35, which shows "35", stores age 35.
                this.registerAsPotentialUserRM.setAge(event.getInfo().getSelectedPos());
            }
            break;
        }
    }

    public void onEventMainThread(SegmentedControlEvent event) {

        // Unlike the input handlers, this keeps the existing Info object and copies only the
        // selected segment into it.
        if (event.getInfo().getId().equals("gender")) {
            genderSegmentedControlInfo.setSelectedSegment(event.getInfo().getSelectedSegment());

            // Left, Middle and Right map to genders index 0, 1 and 2 respectively.
            try {
                switch (event.getInfo().getSelectedSegment()) {
                    case Left:
                        this.registerAsPotentialUserRM.setGender_id(DorteroDataSingleton.getInstance().getAppSettings().getgenders().get(0).getsetting_gender_id());
                        break;
                    case Middle:
                        this.registerAsPotentialUserRM.setGender_id(DorteroDataSingleton.getInstance().getAppSettings().getgenders().get(1).getsetting_gender_id());
                        break;
                    case Right:
                        this.registerAsPotentialUserRM.setGender_id(DorteroDataSingleton.getInstance().getAppSettings().getgenders().get(2).getsetting_gender_id());
                        break;
                }
            }
            catch (Exception e){
                // Any exception during the lookup, such as a genders list shorter than the chosen
                // index, falls back to the first gender and logs the trace.
                this.registerAsPotentialUserRM.setGender_id(DorteroDataSingleton.getInstance().getAppSettings().getgenders().get(0).getsetting_gender_id());
                e.printStackTrace();
            }
        }
    }

    public void onEventMainThread(PrimaryButtonEvent event) {
        // Only the button given id "next" in bindData is handled.
        if (event.getId().equals("next")) {

            if(checkInput())
            {
                // With 2FA on, the server first checks whether 2FA can be enabled, and validation
                // follows from that response. With 2FA off, validation is requested directly.
                if (this.registerAsPotentialUserRM.isIs2FAEnabled())
                    this.requestCheck2FAIsAllowToEnable();
                else
                    this.requestValidateMemberRegistration();
            }

        }
    }

    /**
     * Only the other contact field is checked, and it must be a valid email when non-empty.
     * Mobile, names, age and gender are not checked here. A null or empty value passes and clears
     * any shown error.
     */
    private boolean checkInput() {

        boolean isAllValid = true;

        if (otherContactInfo.getDefaultValue() != null && !otherContactInfo.getDefaultValue().isEmpty()) {
            otherContactInfo.setDefaultValue(otherContactInfo.getDefaultValue().replace(" ", ""));

            // A failed check leaves the button handler without a request and shows the
            // email-format error under the field.
            if (!DorteroCommonFunction.isValidEmail(otherContactInfo.getDefaultValue())) {
                otherContactInfo.setError(true);
                otherContactInfo.setErrorMsg(getString(R.string.dortero_error_email_address_format_incorrect));
                vOtherContactInput.setInfo(otherContactInfo);
                isAllValid = false;
            } else {
                otherContactInfo.setError(false);
                vOtherContactInput.setInfo(otherContactInfo);
            }
        }
        else{
            otherContactInfo.setError(false);
            vOtherContactInput.setInfo(otherContactInfo);
        }

        return isAllValid;
    }

    public void onEventMainThread(final Check2FAIsAllowToEnableResponse response) {

        // Closes the dialog opened by requestCheck2FAIsAllowToEnable.
        DorteroCommonFunction.cancelProgressDialog(getContext());

        // On success the validation request starts and opens its own progress dialog. On failure
        // the server's error text is shown in a long toast.
        if (response.getsuccess())
            this.requestValidateMemberRegistration();
        else
            Toast.makeText(getContext(), response.geterror(), Toast.LENGTH_LONG).show();

        // Runs whether or not the check succeeded, so the field error marks are updated in both
        // cases.
        this.show2FAError();
    }

    /**
     * Acts only when 2FA is on. When both mobile and other contact are blank, both fields are
     * marked in error and the other contact field gets the generic message; otherwise both errors
     * are cleared.
     */
    private void show2FAError() {
        if (this.registerAsPotentialUserRM.isIs2FAEnabled()) {

            if (mobileInputInfo.getDefaultValue() == null || mobileInputInfo.getDefaultValue().isEmpty()) {
                if (otherContactInfo.getDefaultValue() == null || otherContactInfo.getDefaultValue().isEmpty()) {

                    mobileInputInfo.setError(true);
                    vMobileNumberInput.setInfo(mobileInputInfo);

                    otherContactInfo.setError(true);
                    otherContactInfo.setErrorMsg(getString(R.string.dortero_error_message));
                    vOtherContactInput.setInfo(otherContactInfo);
                } else {
                    otherContactInfo.setError(false);
                    vOtherContactInput.setInfo(otherContactInfo);

                    mobileInputInfo.setError(false);
                    vMobileNumberInput.setInfo(mobileInputInfo);
                }
            } else {
                otherContactInfo.setError(false);
                vOtherContactInput.setInfo(otherContactInfo);

                mobileInputInfo.setError(false);
                vMobileNumberInput.setInfo(mobileInputInfo);
            }
        }
    }

    public void onEventMainThread(ValidateMemberRegistrationResponse response)
    {
        DorteroCommonFunction.cancelProgressDialog(getContext());

        // On success the model is stored back and the next page is pushed. On failure the server's
        // error text is shown in a short toast and the user stays on this page.
        if(response.getsuccess())
        {
            // Stores the same instance that was edited here, so the next fragment reads every
            // value collected on this page.
            DorteroDataSingleton.getInstance().setRegisterAsPotentialUserRM(registerAsPotentialUserRM);
            DorteroCoreServiceSingleton.getInstance().pushFragment(new MemberRegistrationAdditionalInfoFragment(), null);

        }
        else
        {
            Toast.makeText(getContext(), response.geterror(), Toast.LENGTH_SHORT).show();
        }
    }

}
