/*
 * Shows a full-height bottom sheet where a member enters a new eight-digit phone number, requests
 * a verification code, and then confirms the change with that code. The dialog is built in
 * onCreateDialog from a member JSON argument, and the input fields and buttons are set up there;
 * user input and server replies then arrive as EventBus events. Field changes replace the two
 * DataInputInfo objects, and button events start background jobs that show a progress dialog. The
 * matching response events cancel that dialog and either unlock the code step or finish the
 * change, which posts the updated member as an EditPhoneEvent and closes the sheet.
 */
package com.dortero.main.profile.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dortero.component.common.eventbus.InputFieldEvent;
import com.dortero.component.common.eventbus.PrimaryButtonEvent;
import com.dortero.component.common.model.DataInputInfo;
import com.dortero.component.common.view.InputFieldView;
import com.dortero.component.common.view.PrimaryButtonView;
import com.dortero.component.common.view.SectionHeaderView;
import com.dortero.component.infrastructure.response.responseObject.HubMemberInfoView;
import com.dortero.main.DorteroBottomSheetDialogFragment;
import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.R;
import com.dortero.main.infrastructure.job.MemberConfirmToChangePhoneNumberWithPasscodeJob;
import com.dortero.main.infrastructure.job.MemberRequestToChangePhoneNumberJob;
import com.dortero.main.infrastructure.response.MemberConfirmToChangePhoneNumberWithPasscodeResponse;
import com.dortero.main.infrastructure.response.MemberRequestToChangePhoneNumberResponse;
import com.dortero.main.profile.eventbus.EditPhoneEvent;

import de.greenrobot.event.EventBus;

import hk.com.elsafen.baselibrary.CommonFunction;
import hk.com.elsafen.baselibrary.module.InjectionSingleton;

public class EditPhoneBottomDialogFragment extends DorteroBottomSheetDialogFragment {

    ConstraintLayout clDialog;
    ImageView ivClose;
    SectionHeaderView vSectionHeader;
    InputFieldView vPhoneInput, vVerificationCodeInput;
    PrimaryButtonView vGetCodeButton;
    PrimaryButtonView vSaveButton;

    // Toolbar
    ViewGroup toolbarFrame;
    View toolbar;
    /**
     * Assigned in onCreateDialog and used again in onStart, which the dialog fragment lifecycle
     * calls later, to force the sheet open.
     */
    private BottomSheetBehavior mBehavior;

    // Objects
    HubMemberInfoView hubMemberInfoView;
    /**
     * Current state of the two inputs; each is swapped for the copy carried by an InputFieldEvent,
     * so reads of getDefaultValue see what the user last typed.
     */
    DataInputInfo phoneInputInfo, verificationCodeInputInfo;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Arguments are read first; when none were set, hubMemberInfoView stays null.
        retrieveArgments();
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View contentView = View.inflate(getContext(), R.layout.profile_edit_phone_number, null);

        initView(contentView);
        bindData();
        bindEvent();

        // Setting the layout height to the full display height makes the sheet cover the whole
        // screen rather than only its content height.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) clDialog.getLayoutParams();
        params.height = Resources.getSystem().getDisplayMetrics().heightPixels;
        clDialog.setLayoutParams(params);

        dialog.setContentView(contentView);
        // The parent of the content view only exists once setContentView has placed it in the
        // sheet container, so this must follow the previous line.
        mBehavior = BottomSheetBehavior.from((View) contentView.getParent());
        mBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Any drag snaps the sheet back to expanded, so it cannot be swiped down; it
                // closes only through the close icon or after a successful change.
                if (newState == BottomSheetBehavior.STATE_DRAGGING) mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });

        return dialog;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Starting expanded with skipCollapsed set means a hide goes straight from expanded to
        // hidden without stopping at a peek height.
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        mBehavior.setSkipCollapsed(true);
        mBehavior.setHideable(true);
    }

    @Override
    public void onResume() {
        super.onResume();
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

    private void retrieveArgments() {
        if (getArguments() != null) {
            // The member is passed as a JSON string under the hubMemberInfoView key and parsed
            // back into an object.
            hubMemberInfoView = CommonFunction.fromJson(getArguments().getString("hubMemberInfoView"), HubMemberInfoView.class);
        }
    }

    private void initView(View view) {
        clDialog = view.findViewById(R.id.cl_dialog);
        ivClose = view.findViewById(R.id.iv_close);
        vSectionHeader = view.findViewById(R.id.v_section_header);
        vPhoneInput = view.findViewById(R.id.v_phone_input);
        vVerificationCodeInput = view.findViewById(R.id.v_verification_code_input);
        vGetCodeButton = view.findViewById(R.id.v_get_code_button);
        vSaveButton = view.findViewById(R.id.v_save_button);
    }

    private void bindData() {
        vSectionHeader.setTitle(getString(R.string.edit_phone_title));
        vSectionHeader.setDesc(getString(R.string.edit_phone_desc));
        vSectionHeader.setDescBold(true);

        phoneInputInfo = new DataInputInfo();
        phoneInputInfo.setTitle(getString(R.string.edit_phone_new_phone));
        phoneInputInfo.setHints("");
        phoneInputInfo.setError(false);
        phoneInputInfo.setErrorMsg(getString(R.string.edit_phone_error));
        phoneInputInfo.setEnabled(true);
        phoneInputInfo.setShowLocalizationView(false);
        // The unique names set here are the keys the InputFieldEvent handler switches on, so they
        // must stay identical to its case labels.
        phoneInputInfo.setUniqueName("edit_phone_new_number");
        phoneInputInfo.setSelectedInputType(DataInputInfo.InputType.NUMBER);
        vPhoneInput.setInfo(phoneInputInfo);

        vGetCodeButton.setTitle(getString(R.string.edit_phone_get_code));
        vGetCodeButton.setButtonBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_ripple_rc21_orange_strk2_white));
        vGetCodeButton.setTextColor(ContextCompat.getColor(getContext(), R.color.common_orange));
        // These string ids are what PrimaryButtonEvent reports, so they must match the case labels
        // in its handler.
        vGetCodeButton.setId("edit_phone_get_code");

        verificationCodeInputInfo = new DataInputInfo();
        verificationCodeInputInfo.setTitle(getString(R.string.edit_phone_verification_code));
        verificationCodeInputInfo.setHints("");
        verificationCodeInputInfo.setError(false);
        verificationCodeInputInfo.setErrorMsg(getString(R.string.login_error_message));
        verificationCodeInputInfo.setEnabled(true);
        verificationCodeInputInfo.setShowLocalizationView(false);
        verificationCodeInputInfo.setUniqueName("edit_phone_verification_code");
        // The code field ends up disabled here and is enabled only when a code request reports
        // success.
        verificationCodeInputInfo.setEnabled(false);
        verificationCodeInputInfo.setMaxLength(8);
        vVerificationCodeInput.setInfo(verificationCodeInputInfo);

        vSaveButton.setTitle(getString(R.string.dortero_common_save));
        vSaveButton.setId("edit_phone_save");
        // Saving stays disabled until a verification code has been requested successfully.
        vSaveButton.setEnable(false);
    }

    private void bindEvent() {
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * Event Bus
     * */

    public void onEventMainThread(PrimaryButtonEvent event) {
        // greenrobot EventBus calls onEventMainThread methods on the main thread for a registered
        // subscriber, so the views can be updated directly.
        switch (event.getId()) {
            case "edit_phone_get_code":
                // Only a number of exactly eight characters passes: 12345678 starts the request
                // job, while 1234567 or 123456789 just marks the field in error.
                if (phoneInputInfo.getDefaultValue().length() == 8){
                    phoneInputInfo.setError(false);
                    vPhoneInput.setInfo(phoneInputInfo);
                    // The progress dialog shown here is cancelled by the matching response handler
                    // below.
                    DorteroCommonFunction.showProgressDialog(getContext());
                    InjectionSingleton.getJobManager().addJobInBackground(new MemberRequestToChangePhoneNumberJob(phoneInputInfo.getDefaultValue()));
                } else {
                    phoneInputInfo.setError(true);
                    vPhoneInput.setInfo(phoneInputInfo);
                }
                break;
            case "edit_phone_save":
                // Any non-empty code is accepted locally; the code and the current phone field
                // value are both passed to the confirm job.
                if (!verificationCodeInputInfo.getDefaultValue().isEmpty()){
                    verificationCodeInputInfo.setError(false);
                    vVerificationCodeInput.setInfo(verificationCodeInputInfo);
                    DorteroCommonFunction.showProgressDialog(getContext());

                    InjectionSingleton.getJobManager().addJobInBackground(new MemberConfirmToChangePhoneNumberWithPasscodeJob(phoneInputInfo.getDefaultValue(), verificationCodeInputInfo.getDefaultValue()));
                } else {
                    verificationCodeInputInfo.setError(true);
                    vVerificationCodeInput.setInfo(verificationCodeInputInfo);
                }
                break;

        }
    }

    public void onEventMainThread(InputFieldEvent event) {
        // Only the two names set in bindData are handled; events from other input fields fall
        // through and are ignored.
        switch (event.getInfo().getUniqueName()) {
            case "edit_phone_new_number":
                phoneInputInfo = event.getInfo();
                break;
            case "edit_phone_verification_code":
                verificationCodeInputInfo = event.getInfo();
                break;
        }
    }

    public void onEventMainThread(MemberRequestToChangePhoneNumberResponse event){
        // The progress dialog is cancelled on both success and failure; on failure the error text
        // from the response is shown as a toast.
        DorteroCommonFunction.cancelProgressDialog(getContext());
        if (event.getsuccess()){
            // A successful request unlocks the code field and the save button, opening the second
            // step.
            verificationCodeInputInfo.setEnabled(true);
            vVerificationCodeInput.setInfo(verificationCodeInputInfo);
            vSaveButton.setEnable(true);
        } else {
            Toast.makeText(getContext(), event.geterror(), Toast.LENGTH_SHORT).show();
        }
    }

    public void onEventMainThread(MemberConfirmToChangePhoneNumberWithPasscodeResponse event){
        DorteroCommonFunction.cancelProgressDialog(getContext());
        if (event.getsuccess()){
            Toast.makeText(getContext(), getString(R.string.edit_phone_success), Toast.LENGTH_SHORT).show();
            // The cached member gets the new number before it is posted, so EditPhoneEvent
            // subscribers receive the updated phone number; the sheet then closes.
            hubMemberInfoView.setphone_number(phoneInputInfo.getDefaultValue());
            EventBus.getDefault().post(new EditPhoneEvent(hubMemberInfoView));
            dismiss();
        } else {
            Toast.makeText(getContext(), event.geterror(), Toast.LENGTH_SHORT).show();
        }
    }

}
