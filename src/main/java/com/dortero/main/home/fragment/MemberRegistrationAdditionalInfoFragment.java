/*
 * Collects the optional second step of a potential-member registration into a
 * RegisterAsPotentialUserRM that is shared through DorteroDataSingleton. That step covers date of
 * birth, WhatsApp number, district, interests, how the user heard, ICYSC membership and hub, and
 * worker name. onCreateView loads the shared request model, builds the widgets from app settings
 * and wires listeners, and onResume redraws every field from whatever the singleton holds at that
 * moment. Each onEventMainThread handler writes one widget change back into the model. The Next
 * button checks the hub choice and pushes MemberRegisterPICSFragment, while Skip clears this
 * step's fields before pushing the same fragment.
 */
package com.dortero.main.home.fragment;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortero.component.common.eventbus.CheckBoxItemEvent;
import com.dortero.component.common.eventbus.DropDownEvent;
import com.dortero.component.common.eventbus.InputFieldEvent;
import com.dortero.component.common.eventbus.PrimaryButtonEvent;
import com.dortero.component.common.model.CheckBoxItemInfo;
import com.dortero.component.common.model.CheckBoxListInfo;
import com.dortero.component.common.model.DataInputInfo;
import com.dortero.component.common.model.DropDownInfo;
import com.dortero.component.common.view.CellSectionTitleView;
import com.dortero.component.common.view.CheckBoxListView;
import com.dortero.component.common.view.DropDownView;
import com.dortero.component.common.view.InputFieldView;
import com.dortero.component.common.view.PrimaryButtonView;
import com.dortero.component.infrastructure.response.responseObject.MasterDistrictInfoView;
import com.dortero.component.infrastructure.response.responseObject.MasterInterestInfoView;
import com.dortero.component.infrastructure.response.responseObject.MasterSourceInfoInfoView;
import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.DorteroCoreServiceSingleton;
import com.dortero.main.DorteroDataSingleton;
import com.dortero.main.DorteroFragment;
import com.dortero.main.R;
import com.dortero.main.SimpleTitleBar;
import com.dortero.main.home.request_model.RegisterAsPotentialUserRM;
import com.dortero.main.profile.model.ICYSCHub;
import com.dortero.main.profile.utils.ICYSCUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MemberRegistrationAdditionalInfoFragment extends DorteroFragment {
    /**
     * Prefix of the positional IDs given to interest check boxes. The check-box handler strips it
     * to recover the list index, so building and parsing must use the same string: the fourth
     * interest gets "Interested_Things_3".
     */
    public String INTERESTED_THINGS_ID_PREFIX = "Interested_Things_";
    /**
     * Same scheme for the source-of-information check boxes. Neither prefix contains the other, so
     * the handler's contains() checks cannot mix the two lists up.
     */
    public String SOURCE_ID_PREFIX = "Source_Of_Info_";

    // Toolbar
    ViewGroup toolbarFrame;
    View toolbar;

    // Date
    private ConstraintLayout clDropDownDateOfBirth, clChooseDate;
    private TextView tvDateOfBirthTitle, tvDateOfBirth;
    private ImageView ivDateOfBirth;
    /**
     * Starts as the current moment, so the date picker opens on today until a date is loaded or
     * picked. isSelectedDate decides whether the value is shown and stored at all.
     */
    Date dateOfBirth = new Date();
    /**
     * Set when a stored date is loaded or a date is picked, and cleared by resetView.
     */
    boolean isSelectedDate = false;

    // Interest things
    private CellSectionTitleView vInterestedThingsTitle;
    private CheckBoxListView vInterestedThingsCheckBox;
    CheckBoxListInfo interestedThingsCheckBoxListInfo;
    /**
     * Holds master interest IDs, not the positional check-box IDs. It is seeded from the request
     * model and then edited by the check-box handler.
     */
    List<String> interestedThingsIDList = new ArrayList<>();

    // Source of information
    private CellSectionTitleView vSourceOfInfoTitle;
    private CheckBoxListView vSourceOfInfoCheckBox;
    CheckBoxListInfo sourceOfInfoCheckBoxListInfo;
    /**
     * Master source-of-info IDs, kept the same way as interestedThingsIDList.
     */
    List<String> sourceOfInfoIDList = new ArrayList<>();

    // Normal
    private InputFieldView vWorkerNameInput, vWhatsappInput;
    DataInputInfo workerNameInfo, whatsappInfo;
    private PrimaryButtonView vNextButton;
    private DropDownView vDistrictDropDown, vMemberIcyscDropDown, vIcyscHubsDropDown;
    DropDownInfo districtDropDownInfo, memberICYSCDropDownInfo, icyscHubsDropDownInfo;

    /**
     * Shared with DorteroDataSingleton. Most methods dereference it without a null check, so the
     * singleton must already hold a model when this screen is built.
     */
    RegisterAsPotentialUserRM registerAsPotentialUserRM;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A view cached by an earlier call is returned as is, so inflation, toolbar insertion and
        // listener wiring happen once per fragment instance. onResume still refreshes the field
        // values.
        if (savedView != null) {
            return savedView;
        }
        // Must run before bindData, because bindData builds the check boxes and the date text from
        // the model and lists loaded here.
        retrieveArgments();

        View view = inflater.inflate(R.layout.member_registration_additional_info, container, false);

        // The shared toolbar is cast to SimpleTitleBar here and in bindEvent, so
        // getFragmentToolbar must return that type.
        toolbar = DorteroCoreServiceSingleton.getInstance().getFragmentToolbar(getActivity());
        toolbarFrame = view.findViewById(R.id.fl_toolbar_frame);
        toolbarFrame.addView(toolbar);
        ((SimpleTitleBar) toolbar).setTitleVisible(getString(R.string.member_registration_title));
        ((SimpleTitleBar) toolbar).setSkipVisible();

        // Order matters: initView finds the widgets that bindData fills, and bindEvent needs the
        // toolbar and clChooseDate already in place.
        initView(view);
        bindData();
        bindEvent();
        savedView = view;
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including a return from the next screen, so the widgets show the
        // model as the singleton holds it now rather than as first built.
        updateViewByRM();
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

    /**
     * Retrieve Arguments from DorteroDataSingleton
     */
    private void retrieveArgments() {
        // Copies the saved date and the two ID lists into local state. A null model leaves the
        // defaults: today, unselected, and empty lists.
        registerAsPotentialUserRM = DorteroDataSingleton.getInstance().getRegisterAsPotentialUserRM();
        if (registerAsPotentialUserRM != null) {
            if (registerAsPotentialUserRM.getDate_of_birth() != null && !registerAsPotentialUserRM.getDate_of_birth().isEmpty()) {
                // A non-empty stored date marks the date as chosen, so setDateOfBirth shows it
                // instead of the please-select text.
                isSelectedDate = true;
                dateOfBirth = DorteroCommonFunction.GetTime(registerAsPotentialUserRM.getDate_of_birth());
            }
            if (registerAsPotentialUserRM.getInterest_things_ids() != null)
                interestedThingsIDList.addAll(registerAsPotentialUserRM.getInterest_things_ids());
            if (registerAsPotentialUserRM.getSource_of_infos() != null)
                sourceOfInfoIDList.addAll(registerAsPotentialUserRM.getSource_of_infos());
        }
    }

    /**
     * Initialize all View components
     *
     * @param view the root view
     */
    private void initView(View view) {
        clDropDownDateOfBirth = view.findViewById(R.id.cl_drop_down_date_of_birth);
        tvDateOfBirthTitle = view.findViewById(R.id.tv_date_of_birth_title);
        clChooseDate = view.findViewById(R.id.cl_choose_date);
        tvDateOfBirth = view.findViewById(R.id.tv_date_of_birth);
        ivDateOfBirth = view.findViewById(R.id.iv_date_of_birth);

        vInterestedThingsTitle = view.findViewById(R.id.v_interested_things_title);
        vInterestedThingsCheckBox = view.findViewById(R.id.v_interested_things_check_box);

        vSourceOfInfoTitle = view.findViewById(R.id.v_source_of_info_title);
        vSourceOfInfoCheckBox = view.findViewById(R.id.v_source_of_info_check_box);

        vWorkerNameInput = view.findViewById(R.id.v_worker_name_input);
        vNextButton = view.findViewById(R.id.v_next_button);

        vWhatsappInput = view.findViewById(R.id.v_whatsapp_input);

        vDistrictDropDown = view.findViewById(R.id.v_district_drop_down);
        vMemberIcyscDropDown = view.findViewById(R.id.v_member_icysc_drop_down);
        vIcyscHubsDropDown = view.findViewById(R.id.v_icysc_hubs_drop_down);
    }

    /**
     * Bind all data to view
     */
    private void bindData() {
        // setDateOfBirth shows either the loaded date or the please-select text, and writes the
        // matching value back into the model.
        tvDateOfBirthTitle.setText(getString(R.string.member_registration_date_of_birht));
        setDateOfBirth();

        whatsappInfo = new DataInputInfo();
        whatsappInfo.setTitle(getString(R.string.member_registration_whatsapp));
        whatsappInfo.setHints("");
        whatsappInfo.setError(false);
        whatsappInfo.setErrorMsg("");
        whatsappInfo.setEnabled(true);
        whatsappInfo.setShowLocalizationView(false);
        // The unique name routes InputFieldEvents back to this field and must match the "whatsapp"
        // case in the handler. Input is numeric and capped at eight characters.
        whatsappInfo.setUniqueName("whatsapp");
        whatsappInfo.setSelectedInputType(DataInputInfo.InputType.NUMBER);
        whatsappInfo.setMaxLength(8);
        vWhatsappInput.setInfo(whatsappInfo);

        List<String> districtArray = new ArrayList<>(Arrays.asList(getDistricts()));
        // Index 0 is a please-select entry, so drop-down position p maps to district p - 1. The
        // DropDownEvent handler and updateViewByRM both rely on this offset.
        districtArray.add(0, getString(R.string.dortero_common_dropdown_please_select));

        // "district" is the ID that the DropDownEvent handler switches on.
        districtDropDownInfo = new DropDownInfo(getString(R.string.member_registration_district),
                districtArray.toArray(new String[districtArray.size()]), "district", DropDownView.DropDownStatus.Activated);
        districtDropDownInfo.setSelectedPos(0);
        vDistrictDropDown.setInfo(districtDropDownInfo);

        vInterestedThingsTitle.setTitle(getString(R.string.member_registration_interest_things));
        // Check boxes are built from app settings, and their ticks come from the IDs stored in the
        // model.
        interestedThingsCheckBoxListInfo = new CheckBoxListInfo(getInterestedThings());
        vInterestedThingsCheckBox.setInfo(interestedThingsCheckBoxListInfo);

        vSourceOfInfoTitle.setTitle(getString(R.string.member_registration_source_of_info));
        sourceOfInfoCheckBoxListInfo = new CheckBoxListInfo(getSourceOfInfo());
        vSourceOfInfoCheckBox.setInfo(sourceOfInfoCheckBoxListInfo);

        // The order fixes what each position means: 0 is N/A (null), 1 is yes (true) and 2 is no
        // (false). The drop-down handler, updateViewByRM and validateInput all use these
        // positions.
        List<String> memberICYSCArray = new ArrayList<>();
        memberICYSCArray.add("N/A");
        memberICYSCArray.add(getString(R.string.dortero_common_yes));
        memberICYSCArray.add(getString(R.string.dortero_common_no));

        memberICYSCDropDownInfo = new DropDownInfo(getString(R.string.member_registration_member_icysc),
                memberICYSCArray.toArray(new String[memberICYSCArray.size()]), "member_icysc", DropDownView.DropDownStatus.Activated);
        memberICYSCDropDownInfo.setSelectedPos(0);
        vMemberIcyscDropDown.setInfo(memberICYSCDropDownInfo);
        // icysc hub
        List<String> ICYSCHubsArray = ICYSCUtils.getICYSCHubNames();
        // Same offset as the district list: hub position p maps to ICYSCUtils.getICYSCHubs().get(p
        // - 1), so the names and the hub objects must come back in the same order.
        ICYSCHubsArray.add(0, "N/A");
        icyscHubsDropDownInfo = new DropDownInfo(getString(R.string.profile_edit_member_icysc_centers),
                ICYSCHubsArray.toArray(new String[ICYSCHubsArray.size()]), "icysc_hubs", DropDownView.DropDownStatus.Activated);
        // The error text is set up front but shown only when validateInput switches the status to
        // Error.
        icyscHubsDropDownInfo.setError(getString(R.string.dortero_error_message));
        icyscHubsDropDownInfo.setSelectedPos(0);
        vIcyscHubsDropDown.setInfo(icyscHubsDropDownInfo);
        // Hidden until yes is chosen for ICYSC membership.
        vIcyscHubsDropDown.setVisibility(View.GONE);

        workerNameInfo = new DataInputInfo();
        workerNameInfo.setTitle(getString(R.string.member_registration_worker_name));
        workerNameInfo.setHints("");
        workerNameInfo.setError(false);
        workerNameInfo.setErrorMsg("");
        workerNameInfo.setEnabled(true);
        workerNameInfo.setShowLocalizationView(false);
        workerNameInfo.setUniqueName("worker_name");
        workerNameInfo.setImeOptionNext(false);
        vWorkerNameInput.setInfo(workerNameInfo);

        vNextButton.setEnable(true);
        vNextButton.setTitle(getString(R.string.dortero_common_next).toUpperCase());
        // "register" is the ID the PrimaryButtonEvent handler checks before moving on.
        vNextButton.setId("register");
    }

    /**
     * Wires the toolbar skip action, the date row and the date-picker callback. onDateSetListener
     * is assigned here, before any click can open the picker.
     */
    private void bindEvent() {
        ((SimpleTitleBar) toolbar).setSkipOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Skip clears every field of this step, both on screen and in the model. It then
                // saves the model and moves to the same next screen as Next, without validation.
                resetView();
                DorteroDataSingleton.getInstance().setRegisterAsPotentialUserRM(registerAsPotentialUserRM);
                DorteroCoreServiceSingleton.getInstance().pushFragment(new MemberRegisterPICSFragment(), null);
            }
        });

        clChooseDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePickerDialog();
            }
        });
        onDateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                // The day is set to 1 first because java.util.Date rolls an out-of-range day
                // forward. From a 31st, setMonth(1) for February would land in early March; with
                // day 1, the year and month apply safely, then the picked day.
                dateOfBirth.setDate(1);
                // Date.setYear takes years since 1900, so 1995 is stored as 95. The picker's month
                // is already zero-based, like Date.setMonth.
                dateOfBirth.setYear(year - 1900);
                dateOfBirth.setMonth(month);
                dateOfBirth.setDate(dayOfMonth);
                isSelectedDate = true;
                // Redraws the text and writes the date into the model and the singleton.
                setDateOfBirth();
            }
        };
    }

    /**
     * Assigned in bindEvent and passed to each DatePickerDialog built by showDatePickerDialog.
     */
    DatePickerDialog.OnDateSetListener onDateSetListener;

    private void updateViewByRM() {
        // Re-reads the model because the singleton may now hold a different instance than the one
        // captured in onCreateView. If it holds none, nothing is refreshed.
        registerAsPotentialUserRM = DorteroDataSingleton.getInstance().getRegisterAsPotentialUserRM();
        if (registerAsPotentialUserRM != null) {
            if (registerAsPotentialUserRM.getDate_of_birth() != null && !registerAsPotentialUserRM.getDate_of_birth().isEmpty()) {
                // Only the stored value is reloaded here. Whether it is shown still depends on
                // isSelectedDate, and when that is false setDateOfBirth writes null back into the
                // model.
                dateOfBirth = DorteroCommonFunction.GetTime(registerAsPotentialUserRM.getDate_of_birth());
            }
            setDateOfBirth();

            if (registerAsPotentialUserRM.getWhatsapp() != null) {
                whatsappInfo.setDefaultValue(registerAsPotentialUserRM.getWhatsapp());
                vWhatsappInput.setInfo(whatsappInfo);
            }

            if (registerAsPotentialUserRM.getDistrict_id() != null) {
                // indexOf returns -1 for an unknown ID, and adding one gives the please-select
                // position 0.
                districtDropDownInfo.setSelectedPos(getDistrictIDList().indexOf(registerAsPotentialUserRM.getDistrict_id()) + 1);
                vDistrictDropDown.setInfo(districtDropDownInfo);
            }
            // Looks up the stored district in the app-settings list and, on a match, selects its
            // index plus one. With no match, the selection from the step above stands.
            for (MasterDistrictInfoView info : DorteroDataSingleton.getInstance().getAppSettings().getdistricts()) {
                if (info.getmaster_district_id().equals(registerAsPotentialUserRM.getDistrict_id())) {
                    // Position 0 of the drop down is the "please select" entry
                    districtDropDownInfo.setSelectedPos(DorteroDataSingleton.getInstance().getAppSettings().getdistricts().indexOf(info) + 1);
                    vDistrictDropDown.setInfo(districtDropDownInfo);
                    break;
                }
            }

            // The check-box views are cleared and rebuilt from the current model, so their ticks
            // match the stored IDs.
            vInterestedThingsCheckBox.clearSubViews();
            interestedThingsCheckBoxListInfo = new CheckBoxListInfo(getInterestedThings());
            vInterestedThingsCheckBox.setInfo(interestedThingsCheckBoxListInfo);
            vSourceOfInfoCheckBox.clearSubViews();
            sourceOfInfoCheckBoxListInfo = new CheckBoxListInfo(getSourceOfInfo());
            vSourceOfInfoCheckBox.setInfo(sourceOfInfoCheckBoxListInfo);

            // A null membership flag maps to N/A, true to yes with the hub list shown, and false
            // to no with it hidden, matching the order built in bindData.
            if (registerAsPotentialUserRM.getMemberICYSC() == null) {
                memberICYSCDropDownInfo.setSelectedPos(0);
                vIcyscHubsDropDown.setVisibility(View.GONE);
            } else if (registerAsPotentialUserRM.getMemberICYSC()) {
                memberICYSCDropDownInfo.setSelectedPos(1);
                vIcyscHubsDropDown.setVisibility(View.VISIBLE);
            } else {
                memberICYSCDropDownInfo.setSelectedPos(2);
                vIcyscHubsDropDown.setVisibility(View.GONE);
            }
            vMemberIcyscDropDown.setInfo(memberICYSCDropDownInfo);

            // Selects the stored hub at its list index plus one. An ID with no matching hub leaves
            // the previous selection.
            if (registerAsPotentialUserRM.getIcyscHub() != null) {
                List<ICYSCHub> icyscHubList = ICYSCUtils.getICYSCHubs();
                for (ICYSCHub info : icyscHubList) {
                    if (registerAsPotentialUserRM.getIcyscHub().equals(info.getId())) {
                        icyscHubsDropDownInfo.setSelectedPos(icyscHubList.indexOf(info) + 1);
                        vIcyscHubsDropDown.setInfo(icyscHubsDropDownInfo);
                        break;
                    }
                }
            } else {
                icyscHubsDropDownInfo.setSelectedPos(0);
                vIcyscHubsDropDown.setInfo(icyscHubsDropDownInfo);
            }

            // A null value leaves the field as it is; the WhatsApp field above is restored the
            // same way.
            if (registerAsPotentialUserRM.getWorker_name() != null) {
                workerNameInfo.setDefaultValue(registerAsPotentialUserRM.getWorker_name());
                vWorkerNameInput.setInfo(workerNameInfo);
            }
        }

    }

    /**
     * Returns every widget to its initial state and nulls the matching model fields. The interest
     * and source lists are cleared in place and set back on the model, and setDateOfBirth runs
     * with isSelectedDate false, which also nulls the stored date.
     */
    private void resetView() {
        dateOfBirth = new Date();
        isSelectedDate = false;
        setDateOfBirth();
        whatsappInfo.setDefaultValue("");
        vWhatsappInput.setInfo(whatsappInfo);
        registerAsPotentialUserRM.setWhatsapp(null);

        districtDropDownInfo.setSelectedPos(0);
        vDistrictDropDown.setInfo(districtDropDownInfo);
        registerAsPotentialUserRM.setDistrict_id(null);

        interestedThingsIDList.clear();
        registerAsPotentialUserRM.setInterest_things_ids(interestedThingsIDList);
        vInterestedThingsCheckBox.clearSubViews();
        interestedThingsCheckBoxListInfo = new CheckBoxListInfo(getInterestedThings());
        vInterestedThingsCheckBox.setInfo(interestedThingsCheckBoxListInfo);
        sourceOfInfoIDList.clear();
        registerAsPotentialUserRM.setSource_of_infos(sourceOfInfoIDList);
        vSourceOfInfoCheckBox.clearSubViews();
        sourceOfInfoCheckBoxListInfo = new CheckBoxListInfo(getSourceOfInfo());
        vSourceOfInfoCheckBox.setInfo(sourceOfInfoCheckBoxListInfo);

        memberICYSCDropDownInfo.setSelectedPos(0);
        vMemberIcyscDropDown.setInfo(memberICYSCDropDownInfo);
        registerAsPotentialUserRM.setMemberICYSC(null);

        icyscHubsDropDownInfo.setSelectedPos(0);
        vIcyscHubsDropDown.setInfo(icyscHubsDropDownInfo);
        registerAsPotentialUserRM.setIcyscHub(null);

        workerNameInfo.setDefaultValue("");
        vWorkerNameInput.setInfo(workerNameInfo);
        registerAsPotentialUserRM.setWorker_name(null);
    }

    /**
     * Builds one check-box item per app-settings interest, labelled in the current language.
     * Locales are compared by reference with the singleton's English and Simplified Chinese
     * objects, so any other locale gets the Traditional Chinese name.
     */
    private List<CheckBoxItemInfo> getInterestedThings() {
        List<CheckBoxItemInfo> infoList = new ArrayList<>();
        List<MasterInterestInfoView> interestedThingsList = DorteroDataSingleton.getInstance().getAppSettings().getinterests();
        Locale currentLocale = DorteroCommonFunction.getCurrentLocaleByLanguage(getActivity());
        for (MasterInterestInfoView info : interestedThingsList) {
            // The position in the settings list becomes the ID suffix: index 2 gives
            // "Interested_Things_2", and the check-box handler turns it back into the same index.
            int position = interestedThingsList.indexOf(info);
            String interestedThingsID = INTERESTED_THINGS_ID_PREFIX.concat(String.valueOf(position));
            CheckBoxItemInfo item;

            if (currentLocale == DorteroDataSingleton.getInstance().EnglishLocale)
                item = new CheckBoxItemInfo(info.getdisplay_name_en(), interestedThingsID, false);
            else if (currentLocale == DorteroDataSingleton.getInstance().SimplifiedChineseLocale)
                item = new CheckBoxItemInfo(info.getdisplay_name_sc(), interestedThingsID, false);
            else
                item = new CheckBoxItemInfo(info.getdisplay_name_tc(), interestedThingsID, false);

            // Ticked when the model's list already holds this interest's master ID, so choices
            // survive leaving and returning to the screen.
            item.setChecked(registerAsPotentialUserRM.getInterest_things_ids().contains(info.getmaster_interest_id()));
            // Fresh view IDs are generated each time the list is built, including every rebuild in
            // onResume and resetView.
            item.setViewId(View.generateViewId());
            infoList.add(item);
        }
        return infoList;
    }

    /**
     * Built like getInterestedThings, but for the source-of-information list, using
     * SOURCE_ID_PREFIX IDs and master source-info IDs.
     */
    private List<CheckBoxItemInfo> getSourceOfInfo() {
        List<CheckBoxItemInfo> infoList = new ArrayList<>();
        List<MasterSourceInfoInfoView> sourceOfList = DorteroDataSingleton.getInstance().getAppSettings().getsource_infos();
        Locale currentLocale = DorteroCommonFunction.getCurrentLocaleByLanguage(getActivity());
        for (MasterSourceInfoInfoView info : sourceOfList) {
            int position = sourceOfList.indexOf(info);
            String sourceID = SOURCE_ID_PREFIX.concat(String.valueOf(position));
            CheckBoxItemInfo item;

            if (currentLocale == DorteroDataSingleton.getInstance().EnglishLocale)
                item = new CheckBoxItemInfo(info.getdisplay_name_en(), sourceID, false);
            else if (currentLocale == DorteroDataSingleton.getInstance().SimplifiedChineseLocale)
                item = new CheckBoxItemInfo(info.getdisplay_name_sc(), sourceID, false);
            else
                item = new CheckBoxItemInfo(info.getdisplay_name_tc(), sourceID, false);

            item.setChecked(registerAsPotentialUserRM.getSource_of_infos().contains(info.getmaster_source_info_id()));
            item.setViewId(View.generateViewId());
            infoList.add(item);
        }
        return infoList;
    }


    /**
     * Set the name of months and days in different language
     */
    private void setDateOfBirth() {
        // Formats the month with pattern MMM and the day with dd in the current locale. English
        // gets month, a space and the day; other languages get month, day and the 日 suffix. The
        // date is then stored in server format in the model, and the model is saved to the
        // singleton.
        if (isSelectedDate) {
            Locale currentLocale = DorteroCommonFunction.getCurrentLocaleByLanguage(getActivity());
            String month = DorteroCommonFunction.GetTimeString(dateOfBirth, "MMM", DorteroCommonFunction.getCurrentLocaleByLanguage(getActivity()));
            String dayStr = DorteroCommonFunction.GetTimeString(dateOfBirth, "dd", DorteroCommonFunction.getCurrentLocaleByLanguage(getActivity()));

            if (currentLocale == DorteroDataSingleton.getInstance().EnglishLocale) {
                tvDateOfBirth.setText(month.concat(" ".concat(dayStr)));
            } else
                tvDateOfBirth.setText(month.concat(dayStr.concat("日")));
            registerAsPotentialUserRM.setDate_of_birth(DorteroCommonFunction.GetServerDateFormat(dateOfBirth));
            DorteroDataSingleton.getInstance().setRegisterAsPotentialUserRM(registerAsPotentialUserRM);
        } else {
            // An unselected date is cleared in the model, and the row shows the please-select
            // text.
            registerAsPotentialUserRM.setDate_of_birth(null);
            tvDateOfBirth.setText(getString(R.string.dortero_common_dropdown_please_select));
        }
    }

    /**
     * Show the Date Picker Dialog
     */
    private void showDatePickerDialog() {
        // Opens on the current dateOfBirth, which is today when nothing has been chosen. getYear()
        // + 1900 undoes Date's offset, and getMonth() is already zero-based as the dialog expects.
        DatePickerDialog datePickerDialog = new DatePickerDialog(getContext(), R.style.DateTimePickerDialogTheme, onDateSetListener, dateOfBirth.getYear() + 1900, dateOfBirth.getMonth(), dateOfBirth.getDate());
        // The dialog is its own button listener. The positive button runs its stock handling,
        // which delivers the date to onDateSetListener, and the negative one cancels.
        datePickerDialog.setButton(DatePickerDialog.BUTTON_POSITIVE, getString(R.string.dortero_common_confirm), datePickerDialog);
        datePickerDialog.setButton(DatePickerDialog.BUTTON_NEGATIVE, getString(R.string.dortero_common_cancel), datePickerDialog);
        datePickerDialog.show();
    }

    /**
     * Handle the event of InputFieldView.
     *
     * @param event InputFieldEvent
     */
    public void onEventMainThread(InputFieldEvent event) {
        // Routed by the unique names set in bindData. The event's info replaces the stored one and
        // its current value goes into the model; any other name matches no case, but the model is
        // still saved below.
        switch (event.getInfo().getUniqueName()) {
            case "whatsapp":
                whatsappInfo = event.getInfo();
                registerAsPotentialUserRM.setWhatsapp(event.getInfo().getDefaultValue());
                break;
            case "worker_name":
                workerNameInfo = event.getInfo();
                registerAsPotentialUserRM.setWorker_name(event.getInfo().getDefaultValue());
                break;
        }
        DorteroDataSingleton.getInstance().setRegisterAsPotentialUserRM(registerAsPotentialUserRM);
    }


    /**
     * Handle the event of DropDownView.
     *
     * @param event DropDownEvent
     */
    public void onEventMainThread(DropDownEvent event) {
        // Position 0 is the placeholder in each drop-down and maps to null; other positions index
        // the backing list at p - 1, so district position 3 selects getdistricts().get(2). The
        // model is updated but not saved to the singleton here.
        switch (event.getInfo().getId()) {
            case "district":
                districtDropDownInfo = event.getInfo();
                if (event.getInfo().getSelectedPos() == 0) {
                    registerAsPotentialUserRM.setDistrict_id(null);
                    break;
                }
                registerAsPotentialUserRM.setDistrict_id(DorteroDataSingleton.getInstance().getAppSettings().getdistricts().get(event.getInfo().getSelectedPos() - 1).getmaster_district_id());
                break;
            case "member_icysc":
                memberICYSCDropDownInfo = event.getInfo();
                // N/A and no both clear the hub in the model and the drop-down, then hide it. Yes
                // only shows the hub list and leaves the user to pick one.
                if (event.getInfo().getSelectedPos() == 0) {
                    registerAsPotentialUserRM.setMemberICYSC(null);
                    registerAsPotentialUserRM.setIcyscHub(null);
                    icyscHubsDropDownInfo.setSelectedPos(0);
                    vIcyscHubsDropDown.setInfo(icyscHubsDropDownInfo);
                    vIcyscHubsDropDown.setVisibility(View.GONE);
                } else if (event.getInfo().getSelectedPos() == 1) {
                    registerAsPotentialUserRM.setMemberICYSC(true);
                    vIcyscHubsDropDown.setVisibility(View.VISIBLE);
                } else {
                    registerAsPotentialUserRM.setMemberICYSC(false);
                    registerAsPotentialUserRM.setIcyscHub(null);
                    icyscHubsDropDownInfo.setSelectedPos(0);
                    vIcyscHubsDropDown.setInfo(icyscHubsDropDownInfo);
                    vIcyscHubsDropDown.setVisibility(View.GONE);
                }
                break;
            case "icysc_hubs":
                icyscHubsDropDownInfo = event.getInfo();
                if (event.getInfo().getSelectedPos() == 0) {
                    registerAsPotentialUserRM.setIcyscHub(null);
                    break;
                }
                registerAsPotentialUserRM.setIcyscHub(ICYSCUtils.getICYSCHubs().get(event.getInfo().getSelectedPos() - 1).getId());
                break;
        }
    }


    /**
     * Handle the CheckBoxItemEvent
     *
     * @param event CheckBoxItemEvent
     */
    public void onEventMainThread(CheckBoxItemEvent event) {
        if (event.getInfo().getId().contains(INTERESTED_THINGS_ID_PREFIX)) {
            // "Interested_Things_5" minus the prefix leaves "5", so index 5 of getinterests()
            // supplies the master ID to add or remove. This assumes the settings list still has
            // the order it had when the boxes were built.
            int position = Integer.parseInt(event.getInfo().getId().replace(INTERESTED_THINGS_ID_PREFIX, ""));
            List<MasterInterestInfoView> interestedThingsList = DorteroDataSingleton.getInstance().getAppSettings().getinterests();
            if (event.getInfo().isChecked())
                interestedThingsIDList.add(interestedThingsList.get(position).getmaster_interest_id());
            else
                interestedThingsIDList.remove(interestedThingsList.get(position).getmaster_interest_id());
        } else if (event.getInfo().getId().contains(SOURCE_ID_PREFIX)) {
            int position = Integer.parseInt(event.getInfo().getId().replace(SOURCE_ID_PREFIX, ""));
            List<MasterSourceInfoInfoView> souceOfList = DorteroDataSingleton.getInstance().getAppSettings().getsource_infos();
            if (event.getInfo().isChecked())
                sourceOfInfoIDList.add(souceOfList.get(position).getmaster_source_info_id());
            else
                sourceOfInfoIDList.remove(souceOfList.get(position).getmaster_source_info_id());
        }
        // Both lists are written back on every event, whichever one changed, and the model is then
        // saved to the singleton.
        registerAsPotentialUserRM.setInterest_things_ids(interestedThingsIDList);
        registerAsPotentialUserRM.setSource_of_infos(sourceOfInfoIDList);
        DorteroDataSingleton.getInstance().setRegisterAsPotentialUserRM(registerAsPotentialUserRM);
    }

    /**
     * Handle the PrimaryButtonEvent of Register button
     *
     * @param event PrimaryButtonEvent
     */
    public void onEventMainThread(PrimaryButtonEvent event) {
        // Only the button with ID "register" reacts, and only when validateInput passes. The model
        // is saved before the next screen is pushed.
        if (event.getId().equals("register") && validateInput()) {
            DorteroDataSingleton.getInstance().setRegisterAsPotentialUserRM(registerAsPotentialUserRM);
            DorteroCoreServiceSingleton.getInstance().pushFragment(new MemberRegisterPICSFragment(), null);
        }
    }

    /**
     * Checks that a hub is chosen when the user is an ICYSC member.
     *
     * @return true if the input is valid
     */
    private boolean validateInput() {
        // The only rule is that choosing yes (position 1) for membership needs a hub other than
        // N/A. In that case the hub drop-down gets Error status; otherwise it goes back to
        // Activated, so an earlier error clears once fixed.
        boolean bRet = true;

        if (memberICYSCDropDownInfo.getSelectedPos() == 1 && icyscHubsDropDownInfo.getSelectedPos() == 0) {
            icyscHubsDropDownInfo.setStatus(DropDownView.DropDownStatus.Error);
            vIcyscHubsDropDown.setInfo(icyscHubsDropDownInfo);
            bRet = false;
        } else {
            icyscHubsDropDownInfo.setStatus(DropDownView.DropDownStatus.Activated);
            vIcyscHubsDropDown.setInfo(icyscHubsDropDownInfo);
        }

        return bRet;
    }

    @Override
    public void handleBackPressed() {
        // Saves the current model to the singleton before the default back handling, so the
        // entries made on this step stay in the shared model.
        DorteroDataSingleton.getInstance().setRegisterAsPotentialUserRM(registerAsPotentialUserRM);
        super.handleBackPressed();
    }
}
