/*
 * Screen that lets a signed-in member change their password, then offers to turn on two-factor
 * authentication. The three password fields report their state through PasswordFieldEvent and the
 * save button through PrimaryButtonEvent. Network calls run as background jobs, and their
 * responses come back as events handled on the main thread. Saving checks that all three fields
 * are filled and that the two new entries match, then sends the change; on success, if the cached
 * user lacks 2FA, a dialog can lead to a 2FA eligibility check and a profile edit. Each job start
 * shows a progress dialog that the matching response handler cancels.
 */
package com.dortero.main.profile.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.dortero.component.common.eventbus.PasswordFieldEvent;
import com.dortero.component.common.eventbus.PrimaryButtonEvent;
import com.dortero.component.common.model.PasswordInputInfo;
import com.dortero.component.common.view.PasswordFieldView;
import com.dortero.component.common.view.PrimaryButtonView;
import com.dortero.component.infrastructure.response.responseObject.HubMemberInfoView;
import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.DorteroCoreServiceSingleton;
import com.dortero.main.DorteroDataSingleton;
import com.dortero.main.DorteroFragment;
import com.dortero.main.R;
import com.dortero.main.SimpleTitleBar;
import com.dortero.main.infrastructure.job.ChangePasswordForMemberJob;
import com.dortero.main.infrastructure.job.Check2FAIsAllowToEnableJob;
import com.dortero.main.infrastructure.job.EditMemberProfileJob;
import com.dortero.main.infrastructure.response.ChangePasswordForMemberResponse;
import com.dortero.main.infrastructure.response.Check2FAIsAllowToEnableResponse;
import com.dortero.main.infrastructure.response.EditMemberProfileResponse;
import com.dortero.main.profile.eventbus.EditProfileEvent;

import de.greenrobot.event.EventBus;

import hk.com.elsafen.baselibrary.CommonFunction;

public class ProfileChangePasswordFragment extends DorteroFragment {

    /**
     * Field views are looked up once in initView and then updated only through setInfo calls.
     */
    private PasswordFieldView vCurrentPassword;
    private PasswordFieldView vNewPassword;
    private PasswordFieldView vNewPasswordReconfirm;
    private PrimaryButtonView vConfirm;

    // title bar
    View toolbar;
    ViewGroup toolbarFrame;

    /**
     * Models backing the three fields; getDefaultValue is read as the text typed so far, and
     * PasswordFieldEvent handlers may replace these objects with the ones the views send.
     */
    PasswordInputInfo oldPasswordInfo;
    PasswordInputInfo newPasswordInfo;
    PasswordInputInfo newPasswordReconfirmInfo;

    /**
     * This and the other lifecycle overrides down to onDetach only delegate to the superclass.
     */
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
        View view;

        // Reusing savedView skips inflation and setup, so the toolbar is added to its frame and
        // the models are created only on the first call; later calls keep the typed values and
        // error states.
        if (this.savedView != null) {
            view = this.savedView;
        } else {
            retrieveArgments();
            view = inflater.inflate(R.layout.profile_change_password, container, false);
            // The toolbar comes from the core service and is cast to SimpleTitleBar, so the
            // service must return that type here.
            toolbar = DorteroCoreServiceSingleton.getInstance().getFragmentToolbar(getActivity());
            toolbarFrame = (ViewGroup) view.findViewById(R.id.fl_toolbar_frame);
            toolbarFrame.addView(toolbar);
            ((SimpleTitleBar) toolbar).setTitleVisible(getString(R.string.profile_change_password));
            initView(view);
            bindData();
            bindEvent();
            this.savedView = view;
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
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

    private void initView(View fragmentView) {
        vCurrentPassword = (PasswordFieldView) fragmentView.findViewById(R.id.v_current_password);
        vNewPassword = (PasswordFieldView) fragmentView.findViewById(R.id.v_new_password);
        vNewPasswordReconfirm = (PasswordFieldView) fragmentView.findViewById(R.id.v_new_password_reconfirm);
        vConfirm = (PrimaryButtonView) fragmentView.findViewById(R.id.v_confirm);
    }

    private void bindData() {
        // Each model gets a unique name matching a case in the PasswordFieldEvent handler;
        // changing one here without changing the other means that field's input is never captured.
        oldPasswordInfo = new PasswordInputInfo();
        oldPasswordInfo.setTitle(getString(R.string.profile_current_password));
        oldPasswordInfo.setUniqueName("profile_old_password");
        oldPasswordInfo.setErrorMsg(getString(R.string.dortero_error_message));
        oldPasswordInfo.setError(false);

        vCurrentPassword.setInfo(oldPasswordInfo);

        newPasswordInfo = new PasswordInputInfo();
        newPasswordInfo.setTitle(getString(R.string.profile_new_password));
        newPasswordInfo.setUniqueName("profile_new_password");
        // The new-password fields start with the mismatch message, but checkValidInput switches it
        // to the generic message when a field is empty and back when the two differ.
        newPasswordInfo.setErrorMsg(getString(R.string.login_password_do_not_match));
        newPasswordInfo.setError(false);

        vNewPassword.setInfo(newPasswordInfo);

        newPasswordReconfirmInfo = new PasswordInputInfo();
        newPasswordReconfirmInfo.setTitle(getString(R.string.profile_retype_new_password));
        newPasswordReconfirmInfo.setUniqueName("profile_new_password_reconfirm");
        newPasswordReconfirmInfo.setErrorMsg(getString(R.string.login_password_do_not_match));
        newPasswordReconfirmInfo.setError(false);

        vNewPasswordReconfirm.setInfo(newPasswordReconfirmInfo);

        vConfirm.setTitle(getString(R.string.dortero_common_save));
        // This id is the one the PrimaryButtonEvent handler switches on to start saving.
        vConfirm.setId("profile_change_password_save");
    }

    /**
     * Runs all three emptiness checks without stopping early, so every empty field is flagged in
     * one pass and earlier errors are cleared. The match check runs only when all three are
     * filled; for example current "a", new "b", retype "c" passes the emptiness checks, then "b"
     * differs from "c", so both new fields show the mismatch message and false is returned.
     */
    private boolean checkValidInput() {

        boolean isValid = true;

        if (!checkCurrentPasswordValid()) {
            oldPasswordInfo.setError(true);
            vCurrentPassword.setInfo(oldPasswordInfo);
            isValid = false;
        } else {
            oldPasswordInfo.setError(false);
            vCurrentPassword.setInfo(oldPasswordInfo);
        }

        if (!checkNewPasswordValid()) {
            newPasswordInfo.setError(true);
            newPasswordInfo.setErrorMsg(getString(R.string.dortero_error_message));
            vNewPassword.setInfo(newPasswordInfo);
            isValid = false;
        } else {
            newPasswordInfo.setError(false);
            vNewPassword.setInfo(newPasswordInfo);
        }

        if (!checkRetypePasswordValid()) {
            newPasswordReconfirmInfo.setError(true);
            newPasswordReconfirmInfo.setErrorMsg(getString(R.string.dortero_error_message));
            vNewPasswordReconfirm.setInfo(newPasswordReconfirmInfo);
            isValid = false;
        } else {
            newPasswordReconfirmInfo.setError(false);
            vNewPasswordReconfirm.setInfo(newPasswordReconfirmInfo);
        }

        if (isValid) {
            // equals is safe to call here because checkNewPasswordValid has already rejected a
            // null value.
            if(!newPasswordInfo.getDefaultValue().equals(newPasswordReconfirmInfo.getDefaultValue())) {
                newPasswordInfo.setError(true);
                newPasswordInfo.setErrorMsg(getString(R.string.login_password_do_not_match));
                vNewPassword.setInfo(newPasswordInfo);

                newPasswordReconfirmInfo.setError(true);
                newPasswordReconfirmInfo.setErrorMsg(getString(R.string.login_password_do_not_match));
                vNewPasswordReconfirm.setInfo(newPasswordReconfirmInfo);

                isValid = false;
            } else {
                newPasswordInfo.setError(false);
                vNewPassword.setInfo(newPasswordInfo);

                newPasswordReconfirmInfo.setError(false);
                vNewPasswordReconfirm.setInfo(newPasswordReconfirmInfo);
            }
        }

        return isValid;
    }

    /**
     * Null and the empty string both count as missing; no other rule, such as length, is checked.
     */
    private boolean checkCurrentPasswordValid() {
        if (oldPasswordInfo.getDefaultValue() == null || oldPasswordInfo.getDefaultValue().isEmpty()) {
            return false;
        } else {
            return true;
        }
    }

    private boolean checkNewPasswordValid() {
        if (newPasswordInfo.getDefaultValue() == null || newPasswordInfo.getDefaultValue().isEmpty()) {
            return false;
        } else {
            return true;
        }
    }

    private boolean checkRetypePasswordValid() {
        if (newPasswordReconfirmInfo.getDefaultValue() == null || newPasswordReconfirmInfo.getDefaultValue().isEmpty()) {
            return false;
        } else {
            return true;
        }
    }
    /**
     * Reads the cached user without a null check, so a user must already be stored in
     * DorteroDataSingleton.
     */
    private void requestCheck2FAIsAllowToEnable() {
        HubMemberInfoView user = DorteroDataSingleton.getInstance().getUser();

        DorteroCommonFunction.showProgressDialog(getContext());

        jobManager.addJobInBackground(new Check2FAIsAllowToEnableJob(user.getphone_number(), user.getother_contact()));
    }

    private void requestEditProfile() {
        HubMemberInfoView user = DorteroDataSingleton.getInstance().getUser();

        DorteroCommonFunction.showProgressDialog(getContext());

        // Every argument comes from the cached user except the literal true, so the edit resends
        // the current profile with that one value fixed.
        jobManager.addJobInBackground(new EditMemberProfileJob(user.getpreferred_name(), user.getchinese_name(), user.getenglish_name(), user.getphone_number(), user.getdistrict_id(), user.getwhatsapp(), user.getother_contact(), user.getinterest_ids(), user.getaddress(), user.getdate_of_birth(), user.getlogin_id(), user.getage(), user.getgender_id(), true, user.getis_icysc_member(), user.geticysc_member_location()));
    }

    /**
     * Matches the event by unique name and stores its model; events from fields with any other
     * name are ignored.
     */
    public void onEventMainThread(PasswordFieldEvent event) {
        switch (event.getInfo().getUniqueName()) {
            case "profile_old_password":
                oldPasswordInfo = event.getInfo();
                break;
            case "profile_new_password":
                newPasswordInfo = event.getInfo();
                break;
            case "profile_new_password_reconfirm":
                newPasswordReconfirmInfo = event.getInfo();
                break;
        }
    }

    public void onEventMainThread(PrimaryButtonEvent event) {
        switch (event.getId()) {
            case "profile_change_password_save":
                // Nothing is sent and no progress dialog appears when validation fails; the field
                // errors set by checkValidInput are the only feedback.
                if (checkValidInput()) {
                    DorteroCommonFunction.showProgressDialog(getContext());
                    jobManager.addJobInBackground(new ChangePasswordForMemberJob(oldPasswordInfo.getDefaultValue(), newPasswordInfo.getDefaultValue()));
                }
                break;
        }
    }

    /**
     * Cancels the progress dialog first so it closes whether the change succeeds or fails.
     */
    public void onEventMainThread(ChangePasswordForMemberResponse event) {
        DorteroCommonFunction.cancelProgressDialog(getContext());
        if (event.getsuccess()) {
            Toast.makeText(getContext(), getString(R.string.login_reset_password_success), Toast.LENGTH_SHORT).show();
            // Clearing the models and pushing them back empties the visible fields, so a reused
            // savedView does not show the old passwords.
            oldPasswordInfo.setDefaultValue("");
            newPasswordInfo.setDefaultValue("");
            newPasswordReconfirmInfo.setDefaultValue("");
            vCurrentPassword.setInfo(oldPasswordInfo);
            vNewPassword.setInfo(newPasswordInfo);
            vNewPasswordReconfirm.setInfo(newPasswordReconfirmInfo);
            // Users who already have 2FA simply leave the screen; everyone else is asked whether
            // to enable it.
            if(DorteroDataSingleton.getInstance().getUser().getis_enable_two_fa()) {
                handleBackPressed();
            } else {
                showEnable2FADialog();
            }
        } else {
            // On failure the typed values stay in place so the user can correct them and retry.
            Toast.makeText(getContext(), event.geterror(), Toast.LENGTH_LONG).show();
        }
    }

    public void onEventMainThread(Check2FAIsAllowToEnableResponse event) {

        DorteroCommonFunction.cancelProgressDialog(getContext());

        // Only a successful check leads to the profile edit, which then opens a second progress
        // dialog.
        if (event.getsuccess()) {
            requestEditProfile();
        } else {
            Toast.makeText(getContext(), event.geterror(), Toast.LENGTH_SHORT).show();

            Bundle bundle = new Bundle();
            // On failure the user is passed to EditProfileFragment as JSON along with
            // isSwitchOn2FA set to true, and that screen replaces this one without a history
            // entry.
            bundle.putString("hubMemberInfoView", CommonFunction.toJson(DorteroDataSingleton.getInstance().getUser()));
            bundle.putBoolean("isSwitchOn2FA", true);
            DorteroCoreServiceSingleton.getInstance().pushFragmentWithoutHistory(new EditProfileFragment(), bundle);
        }
    }

    public void onEventMainThread(EditMemberProfileResponse event) {

        DorteroCommonFunction.cancelProgressDialog(getContext());
        if (event.getsuccess()) {
            // The cache is updated before EditProfileEvent is posted, so listeners reading
            // DorteroDataSingleton see the new user.
            DorteroDataSingleton.getInstance().setUser(event.getuser());
            EventBus.getDefault().post(new EditProfileEvent(event.getuser()));
            Toast.makeText(getContext(), getString(R.string.profile_edit_success), Toast.LENGTH_SHORT).show();
            handleBackPressed();
        } else {
            Toast.makeText(getContext(), event.geterror(), Toast.LENGTH_SHORT).show();
        }
    }

    private void showEnable2FADialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.BasicAlertDialogTheme);

        builder.setMessage(getString(R.string.profile_edit_enable_2fa_dialog_title));
        // Because the dialog is cancelable, closing it with back or an outside tap runs neither
        // button, and the user stays on this screen with cleared fields.
        builder.setCancelable(true);

        builder.setPositiveButton(
                getString(R.string.dortero_common_yes),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Starts the eligibility check; its response is handled by the
                        // Check2FAIsAllowToEnableResponse handler above.
                        requestCheck2FAIsAllowToEnable();
                        dialog.dismiss();
                    }
                });

        builder.setNegativeButton(
                getString(R.string.dortero_common_no),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Declining leaves the screen, as the path for users who already have 2FA
                        // does.
                        handleBackPressed();
                        dialog.dismiss();
                    }
                });

        AlertDialog alert11 = builder.create();
        alert11.show();
    }

    /**
     * The body is empty, so the call in onCreateView reads no fragment arguments.
     */
    private void retrieveArgments() {
    }

    /**
     * The body is empty; input is received only through the onEventMainThread handlers.
     */
    private void bindEvent() {
    }
}
