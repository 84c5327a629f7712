/*
 * Lets a member edit their profile. Form views are filled from a member snapshot passed as JSON
 * arguments, and each edit comes back through EventBus events into the matching info object. On
 * Save the form is validated, two-factor eligibility is checked when needed, and an
 * EditMemberProfileJob is queued. Every server call is queued on jobManager after a progress
 * dialog is shown, and the onEventMainThread handler for its response cancels it. The profile
 * picture has its own chain: a bottom menu leads to camera, gallery or removal, and a picked image
 * is written to a temp file, uploaded for a staging id, then set as the picture. Saving maps
 * dropdown positions back to setting IDs with the same offsets bindData used to choose them.
 */
package com.dortero.main.profile.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.dortero.component.common.eventbus.CheckBoxItemEvent;
import com.dortero.component.common.eventbus.DropDownEvent;
import com.dortero.component.common.eventbus.InputFieldEvent;
import com.dortero.component.common.eventbus.PrimaryButtonEvent;
import com.dortero.component.common.eventbus.ToggleButtonEvent;
import com.dortero.component.common.model.CheckBoxItemInfo;
import com.dortero.component.common.model.CheckBoxListInfo;
import com.dortero.component.common.model.DataInputInfo;
import com.dortero.component.common.model.DropDownInfo;
import com.dortero.component.common.model.ToggleButtonInfo;
import com.dortero.component.common.view.CellDescView;
import com.dortero.component.common.view.CellSectionTitleView;
import com.dortero.component.common.view.CheckBoxListView;
import com.dortero.component.common.view.DropDownView;
import com.dortero.component.common.view.InputFieldView;
import com.dortero.component.common.view.PrimaryButtonView;
import com.dortero.component.common.view.ToggleButtonView;
import com.dortero.component.infrastructure.response.responseObject.HubMemberInfoView;
import com.dortero.component.infrastructure.response.responseObject.MasterDistrictInfoView;
import com.dortero.component.infrastructure.response.responseObject.MasterInterestInfoView;
import com.dortero.component.infrastructure.response.responseObject.SettingGenderInfoView;
import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.DorteroCoreServiceSingleton;
import com.dortero.main.DorteroDataSingleton;
import com.dortero.main.DorteroFragment;
import com.dortero.main.R;
import com.dortero.main.SimpleTitleBar;
import com.dortero.main.common.eventbus.AvatarEvent;
import com.dortero.main.common.eventbus.SingleChoiceBottomDialogEvent;
import com.dortero.main.common.fragment.SingleChoiceBottomDialogFragment;
import com.dortero.main.common.model.AvatarInfo;
import com.dortero.main.common.model.SingleChoiceBottomDialogInfo;
import com.dortero.main.common.model.SingleChoiceItemInfo;
import com.dortero.main.common.view.AvatarView;
import com.dortero.main.infrastructure.job.Check2FAIsAllowToEnableJob;
import com.dortero.main.infrastructure.job.EditMemberProfileJob;
import com.dortero.main.infrastructure.job.GetProfilePicJob;
import com.dortero.main.infrastructure.job.RemoveProfilePicJob;
import com.dortero.main.infrastructure.job.SetProfilePicJob;
import com.dortero.main.infrastructure.job.UploadImageJob;
import com.dortero.main.infrastructure.response.Check2FAIsAllowToEnableResponse;
import com.dortero.main.infrastructure.response.EditMemberProfileResponse;
import com.dortero.main.infrastructure.response.GetProfilePicResponse;
import com.dortero.main.infrastructure.response.RemoveProfilePicResponse;
import com.dortero.main.infrastructure.response.SetProfilePicResponse;
import com.dortero.main.infrastructure.response.UploadImageResponse;
import com.dortero.main.profile.eventbus.EditPhoneEvent;
import com.dortero.main.profile.eventbus.EditProfileEvent;
import com.dortero.main.profile.model.ICYSCHub;
import com.dortero.main.profile.utils.ICYSCUtils;

import de.greenrobot.event.EventBus;

import hk.com.elsafen.baselibrary.CommonFunction;
import hk.com.elsafen.baselibrary.event.PermissionGrantedEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.MultipartBody;

/**
 * eventBus, jobManager, savedView, cameraResultContainer, getFragmentTransaction, the permission
 * request codes and the camera and photo click handlers used below are not declared here and come
 * from DorteroFragment.
 */
public class EditProfileFragment extends DorteroFragment {
    private ConstraintLayout clChooseDate;
    private ConstraintLayout clEdit;
    private DropDownView vAgeDropdown;
    private DropDownView vGenderDropdown;
    private DropDownView vDistrictDropdown;
    private InputFieldView vLoginIdInput;
    private InputFieldView vMobileInput;
    private InputFieldView vNameInput;
    private InputFieldView vEmailInput;
    private InputFieldView vWhatsappInput;
    private InputFieldView vOtherContact;
    /**
     * Prefix for interest check box ids. The suffix is the interest's index in the app-settings
     * interests list, so "Interested_Things_3" maps back to getinterests().get(3) in the
     * CheckBoxItemEvent handler.
     */
    public String INTERESTED_THINGS_ID_PREFIX = "Interested_Things_";
    private InputFieldView vChiNameInput;
    private InputFieldView vEngNameInput;
    private CellSectionTitleView vPhoneTitle;
    private CellDescView vPhoneDesc;
    private CellSectionTitleView vTitle;
    private AvatarView vAvatar;
    private ToggleButtonView v2faToggle;
    private PrimaryButtonView vSaveButton;
    private ConstraintLayout clDropDownDateOfBirth;
    private DropDownView vMemberIcyscDropDown;
    private DropDownView vIcyscHubsDropDown;

    private CellSectionTitleView vInterestedThingsTitle;
    private CheckBoxListView vInterestedThingsCheckBox;


    /**
     * Member snapshot parsed from the arguments. bindData reads nearly every initial value from
     * it, and the EditPhoneEvent handler replaces it.
     */
    HubMemberInfoView hubMemberInfoView;
    /**
     * Age labels "0" to "99", so a dropdown position equals the age it shows.
     */
    List<String> ageList = new ArrayList<>();
    /**
     * Master interest IDs that are currently ticked. It is seeded from the member's interest_ids
     * and sent as it stands on save.
     */
    List<String> interestedThingsIDList = new ArrayList<>();

    /**
     * Starts as today, so the date picker opens on the current date when the member has no valid
     * birth date. isSelectedDate decides whether the date is shown and sent.
     */
    Date dateOfBirth = new Date();
    boolean isSelectedDate = false;


    /**
     * Latest state of each field. The input, dropdown and toggle event handlers replace these
     * references, and validation and the save request read them.
     */
    DataInputInfo loginIDInputInfo;
    DataInputInfo nameInputInfo;
    DataInputInfo chiNameInputInfo;
    DataInputInfo engNameInputInfo;
    DataInputInfo mobileInputInfo;
    DataInputInfo emailInputInfo;
    DataInputInfo whatsappInputInfo;
    DataInputInfo otherContactInfo;
    DropDownInfo ageDropDownInfo;
    DropDownInfo genderDropDownInfo;
    DropDownInfo districtDropDownInfo;
    DropDownInfo dateOfBirthDropDownInfo;
    DropDownInfo memberICYSCDropDownInfo;
    DropDownInfo icyscHubsDropDownInfo;
    ToggleButtonInfo twoFAToggleInfo;
    AvatarInfo avatarInfo;

    CheckBoxListInfo interestedThingsCheckBoxListInfo;


    private TextView tvDateOfBirth;
    private TextView tvDateOfBirthTitle;
    /**
     * Created in bindEvent and passed to every DatePickerDialog. It writes the picked date into
     * dateOfBirth.
     */
    DatePickerDialog.OnDateSetListener onDateSetListener;

    /**
     * Taken from the arguments. When true, the toggle starts on even if the member's stored
     * setting is off.
     */
    boolean isSwitchOn2FA = false;
    private ImageView editImageIv;
    /**
     * True when the avatar has a non-empty URL, which decides whether the picture menu offers
     * removal.
     */
    private boolean isEditImage = false;
    SingleChoiceItemInfo cameraOption;
    SingleChoiceItemInfo photoOption;
    SingleChoiceItemInfo removePhotoOption;
    private LinearLayout llRoot;

    /**
     * Options handed to the bottom dialog. The list is cleared and refilled each time the menu
     * opens.
     */
    List<SingleChoiceItemInfo> dialogOptionList = new ArrayList<>();
    /**
     * The picture menu currently shown. It is dismissed before a new one is shown and once an item
     * is picked.
     */
    SingleChoiceBottomDialogFragment addPhotoVideoFragment;
    View toolbar;
    ViewGroup toolbarFrame;
    private NestedScrollView svRoot;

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
        // Reuse the already built view instead of inflating it again.
        if (savedView != null) {
            return savedView;
        }
        setUnregisterEventBusOnPause(false);

        // Registration happens only on the first build, because later calls return at the
        // savedView check above.
        eventBus.register(this);
        // Must run before bindData, which dereferences hubMemberInfoView for nearly every field.
        retrieveArgments();
        View view = inflater.inflate(R.layout.profile_edit, container, false);
        // The toolbar comes from the core service, is hosted inside fl_toolbar_frame and shows the
        // edit-profile title.
        toolbar = DorteroCoreServiceSingleton.getInstance().getFragmentToolbar(getActivity());
        toolbarFrame = view.findViewById(R.id.fl_toolbar_frame);
        toolbarFrame.addView(toolbar);
        ((SimpleTitleBar) toolbar).setTitleVisible(getString(R.string.profile_edit));
        // initView, bindData and bindEvent run in this order because bindData writes into the
        // views looked up first, and bindEvent attaches listeners to them.
        initView(view);
        bindData();
        bindEvent();
        // Cached so a later onCreateView returns this same view with its edited state and skips
        // the whole rebuild.
        savedView = view;
        return view;
    }

    /**
     * Reads the member JSON stored under "hubMemberInfoView" and the isSwitchOn2FA flag. With no
     * arguments, both keep their defaults of null and false.
     */
    private void retrieveArgments() {
        Bundle data = getArguments();
        if (data != null) {
            hubMemberInfoView = CommonFunction.fromJson(data.getString("hubMemberInfoView"), HubMemberInfoView.class);
            isSwitchOn2FA = data.getBoolean("isSwitchOn2FA", false);
        }
    }

    private void initView(View view) {
        vNameInput = view.findViewById(R.id.v_name_input);
        vAgeDropdown = view.findViewById(R.id.v_age_dropdown);
        vGenderDropdown = view.findViewById(R.id.v_gender_dropdown);
        clEdit = view.findViewById(R.id.cl_edit);
        vEmailInput = view.findViewById(R.id.v_email_input);
        vSaveButton = view.findViewById(R.id.v_save_button);
        vWhatsappInput = view.findViewById(R.id.v_whatsapp_input);
        vDistrictDropdown = view.findViewById(R.id.v_district_dropdown);
        vPhoneTitle = view.findViewById(R.id.v_phone_title);
        vPhoneDesc = view.findViewById(R.id.v_phone_desc);
        vOtherContact = view.findViewById(R.id.v_other_contact);
        vInterestedThingsTitle = view.findViewById(R.id.v_interested_things_title);
        vInterestedThingsCheckBox = view.findViewById(R.id.v_interested_things_check_box);
        vChiNameInput = view.findViewById(R.id.v_chi_name_input);
        vEngNameInput = view.findViewById(R.id.v_end_name_input);
        clDropDownDateOfBirth = view.findViewById(R.id.cl_drop_down_date_of_birth);
        clChooseDate = view.findViewById(R.id.cl_choose_date);
        tvDateOfBirth = view.findViewById(R.id.tv_date_of_birth);
        tvDateOfBirthTitle = view.findViewById(R.id.tv_date_of_birth_title);
        vLoginIdInput = view.findViewById(R.id.v_login_id_input);
        vMobileInput = view.findViewById(R.id.v_mobile_input);
        v2faToggle = view.findViewById(R.id.v_2fa_toggle);
        vTitle = view.findViewById(R.id.v_title);
        vAvatar = view.findViewById(R.id.v_avatar);
        editImageIv = view.findViewById(R.id.edit_image_iv);
        vMemberIcyscDropDown = view.findViewById(R.id.v_member_icysc_drop_down);
        vIcyscHubsDropDown = view.findViewById(R.id.v_icysc_hubs_drop_down);
        llRoot = view.findViewById(R.id.ll_root);
        svRoot = view.findViewById(R.id.sv_root);
    }

    /**
     * Builds one info object per field from hubMemberInfoView, hands it to its view and keeps it
     * as that field's current state. Most text inputs map a null value to "" so the view starts
     * empty.
     */
    private void bindData() {
        loginIDInputInfo = new DataInputInfo();
        loginIDInputInfo.setTitle(getString(R.string.profile_edit_login_id));
        loginIDInputInfo.setHints("");
        loginIDInputInfo.setError(false);
        loginIDInputInfo.setErrorMsg(getString(R.string.login_error_message));
        loginIDInputInfo.setEnabled(true);
        loginIDInputInfo.setShowLocalizationView(false);
        loginIDInputInfo.setUniqueName("profile_edit_login_id");
        loginIDInputInfo.setDefaultValue(hubMemberInfoView.getlogin_id());
        // The login ID is capped at 20 characters.
        loginIDInputInfo.setMaxLength(20);
        vLoginIdInput.setInfo(loginIDInputInfo);

        chiNameInputInfo = new DataInputInfo();
        chiNameInputInfo.setTitle(getString(R.string.profile_edit_chi_name));
        chiNameInputInfo.setHints("");
        chiNameInputInfo.setError(false);
        chiNameInputInfo.setErrorMsg(getString(R.string.login_error_message));
        chiNameInputInfo.setEnabled(true);
        chiNameInputInfo.setShowLocalizationView(false);
        chiNameInputInfo.setUniqueName("profile_edit_chi_name");
        chiNameInputInfo.setDefaultValue(hubMemberInfoView.getchinese_name() == null? "" : hubMemberInfoView.getchinese_name());
        vChiNameInput.setInfo(chiNameInputInfo);

        engNameInputInfo = new DataInputInfo();
        engNameInputInfo.setTitle(getString(R.string.profile_edit_eng_name));
        engNameInputInfo.setHints("");
        engNameInputInfo.setError(false);
        engNameInputInfo.setErrorMsg(getString(R.string.login_error_message));
        engNameInputInfo.setEnabled(true);
        engNameInputInfo.setShowLocalizationView(false);
        engNameInputInfo.setUniqueName("profile_edit_eng_name");
        engNameInputInfo.setDefaultValue(hubMemberInfoView.getenglish_name() == null? "" : hubMemberInfoView.getenglish_name());
        vEngNameInput.setInfo(engNameInputInfo);

        nameInputInfo = new DataInputInfo();
        nameInputInfo.setTitle(getString(R.string.profile_edit_name));
        nameInputInfo.setHints("");
        nameInputInfo.setError(false);
        nameInputInfo.setErrorMsg(getString(R.string.login_error_message));
        nameInputInfo.setEnabled(true);
        nameInputInfo.setShowLocalizationView(false);
        nameInputInfo.setUniqueName("profile_edit_name");
        nameInputInfo.setDefaultValue(hubMemberInfoView.getpreferred_name() == null? "" : hubMemberInfoView.getpreferred_name());
        vNameInput.setInfo(nameInputInfo);

        tvDateOfBirthTitle.setText(getString(R.string.member_registration_date_of_birht));
        // A birth date counts as set only when it is non-null, non-empty and accepted by
        // isValidDateTime. Otherwise the label shows the please-select text and save sends no
        // birth date.
        if (hubMemberInfoView.getdate_of_birth() != null &&
                !hubMemberInfoView.getdate_of_birth().isEmpty() &&
                DorteroCommonFunction.isValidDateTime(hubMemberInfoView.getdate_of_birth()) ) {
            isSelectedDate = true;
            dateOfBirth =   DorteroCommonFunction.GetTime(hubMemberInfoView.getdate_of_birth());
        }
        setDateOfBirth();

        // Fills positions 0 to 99 with the numbers themselves, so position N means age N. For
        // example, a stored age of 42 selects position 42.
        for (int i=0;i<100;i++){
            ageList.add(String.valueOf(i));
        }

        String [] ageItems = new String[ageList.size()];
        ageDropDownInfo = new DropDownInfo(getString(R.string.member_registration_age), ageList.toArray(ageItems),"profile_edit_age", DropDownView.DropDownStatus.Activated);
        // The stored age is cast to int and used directly as the position.
        ageDropDownInfo.setSelectedPos((int)hubMemberInfoView.getage());
        vAgeDropdown.setInfo(ageDropDownInfo);

        // Gender labels come from getGender(). Save turns the chosen position back into a setting
        // ID by indexing the app-settings genders list, so these positions must line up with that
        // list.
        List<String> genderList = new ArrayList<>(getGender());
        String [] genderItems = new String[genderList.size()];
        genderDropDownInfo = new DropDownInfo(getString(R.string.profile_edit_gender), genderList.toArray(genderItems),"profile_edit_gender", DropDownView.DropDownStatus.Activated);
        // Position 0 stays selected when the member has no gender or no setting ID matches.
        // Otherwise the matching setting's index in the genders list is selected.
        genderDropDownInfo.setSelectedPos(0);
        if ( hubMemberInfoView.getgender() != null){
            for(SettingGenderInfoView settingGenderInfoView : DorteroDataSingleton.getInstance().getAppSettings().getgenders()){
                if ( settingGenderInfoView.getsetting_gender_id().equals(hubMemberInfoView.getgender().getsetting_gender_id())){
                    genderDropDownInfo.setSelectedPos(DorteroDataSingleton.getInstance().getAppSettings().getgenders().indexOf(settingGenderInfoView));
                }
            }
        }

        vGenderDropdown.setInfo(genderDropDownInfo);

        vPhoneTitle.setTitle(getString(R.string.profile_edit_phone_number));
        // The phone number appears both as a one-line description and in the mobile input. The
        // EditPhoneEvent handler refreshes both.
        vPhoneDesc.setDesc(hubMemberInfoView.getphone_number() == null ? "" : hubMemberInfoView.getphone_number());
        vPhoneDesc.setLines(1);
        mobileInputInfo = new DataInputInfo();
        mobileInputInfo.setTitle(getString(R.string.profile_edit_phone_number));
        mobileInputInfo.setHints("");
        mobileInputInfo.setError(false);
        mobileInputInfo.setErrorMsg(getString(R.string.login_error_message));
        mobileInputInfo.setEnabled(true);
        mobileInputInfo.setShowLocalizationView(false);
        mobileInputInfo.setUniqueName("profile_edit_mobile");
        mobileInputInfo.setDefaultValue(hubMemberInfoView.getphone_number());
        mobileInputInfo.setSelectedInputType(DataInputInfo.InputType.NUMBER);
        // Mobile and WhatsApp inputs are numeric and capped at 8 digits.
        mobileInputInfo.setMaxLength(8);
        vMobileInput.setInfo(mobileInputInfo);

        whatsappInputInfo = new DataInputInfo();
        whatsappInputInfo.setTitle(getString(R.string.profile_edit_whatsapp));
        whatsappInputInfo.setHints("");
        whatsappInputInfo.setError(false);
        whatsappInputInfo.setErrorMsg(getString(R.string.login_error_message));
        whatsappInputInfo.setEnabled(true);
        whatsappInputInfo.setShowLocalizationView(false);
        whatsappInputInfo.setUniqueName("profile_edit_whatsapp");
        whatsappInputInfo.setDefaultValue(hubMemberInfoView.getwhatsapp() == null ? "":hubMemberInfoView.getwhatsapp());
        whatsappInputInfo.setSelectedInputType(DataInputInfo.InputType.NUMBER);
        whatsappInputInfo.setMaxLength(8);
        vWhatsappInput.setInfo(whatsappInputInfo);

        otherContactInfo = new DataInputInfo();
        otherContactInfo.setTitle(getString(R.string.profile_edit_other_contact));
        otherContactInfo.setHints("");
        otherContactInfo.setError(false);
        // validateInput checks this field as an email address, so its error text is the
        // email-format message from the start.
        otherContactInfo.setErrorMsg(getString(R.string.dortero_error_email_address_format_incorrect));
        otherContactInfo.setEnabled(true);
        otherContactInfo.setShowLocalizationView(false);
        otherContactInfo.setUniqueName("profile_edit_other_contact");
        otherContactInfo.setDefaultValue(hubMemberInfoView.getother_contact() == null? "" : hubMemberInfoView.getother_contact());
        vOtherContact.setInfo(otherContactInfo);

        emailInputInfo = new DataInputInfo();
        emailInputInfo.setTitle(getString(R.string.profile_edit_email));
        emailInputInfo.setHints("");
        emailInputInfo.setError(false);
        emailInputInfo.setErrorMsg(getString(R.string.login_error_message));
        emailInputInfo.setEnabled(true);
        emailInputInfo.setShowLocalizationView(false);
        emailInputInfo.setUniqueName("profile_edit_email");
        emailInputInfo.setDefaultValue((hubMemberInfoView.getemail() == null ? "":hubMemberInfoView.getemail()));
        vEmailInput.setInfo(emailInputInfo);

        twoFAToggleInfo = new ToggleButtonInfo(getString(R.string.member_registration_2fa),"profile_edit_2fa", false);
        twoFAToggleInfo.setLargeTitle(true);
        twoFAToggleInfo.setShowSeparator(false);
        // Checked if either the arguments asked for it or the member already has two-factor
        // enabled.
        twoFAToggleInfo.setChecked(isSwitchOn2FA ||hubMemberInfoView.getis_enable_two_fa());
        v2faToggle.setInfo(twoFAToggleInfo);

        List<String> districts = new ArrayList<>(Arrays.asList(getDistricts()));
        // A please-select entry is inserted at position 0, which shifts every district by one. For
        // example, the settings district at index 2 shows at position 3, and save maps position 3
        // back to getdistricts().get(2).
        districts.add(0, getString(R.string.dortero_common_dropdown_please_select));
        String [] districtsItems = new String[districts.size()];
        districtDropDownInfo = new DropDownInfo(getString(R.string.profile_edit_district), districts.toArray(districtsItems),"profile_edit_district", DropDownView.DropDownStatus.Activated);
        districtDropDownInfo.setSelectedPos(0);
        if (hubMemberInfoView.getdistrict() != null ) {
            for (MasterDistrictInfoView masterDistrictInfoView : DorteroDataSingleton.getInstance().getAppSettings().getdistricts()) {
                if (masterDistrictInfoView.getmaster_district_id().equals(hubMemberInfoView.getdistrict().getmaster_district_id())) {
                    districtDropDownInfo.setSelectedPos(DorteroDataSingleton.getInstance().getAppSettings().getdistricts().indexOf(masterDistrictInfoView)+1);
                    break;
                }
            }
        }
        vDistrictDropdown.setInfo(districtDropDownInfo);

        vInterestedThingsTitle.setTitle(getString(R.string.member_registration_interest_things));
        interestedThingsCheckBoxListInfo = new CheckBoxListInfo(getInterestedThings());
        vInterestedThingsCheckBox.setInfo(interestedThingsCheckBoxListInfo);

        // Three fixed choices. Position 0 ("N/A") is sent as null, position 1 (yes) as true and
        // position 2 (no) as false.
        List<String> memberICYSCList = new ArrayList<>();
        memberICYSCList.add("N/A");
        memberICYSCList.add(getString(R.string.dortero_common_yes));
        memberICYSCList.add(getString(R.string.dortero_common_no));
        String [] memberICYSCItems = new String[memberICYSCList.size()];
        memberICYSCDropDownInfo = new DropDownInfo(getString(R.string.profile_edit_member_icysc), memberICYSCList.toArray(memberICYSCItems),"profile_edit_member_icysc", DropDownView.DropDownStatus.Activated);
        // The hub dropdown is visible only when the member is a member (position 1).
        if(hubMemberInfoView.getis_icysc_member() == null){
            memberICYSCDropDownInfo.setSelectedPos(0);
            vIcyscHubsDropDown.setVisibility(View.GONE);
        }else {
            memberICYSCDropDownInfo.setSelectedPos(hubMemberInfoView.getis_icysc_member() ? 1 : 2);
            vIcyscHubsDropDown.setVisibility(hubMemberInfoView.getis_icysc_member()? View.VISIBLE : View.GONE);
        }

        vMemberIcyscDropDown.setInfo(memberICYSCDropDownInfo);

        List<String> icyscHubsList = ICYSCUtils.getICYSCHubNames();
        // Putting "N/A" at position 0 shifts the hubs by one. A stored location matching the hub
        // at index 4 selects position 5, and save maps position 5 back to getICYSCHubs().get(4).
        icyscHubsList.add(0, "N/A");
        String [] icyscHubsListItems = new String[icyscHubsList.size()];
        icyscHubsDropDownInfo =  new DropDownInfo(getString(R.string.profile_edit_member_icysc_centers), icyscHubsList.toArray(icyscHubsListItems),"profile_edit_icysc_hubs", DropDownView.DropDownStatus.Activated);
        // The error text is set here, and validateInput switches the status between Error and
        // Activated.
        icyscHubsDropDownInfo.setError(getString(R.string.dortero_error_message));
        // When a location is stored but matches no hub, no position is set here.
        if ( hubMemberInfoView.geticysc_member_location() != null){
            List<ICYSCHub> icyscHubList = ICYSCUtils.getICYSCHubs();
            for (ICYSCHub icyscHub : icyscHubList) {
                if (hubMemberInfoView.geticysc_member_location().equals(icyscHub.getId())) {
                    icyscHubsDropDownInfo.setSelectedPos(icyscHubList.indexOf(icyscHub) + 1);
                    break;
                }
            }
        }else {
            icyscHubsDropDownInfo.setSelectedPos(0);
        }
        vIcyscHubsDropDown.setInfo(icyscHubsDropDownInfo);

        vSaveButton.setTitle(getString(R.string.dortero_common_save));
        // This id is the one matched in the PrimaryButtonEvent handler.
        vSaveButton.setId("profile_edit_save");

        vTitle.setTitle(getString(R.string.settings_profile_image));
        // Starts with an empty URL until GetProfilePicResponse fills it in.
        avatarInfo = new AvatarInfo("", 100);
        vAvatar.setInfo(avatarInfo);
        getProfilePic();
        // checkEditImage runs 100 ms later on the main thread. showAddPhotoVideoDialog calls it
        // again, so the menu follows whatever URL is held when it opens.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                checkEditImage();
            }
        }, 100);
    }

    /**
     * Sets isEditImage from whether avatarInfo has a non-empty image URL. Both null and "" count
     * as having no picture.
     */
    private void checkEditImage() {
        if (avatarInfo.getImgUrl() != null && !avatarInfo.getImgUrl().isEmpty()) {
            isEditImage = true;
        } else {
            isEditImage = false;
        }
    }

    /**
     * The progress dialog shown here is cancelled by GetProfilePicResponse.
     */
    private void getProfilePic() {
        DorteroCommonFunction.showProgressDialog(getContext());
        jobManager.addJobInBackground(new GetProfilePicJob());
    }

    /**
     * A null response leaves the progress dialog and avatar as they are. On failure the server
     * error is toasted and the avatar keeps its empty URL.
     */
    public void onEventMainThread(GetProfilePicResponse response) {
        if (response != null) {
            DorteroCommonFunction.cancelProgressDialog(getContext());
            if (response.getsuccess()) {
                avatarInfo.setImgUrl(response.getprofile_pic_url());
                vAvatar.setInfo(avatarInfo);
            } else
                Toast.makeText(getContext(), response.geterror(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Attaches the click handlers and builds the date-set listener that showDatePickerDialog
     * passes on.
     */
    private void bindEvent() {
        clEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the phone editor with the current member snapshot as JSON.
                // setCancelable(false) stops back presses and outside taps from dismissing it. The
                // EditPhoneEvent handler refreshes the phone fields.
                Bundle bundle = new Bundle();
                bundle.putString("hubMemberInfoView", CommonFunction.toJson(hubMemberInfoView));
                EditPhoneBottomDialogFragment addPhotoVideoFragment = new EditPhoneBottomDialogFragment();
                addPhotoVideoFragment.setArguments(bundle);
                addPhotoVideoFragment.setCancelable(false);
                addPhotoVideoFragment.show(getActivity().getSupportFragmentManager(), addPhotoVideoFragment.getTag());
            }
        });

        clChooseDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePickerDialog();
            }
        });

        onDateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                // The day is set to 1 before year and month because java.util.Date rolls overflow
                // forward. With 31 Jan held, setMonth(1) alone would give 31 Feb, which becomes
                // early March.
                dateOfBirth.setDate(1);
                // setYear takes years since 1900, so a picked 1995 is stored as 95.
                // showDatePickerDialog adds 1900 back.
                dateOfBirth.setYear(year-1900);
                dateOfBirth.setMonth(month);
                dateOfBirth.setDate(dayOfMonth);
                isSelectedDate = true;
                setDateOfBirth();
            }
        };
        editImageIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showAddPhotoVideoDialog();
            }
        });
    }

    /**
     * An AvatarEvent opens the same picture menu as the edit icon.
     */
    public void onEventMainThread(AvatarEvent event) {
        showAddPhotoVideoDialog();
    }
    /**
     * Shows only the month abbreviation and the day. English gives text such as "Mar 05"; other
     * locales get the month text followed by the day and 日. Locales are matched by reference
     * against the singleton's English locale.
     */
    private void setDateOfBirth() {
        if (isSelectedDate) {
            Locale currentLocale = DorteroCommonFunction.getCurrentLocaleByLanguage(getActivity());
            String dateStrMonth = DorteroCommonFunction.GetTimeString(dateOfBirth,"MMM", DorteroCommonFunction.getCurrentLocaleByLanguage(getActivity()));
            String dateStrDay = DorteroCommonFunction.GetTimeString(dateOfBirth,"dd", DorteroCommonFunction.getCurrentLocaleByLanguage(getActivity()));
            if (currentLocale == DorteroDataSingleton.getInstance().EnglishLocale)
                tvDateOfBirth.setText(dateStrMonth.concat(" ".concat(dateStrDay)));
            else {
                tvDateOfBirth.setText(dateStrMonth.concat(dateStrDay.concat("日")));
            }
        } else {
            tvDateOfBirth.setText(getString(R.string.dortero_common_dropdown_please_select));
        }
    }

    /**
     * Builds one check box per app-settings interest, labelled for the current locale: English,
     * Simplified Chinese, or Traditional Chinese otherwise. It ticks each interest whose
     * master_interest_id appears in the member's interest_ids and records that ID once in
     * interestedThingsIDList.
     */
    private List<CheckBoxItemInfo> getInterestedThings() {
        List<CheckBoxItemInfo> checkBallInfoList = new ArrayList<>();
        List<MasterInterestInfoView> interestList = DorteroDataSingleton.getInstance().getAppSettings().getinterests();
        Locale currentLocale = DorteroCommonFunction.getCurrentLocaleByLanguage(getActivity());
        for (MasterInterestInfoView masterInterestInfoView : interestList) {
            // indexOf gives the interest's position in the list, and that position becomes the id
            // suffix the check box handler parses back.
            int index = interestList.indexOf(masterInterestInfoView);
            String id = INTERESTED_THINGS_ID_PREFIX.concat(String.valueOf(index));
            CheckBoxItemInfo checkBoxItemInfo;
            if (currentLocale == DorteroDataSingleton.getInstance().EnglishLocale)
                checkBoxItemInfo = new CheckBoxItemInfo(masterInterestInfoView.getdisplay_name_en(), id, false);
            else if (currentLocale == DorteroDataSingleton.getInstance().SimplifiedChineseLocale)
                checkBoxItemInfo = new CheckBoxItemInfo(masterInterestInfoView.getdisplay_name_sc(), id, false);
            else
                checkBoxItemInfo = new CheckBoxItemInfo(masterInterestInfoView.getdisplay_name_tc(), id, false);
            // Each check box gets a freshly generated view id.
            checkBoxItemInfo.setViewId(View.generateViewId());
            if (hubMemberInfoView.getinterest_ids() != null) {
                for (String custom : hubMemberInfoView.getinterest_ids()) {
                    if (masterInterestInfoView.getmaster_interest_id().equals(custom)) {
                        checkBoxItemInfo.setChecked(true);
                        if (!interestedThingsIDList.contains(custom)){
                            interestedThingsIDList.add(custom);
                        }
                    }
                }
            }
            checkBallInfoList.add(checkBoxItemInfo);
        }
        return checkBallInfoList;
    }

    /**
     * Checks three rules, marks each field's error state and returns false if any rule fails. A
     * non-empty other contact must be a valid email once spaces are removed, the login ID must be
     * non-empty, and choosing yes for membership requires a hub other than N/A. All rules run even
     * after one fails, so every faulty field is flagged at once.
     */
    private boolean validateInput() {
        boolean flag = true;
        if (otherContactInfo.getDefaultValue() != null && !otherContactInfo.getDefaultValue().isEmpty()) {
            for (int i = 0; i < otherContactInfo.getDefaultValue().length(); i++) {
                char nextChar = otherContactInfo.getDefaultValue().charAt(i);
                if (nextChar == ' ') {
                    otherContactInfo.setDefaultValue(otherContactInfo.getDefaultValue().replace(" ", ""));
                }
            }
            if (!DorteroCommonFunction.isValidEmail(otherContactInfo.getDefaultValue())) {
                otherContactInfo.setError(true);
                otherContactInfo.setErrorMsg(getString(R.string.dortero_error_email_address_format_incorrect));
                vOtherContact.setInfo(otherContactInfo);
                flag = false;
            } else {
                otherContactInfo.setError(false);
                vOtherContact.setInfo(otherContactInfo);
            }
        } else {
            otherContactInfo.setError(false);
            vOtherContact.setInfo(otherContactInfo);
        }

        if ( loginIDInputInfo.getDefaultValue() == null || loginIDInputInfo.getDefaultValue().isEmpty()){
            loginIDInputInfo.setError(true);
            vLoginIdInput.setInfo(loginIDInputInfo);
            flag = false;
        }else {
            loginIDInputInfo.setError(false);
            vLoginIdInput.setInfo(loginIDInputInfo);
        }

        // Yes (position 1) together with hub position 0 (N/A) is the only failing combination. In
        // every other case the hub dropdown goes back to Activated.
        if(memberICYSCDropDownInfo.getSelectedPos() == 1 && icyscHubsDropDownInfo.getSelectedPos() == 0){
            flag = false;
            icyscHubsDropDownInfo.setStatus(DropDownView.DropDownStatus.Error);
            vIcyscHubsDropDown.setInfo(icyscHubsDropDownInfo);
        }else {
            icyscHubsDropDownInfo.setStatus(DropDownView.DropDownStatus.Activated);
            vIcyscHubsDropDown.setInfo(icyscHubsDropDownInfo);
        }
        return flag;
    }



    /**
     * Turns the form state into an EditMemberProfileJob. An unset birth date, the district
     * placeholder and N/A choices become null, the age is the dropdown position, and the address
     * is passed through from the snapshot unchanged.
     */
    private void requestEditMemberProfile(){
        String birthDate = isSelectedDate ? DorteroCommonFunction.GetServerDateFormat(dateOfBirth) : null;
        long age = ageDropDownInfo.getSelectedPos();
        // Position 0 is the please-select entry, so positions 1 and up index getdistricts() at the
        // position minus one.
        String districtID = districtDropDownInfo.getSelectedPos() == 0? null : DorteroDataSingleton.getInstance().getAppSettings().getdistricts().get(districtDropDownInfo.getSelectedPos()-1).getmaster_district_id();
        String genderID = null;
        // Positions 0 to 2 pick the first three gender settings. Any other position leaves
        // genderID null.
        switch (genderDropDownInfo.getSelectedPos()){
            case 0:
                genderID = DorteroDataSingleton.getInstance().getAppSettings().getgenders().get(0).getsetting_gender_id();
                break;
            case 1:
                genderID = DorteroDataSingleton.getInstance().getAppSettings().getgenders().get(1).getsetting_gender_id();
                break;
            case 2:
                genderID = DorteroDataSingleton.getInstance().getAppSettings().getgenders().get(2).getsetting_gender_id();
                break;
            default:
                break;
        }
        Boolean isICYSCMember = null;
        if(memberICYSCDropDownInfo.getSelectedPos() != 0){
            isICYSCMember = memberICYSCDropDownInfo.getSelectedPos() == 1? true : false;
        }
        // The hub position minus one indexes getICYSCHubs(), and position 0 (N/A) sends null.
        String ICYSCMemberID = icyscHubsDropDownInfo.getSelectedPos() == 0? null : ICYSCUtils.getICYSCHubs().get(icyscHubsDropDownInfo.getSelectedPos()-1).getId();

        // The progress dialog stays up until EditMemberProfileResponse cancels it.
        DorteroCommonFunction.showProgressDialog(getContext());
        jobManager.addJobInBackground( new   EditMemberProfileJob(nameInputInfo.getDefaultValue(),
                chiNameInputInfo.getDefaultValue(),
                engNameInputInfo.getDefaultValue(),
                mobileInputInfo.getDefaultValue(),
                districtID ,
                whatsappInputInfo.getDefaultValue(),
                otherContactInfo.getDefaultValue(),
                interestedThingsIDList,
                hubMemberInfoView.getaddress(),
                birthDate,
                loginIDInputInfo.getDefaultValue(),
                age,
                genderID,
                twoFAToggleInfo.isChecked(),
                isICYSCMember,
                ICYSCMemberID));
    }

    /**
     * Asks the server whether two-factor can be enabled for the current mobile and other-contact
     * values. Check2FAIsAllowToEnableResponse continues the save.
     */
    private void requestCheck2FAIsAllowToEnable(){
        DorteroCommonFunction.showProgressDialog(getContext());
        jobManager.addJobInBackground( new Check2FAIsAllowToEnableJob(mobileInputInfo.getDefaultValue(),otherContactInfo.getDefaultValue()));
    }

    /**
     * Save runs only after validateInput passes. With the toggle on, eligibility is checked before
     * saving. With it off, a dialog first offers to turn two-factor on.
     */
    public void onEventMainThread(PrimaryButtonEvent event) {
        switch (event.getId()) {
            case "profile_edit_save":
                if(validateInput()){
                    if(twoFAToggleInfo.isChecked()){
                        requestCheck2FAIsAllowToEnable();
                    }else{
                        showEnable2FADialog();
                    }
                }
                break;
        }
    }

    /**
     * Each input view posts its info when it changes, and the unique name set in bindData picks
     * which field reference to replace. Later reads therefore see the edited value, and unknown
     * names are ignored.
     */
    public void onEventMainThread(InputFieldEvent event) {
        switch (event.getInfo().getUniqueName()) {
            case "profile_edit_login_id":
                loginIDInputInfo = event.getInfo();
                break;
            case "profile_edit_name":
                nameInputInfo = event.getInfo();
                break;
            case "profile_edit_chi_name":
                chiNameInputInfo = event.getInfo();
                break;
            case "profile_edit_eng_name":
                engNameInputInfo = event.getInfo();
                break;
            case "profile_edit_mobile":
                mobileInputInfo = event.getInfo();
                break;
            case "profile_edit_whatsapp":
                whatsappInputInfo = event.getInfo();
                break;
            case "profile_edit_other_contact":
                otherContactInfo = event.getInfo();
                break;
            case "profile_edit_email":
                emailInputInfo = event.getInfo();
                break;
        }
    }

    /**
     * Dropdowns are matched by the id in their DropDownInfo. Choosing anything but yes for
     * membership resets the hub to N/A and hides it, so neither validateInput nor the save request
     * sees a hub.
     */
    public void onEventMainThread(DropDownEvent event) {
        switch (event.getInfo().getId()) {
            case "profile_edit_age":
                ageDropDownInfo = event.getInfo();
                break;
            case "profile_edit_gender":
                genderDropDownInfo = event.getInfo();
                break;
            case "profile_edit_district":
                districtDropDownInfo = event.getInfo();
                break;
            case "profile_edit_member_icysc":
                memberICYSCDropDownInfo = event.getInfo();
                if(memberICYSCDropDownInfo.getSelectedPos() == 1){
                    vIcyscHubsDropDown.setVisibility(View.VISIBLE);
                }else {
                    icyscHubsDropDownInfo.setSelectedPos(0);
                    vIcyscHubsDropDown.setInfo(icyscHubsDropDownInfo);
                    vIcyscHubsDropDown.setVisibility(View.GONE);
                }
                break;
            case "profile_edit_icysc_hubs":
                icyscHubsDropDownInfo = event.getInfo();
                break;
        }

    }

    /**
     * Turning the toggle off clears the mobile and other-contact errors that show2FAError may have
     * set.
     */
    public void onEventMainThread(ToggleButtonEvent event) {
        switch (event.getInfo().getID()) {
            case "profile_edit_2fa":
                twoFAToggleInfo = event.getInfo();
                if(!twoFAToggleInfo.isChecked()){
                    otherContactInfo.setError(false);
                    vOtherContact.setInfo(otherContactInfo);
                    mobileInputInfo.setError(false);
                    vMobileInput.setInfo(mobileInputInfo);
                }
                break;
        }
    }

    /**
     * On success the returned user is stored in the singleton, an EditProfileEvent carrying this
     * fragment's member snapshot is posted, and the fragment goes back. On failure only the server
     * error is shown and the form stays open.
     */
    public void onEventMainThread(EditMemberProfileResponse response) {
        DorteroCommonFunction.cancelProgressDialog(getContext());
        if ( response.getsuccess()){
            nameInputInfo.setError(false);
            vNameInput.setInfo(nameInputInfo);
            DorteroDataSingleton.getInstance().setUser(response.getuser());
            EventBus.getDefault().post(new EditProfileEvent(hubMemberInfoView));
            Toast.makeText(getContext(), getString(R.string.profile_edit_success), Toast.LENGTH_SHORT).show();
            handleBackPressed();
        }else{
            Toast.makeText(getContext(), response.geterror(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * A passing check chains straight into requestEditMemberProfile, while a failing one shows the
     * server error. In both cases show2FAError then refreshes the mobile and other-contact errors.
     */
    public void onEventMainThread(Check2FAIsAllowToEnableResponse response) {
        DorteroCommonFunction.cancelProgressDialog(getContext());
        if ( response.getsuccess()){
            requestEditMemberProfile();
        }else{
            Toast.makeText(getContext(), response.geterror(), Toast.LENGTH_SHORT).show();
        }
        show2FAError();
    }

    /**
     * Acts only while the toggle is on. If both mobile and other contact are empty, both are
     * flagged and the other-contact message switches to the generic error; otherwise both errors
     * are cleared.
     */
    private void show2FAError() {
        if ( twoFAToggleInfo.isChecked()){
            if ( mobileInputInfo.getDefaultValue() == null || mobileInputInfo.getDefaultValue().isEmpty()){
                if ( otherContactInfo.getDefaultValue() == null || otherContactInfo.getDefaultValue().isEmpty()){
                    mobileInputInfo.setError(true);
                    vMobileInput.setInfo(mobileInputInfo);
                    otherContactInfo.setError(true);
                    otherContactInfo.setErrorMsg(getString(R.string.dortero_error_message));
                    vOtherContact.setInfo(otherContactInfo);
                    return ;
                }
            }
            otherContactInfo.setError(false);
            vOtherContact.setInfo(otherContactInfo);
            mobileInputInfo.setError(false);
            vMobileInput.setInfo(mobileInputInfo);
        }
    }

    /**
     * This replaces the whole member snapshot, which later goes to EditPhoneBottomDialogFragment
     * and EditProfileEvent. The phone description and the number Save sends are refreshed.
     */
    public void onEventMainThread(EditPhoneEvent event) {
        hubMemberInfoView = event.getView();
        vPhoneDesc.setDesc(event.getView().getphone_number());
        mobileInputInfo.setDefaultValue(event.getView().getphone_number());
        vMobileInput.setInfo(mobileInputInfo);
    }

    /**
     * Recovers the interest index from the check box id, so "Interested_Things_3" gives 3. It then
     * adds or removes the master ID of getinterests().get(3). Ids that do not contain the prefix
     * are ignored.
     */
    public void onEventMainThread(CheckBoxItemEvent event){
        if (event.getInfo().getId().contains(INTERESTED_THINGS_ID_PREFIX)) {
            int index = Integer.parseInt(event.getInfo().getId().replace(INTERESTED_THINGS_ID_PREFIX, ""));
            List<MasterInterestInfoView> tmpList = DorteroDataSingleton.getInstance().getAppSettings().getinterests();
            if (event.getInfo().isChecked()) {
                interestedThingsIDList.add(tmpList.get(index).getmaster_interest_id());
            } else {
                interestedThingsIDList.remove(tmpList.get(index).getmaster_interest_id());
            }
        }
    }

    /**
     * Opens on dateOfBirth, adding back the 1900 that Date subtracts from years. Both buttons use
     * the dialog itself as handler, so confirming delivers the date to onDateSetListener.
     */
    private void showDatePickerDialog() {
        DatePickerDialog d = new DatePickerDialog(getContext(), R.style.DateTimePickerDialogTheme, onDateSetListener, dateOfBirth.getYear()+1900, dateOfBirth.getMonth(), dateOfBirth.getDate());
        d.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.dortero_common_confirm), d);
        d.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.dortero_common_cancel), d);
        d.show();
    }

    /**
     * Shown on Save when the toggle is off. Yes turns the toggle on and goes through the
     * eligibility check; No saves straight away with two-factor off.
     */
    private void showEnable2FADialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getContext(), R.style.BasicAlertDialogTheme);
        dialog.setMessage(getString(R.string.profile_edit_enable_2fa_dialog_title));
        dialog.setCancelable(true);
        dialog.setPositiveButton(
                getString(R.string.dortero_common_yes),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        if ( !twoFAToggleInfo.isChecked()){
                            twoFAToggleInfo.setChecked(true);
                            v2faToggle.setInfo(twoFAToggleInfo);
                        }
                        requestCheck2FAIsAllowToEnable();
                        dialog.dismiss();
                    }
                });

        dialog.setNegativeButton(getString(R.string.dortero_common_no),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        requestEditMemberProfile();
                        dialog.dismiss();
                    }
                });

        AlertDialog alertDialog = dialog.create();
        alertDialog.show();
    }

    /**
     * Rebuilds the three menu options with the ids that the SingleChoiceBottomDialogEvent handler
     * matches.
     */
    private void addBottomDialogInfo() {
        cameraOption = new SingleChoiceItemInfo("create_profile_camera", getString(R.string.create_post_add_media_camera));
        photoOption = new SingleChoiceItemInfo("create_profile_photo", getString(R.string.create_post_add_media_photo));
        removePhotoOption = new SingleChoiceItemInfo("remove_photo", getString(R.string.im_group_remove_current_photo));
    }

    /**
     * Removal is offered only when the avatar currently has a URL.
     */
    private void showAddPhotoVideoDialog() {
        addBottomDialogInfo();
        checkEditImage();
        if (isEditImage) {
            editImageOptions();
        } else {
            addImageOptions();
        }
        showBottomDialog();
    }

    /**
     * Any earlier menu is dismissed first, so only one is shown at a time. The dialog id
     * "post_add_media_dialog" routes its events back to this fragment.
     */
    private void showBottomDialog() {
        cancelAddPhotoVideoDialog();
        addPhotoVideoFragment = SingleChoiceBottomDialogFragment.newInstance(new SingleChoiceBottomDialogInfo("post_add_media_dialog", getString(R.string.create_post_add_media_title), dialogOptionList));
        addPhotoVideoFragment.show(getFragmentTransaction(), "post_add_media_dialog");
    }

    private void editImageOptions() {
        dialogOptionList.clear();
        dialogOptionList.add(cameraOption);
        dialogOptionList.add(photoOption);
        dialogOptionList.add(removePhotoOption);
    }

    private void addImageOptions() {
        dialogOptionList.clear();
        dialogOptionList.add(cameraOption);
        dialogOptionList.add(photoOption);
    }

    private void cancelAddPhotoVideoDialog() {
        if (addPhotoVideoFragment != null) {
            addPhotoVideoFragment.dismiss();
        }
    }

    /**
     * Once a requested permission is granted, the action that asked for it resumes: either camera
     * capture or photo picking.
     */
    public void onEventMainThread(PermissionGrantedEvent event) {
        if (event.isGranted()) {
            switch (event.getPermissionRequestID()) {
                case CAMERA_PERMISSION_WHEN_TAKE_PHOTO:
                    doCameraClickAction();
                    break;
                case READ_WRITE_PERMISSION_WHEN_PHOTO:
                    handlePhotoClick();
                    break;
            }
        }
    }

    /**
     * Only item selections for this dialog id are handled, and other event types are ignored. The
     * menu is dismissed before the chosen action starts.
     */
    public void onEventMainThread(SingleChoiceBottomDialogEvent event) {
        switch (event.getDialogID()) {
            case "post_add_media_dialog":
                if (event.getEventType() != SingleChoiceBottomDialogEvent.EventType.Item_Selected) break;
                cancelAddPhotoVideoDialog();
                switch (event.getInfo().getId()) {
                    case "create_profile_camera":
                        handleCameraClick();
                        break;
                    case "create_profile_photo":
                        handlePhotoClick();
                        break;
                    case "remove_photo":
                        removePhoto();
                        break;
                    default:
                        break;
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled. Request code 1002 is treated as a camera capture
        // saved to cameraResultContainer, and 1001 as a picked item whose URI comes from the
        // intent. Both end in updateProfileImage.
        final ContentResolver contentResolver = getContext().getContentResolver();
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1002) {
                CommonFunction.HandleTakePhotoActivityResult(resultCode, EditProfileFragment.this, cameraResultContainer, new CommonFunction.CameraPhotoResultHandler() {
                    @Override
                    public void updatePhoto(final Bitmap bitMap) {
                        // What gets uploaded is the file URI of the capture, not the Bitmap passed
                        // to this callback.
                        final Uri uri = Uri.fromFile(cameraResultContainer);
                        String mimeType = contentResolver.getType(uri);
                        updateProfileImage(uri, mimeType);
                    }
                });
            } else if (requestCode == 1001) {
                final Uri uri = data.getData();
                String mimeType = contentResolver.getType(uri);
                updateProfileImage(uri, mimeType);
            }
        }
    }

    /**
     * Decodes the URI to a Bitmap, writes it to the temp file "profile_img" and uploads that file
     * as multipart field "file". A null or empty MIME type falls back to image/png.
     * UploadImageResponse continues the chain.
     */
    private void updateProfileImage(final Uri uri, String mimeType) {
        DorteroCommonFunction.showProgressDialog(getContext());
        Bitmap bMap = CommonFunction.ConvertUriToBitMap(getActivity(), uri);
        CommonFunction.NewFileTo(DorteroCommonFunction.GetTempFilePath(getActivity()), "profile_img", bMap, getActivity());
        File fileC = new File(DorteroCommonFunction.GetTempFilePath(getActivity()), "profile_img");
        String mineType = (mimeType == null || mimeType.isEmpty()) ? "image/png" : mimeType;
        MultipartBody.Part filePart = DorteroCommonFunction.GetMultipartBodyByMimeType(fileC, "TempIMAttachmentPhoto.jpeg", mineType, "file");
        jobManager.addJobInBackground(new UploadImageJob(filePart, mineType));
    }

    //Upload image Listener
    public void onEventMainThread(UploadImageResponse response) {
        CommonFunction.cancelProgressDialog(getContext());
        if (response.getsuccess()) {
            // The staging id names the uploaded file for SetProfilePicJob, the second step of a
            // picture change.
            String stagingId = response.getfile().getstaging_id();
            requestSetProfilePic(stagingId);
        } else {
            Toast.makeText(getContext(), response.geterror(), Toast.LENGTH_LONG).show();
        }
    }

    private void requestSetProfilePic(String stagingId) {
        DorteroCommonFunction.showProgressDialog(getContext());
        jobManager.addJobInBackground(new SetProfilePicJob(stagingId));
    }

    /**
     * Removal needs no upload; RemoveProfilePicResponse clears the avatar.
     */
    private void removePhoto() {
        DorteroCommonFunction.showProgressDialog(getContext());
        jobManager.addJobInBackground(new RemoveProfilePicJob());
    }

    public void onEventMainThread(RemoveProfilePicResponse response) {
        DorteroCommonFunction.cancelProgressDialog(getContext());
        if (response.getsuccess()) {
            // isEditImage is reset so the next menu leaves out the remove option.
            isEditImage = false;
            avatarInfo.setImgUrl(null);
            vAvatar.setInfo(avatarInfo);
            Toast.makeText(getContext(), getResources().getString(R.string.profile_pic_removed_message_title), Toast.LENGTH_LONG).show();
        } else
            Toast.makeText(getContext(), response.geterror(), Toast.LENGTH_LONG).show();
    }

    public void onEventMainThread(SetProfilePicResponse response) {
        CommonFunction.cancelProgressDialog(getContext());
        if (response.getsuccess()) {
            // The URL returned by the server replaces the avatar, which also brings back the
            // remove option the next time the menu opens.
            avatarInfo.setImgUrl(response.getprofile_pic_url());
            vAvatar.setInfo(avatarInfo);
            Toast.makeText(getContext(), getResources().getString(R.string.profile_pic_update_message_title), Toast.LENGTH_LONG).show();
        } else
            Toast.makeText(getContext(), response.geterror(), Toast.LENGTH_LONG).show();
    }

}
