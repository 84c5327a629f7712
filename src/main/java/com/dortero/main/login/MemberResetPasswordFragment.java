/*
 * Shows a reset-password screen with a new-password field, a retype field and a confirm button,
 * and queues a reset job when both values are non-empty and equal. newInstance serializes a
 * MemberResetPasswordInfo to JSON in the arguments, and retrieveArgments parses it back before the
 * layout is inflated. That info supplies the login ID, the passcode and the reset type that
 * decides where the user goes after success. Password events replace the held PasswordInputInfo
 * objects by unique name. The confirm-button event validates them with checkValidInput before
 * showing the progress dialog and queuing the job.
 */
package com.dortero.main.login;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.dortero.component.common.eventbus.PasswordFieldEvent;
import com.dortero.component.common.eventbus.PrimaryButtonEvent;
import com.dortero.component.common.model.PasswordInputInfo;
import com.dortero.component.common.view.PasswordFieldView;
import com.dortero.component.common.view.PrimaryButtonView;
import com.dortero.component.common.view.SectionHeaderView;
import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.DorteroCoreServiceSingleton;
import com.dortero.main.DorteroDataSingleton;
import com.dortero.main.DorteroFragment;
import com.dortero.main.R;
import com.dortero.main.SimpleTitleBar;
import com.dortero.main.infrastructure.job.ResetPasswordForMemberJob;
import com.dortero.main.infrastructure.job.UpdateMemberNotificationTokenJob;
import com.dortero.main.infrastructure.response.ResetPasswordForMemberResponse;
import com.dortero.main.login.model.MemberResetPasswordInfo;

import hk.com.elsafen.baselibrary.CommonFunction;
import hk.com.elsafen.baselibrary.DataSingleton;
import hk.com.elsafen.baselibrary.module.InjectionSingleton;

public class MemberResetPasswordFragment extends DorteroFragment {

    /**
     * The argument key under which newInstance stores the JSON form of the info and
     * retrieveArgments reads it back.
     */
    public static final String INFO_KEY = "MemberResetPasswordFragment";

    View toolbar;
    ViewGroup toolbarFrame;

    /**
     * Parsed from the arguments in retrieveArgments. It supplies the login ID and passcode for the
     * reset job and the reset type used by the success callback.
     */
    MemberResetPasswordInfo memberResetPasswordInfo;

    private SectionHeaderView vSectionHeader;
    private ImageView ivLogo;
    private PasswordFieldView vPassword;
    private PasswordFieldView vReenterPassword;
    private PrimaryButtonView vConfirmButton;


    PasswordInputInfo newPasswordInfo;
    PasswordInputInfo retypePasswordInfo;


    public static MemberResetPasswordFragment newInstance(MemberResetPasswordInfo info) {

        MemberResetPasswordFragment memberResetPasswordFragment = new MemberResetPasswordFragment();
        // With a null info no arguments bundle is set, so retrieveArgments finds getArguments()
        // null and skips parsing.
        if (info != null) {
            Bundle args = new Bundle();
            args.putString(INFO_KEY, CommonFunction.toJson(info));
            memberResetPasswordFragment.setArguments(args);
        }


        return memberResetPasswordFragment;
    }


    public MemberResetPasswordFragment() {
        // Required empty public constructor
    }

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
        // Returns the view from an earlier call unchanged, so setup runs once per instance and the
        // entered passwords are kept.
        if (savedView != null) {
            return savedView;
        }

        // Arguments are parsed before inflation, so memberResetPasswordInfo is set before any
        // handler can read it.
        retrieveArgments();

        View view = inflater.inflate(R.layout.member_reset_password, container, false);

        toolbar = DorteroCoreServiceSingleton.getInstance().getFragmentToolbar(getActivity());
        toolbarFrame = view.findViewById(R.id.fl_toolbar_frame);
        toolbarFrame.addView(toolbar);
        //change header color bar
        ((SimpleTitleBar) toolbar).changeHeaderBackground(R.color.white);

        //set default back icon
        ((SimpleTitleBar) toolbar).setLeftButtonVisible(ContextCompat.getDrawable(getContext(), R.drawable.back_arrow_icon_orange));

        changeStatusBarColor(ContextCompat.getColor(getContext(), R.color.white), true);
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


    private void retrieveArgments() {
        if (getArguments() != null) {
            memberResetPasswordInfo = CommonFunction.fromJson(getArguments().getString(MemberResetPasswordFragment.INFO_KEY), MemberResetPasswordInfo.class);
        }
    }

    private void initView(View view) {

        ivLogo = view.findViewById(R.id.iv_logo);
        vSectionHeader = view.findViewById(R.id.v_section_header);
        vPassword = view.findViewById(R.id.v_password);
        vReenterPassword = view.findViewById(R.id.v_reenter_password);
        vConfirmButton = view.findViewById(R.id.v_confirm_button);

    }

    private void bindData() {
        vSectionHeader.setTitle(getString(R.string.login_reset_password_title));
        vSectionHeader.setDesc(getString(R.string.login_reset_password_desc));
        vSectionHeader.setDescBold(true);


        // Both fields start without error and with the mismatch message. Their unique names
        // "new_password" and "retype_password" are the only cases the PasswordFieldEvent switch
        // recognises.
        newPasswordInfo = new PasswordInputInfo();
        newPasswordInfo.setTitle(getString(R.string.login_reset_password_new_password));
        newPasswordInfo.setHints("");
        newPasswordInfo.setError(false);
        newPasswordInfo.setErrorMsg(getString(R.string.login_password_do_not_match));
        newPasswordInfo.setEnabled(true);
        newPasswordInfo.setUniqueName("new_password");
        vPassword.setInfo(newPasswordInfo);

        retypePasswordInfo = new PasswordInputInfo();
        retypePasswordInfo.setTitle(getString(R.string.login_reset_password_retype_password));
        retypePasswordInfo.setHints("");
        retypePasswordInfo.setError(false);
        retypePasswordInfo.setErrorMsg(getString(R.string.login_password_do_not_match));
        retypePasswordInfo.setEnabled(true);
        retypePasswordInfo.setUniqueName("retype_password");
        vReenterPassword.setInfo(retypePasswordInfo);


        // The id "reset_password_confirm" is the only one the PrimaryButtonEvent handler acts on.
        vConfirmButton.setTitle(getString(R.string.dortero_common_confirm).toUpperCase());
        vConfirmButton.setId("reset_password_confirm");
    }

    private void bindEvent() {

    }

    //------------------------------------------------------------
    //                  Local Function
    //------------------------------------------------------------
    private boolean checkValidInput(){
        // Runs in two stages. First, each field is checked for emptiness on its own and its error
        // flag is set or cleared. Only if both pass are the two values compared. For example, new
        // "abc" and retyped "abd" pass the first stage, then both fields are flagged with the
        // mismatch message and false is returned. An empty retyped field flags only that field
        // with the generic message, and the comparison is skipped.
        boolean valid = true;

        if(!checkNewPasswordValid()){
            newPasswordInfo.setError(true);
            newPasswordInfo.setErrorMsg(getString(R.string.dortero_error_message));
            vPassword.setInfo(newPasswordInfo);
            valid = false;
        }else{
            newPasswordInfo.setError(false);
            vPassword.setInfo(newPasswordInfo);
        }

        if(!checkRetypePasswordValid()){
            retypePasswordInfo.setError(true);
            retypePasswordInfo.setErrorMsg(getString(R.string.dortero_error_message));
            vReenterPassword.setInfo(retypePasswordInfo);
            valid = false;
        }else{
            retypePasswordInfo.setError(false);
            vReenterPassword.setInfo(retypePasswordInfo);
        }

        if(valid){
            // Reached only when both values are non-null and non-empty. The comparison is exact
            // and case-sensitive.
            if(! newPasswordInfo.getDefaultValue().equals(retypePasswordInfo.getDefaultValue())){
                newPasswordInfo.setError(true);
                newPasswordInfo.setErrorMsg(getString(R.string.login_password_do_not_match));
                vPassword.setInfo(newPasswordInfo);

                retypePasswordInfo.setError(true);
                retypePasswordInfo.setErrorMsg(getString(R.string.login_password_do_not_match));
                vReenterPassword.setInfo(retypePasswordInfo);

                valid = false;
            }else{
                // Matching values clear both errors again and push the same cleared state to both
                // views.
                newPasswordInfo.setError(false);
                vPassword.setInfo(newPasswordInfo);

                retypePasswordInfo.setError(false);
                vReenterPassword.setInfo(retypePasswordInfo);
            }
        }

        return valid;
    }

    private boolean checkNewPasswordValid(){
        // Null and empty values fail. Any other text passes, including spaces only, since no
        // length or content rule is applied.
        if(newPasswordInfo.getDefaultValue() == null  || newPasswordInfo.getDefaultValue().isEmpty()){
            return false;
        }
        return true;
    }

    private boolean checkRetypePasswordValid(){
        if(retypePasswordInfo.getDefaultValue() == null  || retypePasswordInfo.getDefaultValue().isEmpty()){
            return false;
        }
        return true;
    }

    //-----------------------------------------------------------
    //                      Event
    //-----------------------------------------------------------
    public void onEventMainThread(PasswordFieldEvent event){
        // Events whose unique name matches neither case fall through the switch and change
        // nothing.
        switch (event.getInfo().getUniqueName()){
            case "new_password":
                newPasswordInfo = event.getInfo();
                break;
            case "retype_password":
                retypePasswordInfo = event.getInfo();
                break;
        }
    }


    public void onEventMainThread(PrimaryButtonEvent event){
        // The new password is sent together with the login ID and passcode carried in the
        // arguments. The dialog shown here is closed in the ResetPasswordForMemberResponse
        // handler.
        if(event.getId().equals("reset_password_confirm")){
            if(checkValidInput()){
                //call api
                DorteroCommonFunction.showProgressDialog(getContext());
                jobManager.addJobInBackground(new ResetPasswordForMemberJob(
                        memberResetPasswordInfo.getLoginID(),
                        memberResetPasswordInfo.getPasscode(),
                        newPasswordInfo.getDefaultValue()));
            }
        }
    }

    //------------
    //  callback
    //------------
    public void onEventMainThread(ResetPasswordForMemberResponse event){
        // The dialog is closed first for every response, whether it succeeded or failed.
        DorteroCommonFunction.cancelProgressDialog(getContext());
        if(event.getsuccess() == true){

            Toast.makeText(getContext(), getString(R.string.login_reset_password_success), Toast.LENGTH_SHORT).show();


            // Reset types not listed in this switch show the success toast and then do nothing
            // further.
            switch ((memberResetPasswordInfo.getResetPasswordType())){
                case Create_Member_By_Worker:
                case Reset_Password_By_Worker:
                    // The access token and user from the response are saved in
                    // DorteroDataSingleton before the notification job is queued and
                    // openIndesActivity is called.
                    DorteroDataSingleton.getInstance().setAuthToken(event.gettoken().getaccess_token());
                    DorteroDataSingleton.getInstance().setUser(event.getuser());

                    // register the push notification token with the server
                    if (DataSingleton.getInstance().getFirebaseID() != null
                            && !DataSingleton.getInstance().getFirebaseID().isEmpty()) {
                        // The push-token job is queued only when a non-null, non-empty Firebase ID
                        // is held; otherwise this step is skipped.
                        InjectionSingleton.getJobManager().addJobInBackground(new UpdateMemberNotificationTokenJob(DataSingleton.getInstance().getFirebaseID(),false));
                    }


                    DorteroCoreServiceSingleton.getInstance().openIndesActivity(getActivity());
                    break;

                case Login:
                    // For the Login type, a new MemberLoginFragment is passed to popToActivity
                    // with no arguments.
                    DorteroCoreServiceSingleton.getInstance().popToActivity(new MemberLoginFragment(),null);
                    break;
            }



        }else{
            // On failure the server's error text is shown as a short toast without change.
            Toast.makeText(getContext(), event.geterror(), Toast.LENGTH_SHORT).show();
        }
    }



}
