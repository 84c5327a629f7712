/*
 * Shows a login screen with a user-ID field, a password field and a login button, and queues a
 * background login job once both fields are non-empty. Incoming events that carry field info are
 * matched by unique name, and the held DataInputInfo or PasswordInputInfo is replaced. As a
 * result, checkInput and the job always read the latest values. onCreateView must run initView,
 * bindData and bindEvent in that order, because the last two use the views that initView finds.
 * The LoginMemberResponse handler closes the progress dialog. When the server asks for a
 * two-factor passcode, it opens the verification screen with the credentials.
 */
package com.dortero.main.login;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.dortero.component.common.eventbus.InputFieldEvent;
import com.dortero.component.common.eventbus.PasswordFieldEvent;
import com.dortero.component.common.eventbus.PrimaryButtonEvent;
import com.dortero.component.common.eventbus.TextInputLocalizeEvent;
import com.dortero.component.common.model.DataInputInfo;
import com.dortero.component.common.model.PasswordInputInfo;
import com.dortero.component.common.model.TextInputLocalizeInfo;
import com.dortero.component.common.view.InputFieldView;
import com.dortero.component.common.view.PasswordFieldView;
import com.dortero.component.common.view.PrimaryButtonView;
import com.dortero.component.common.view.SectionHeaderView;
import com.dortero.component.common.view.TextInputLocalizeView;
import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.DorteroCoreServiceSingleton;
import com.dortero.main.DorteroFragment;
import com.dortero.main.R;
import com.dortero.main.SimpleTitleBar;
import com.dortero.main.home.fragment.MemberRegistrationLoginInfoFragment;
import com.dortero.main.infrastructure.job.LoginMemberJob;
import com.dortero.main.infrastructure.response.LoginMemberResponse;

public class MemberLoginFragment extends DorteroFragment {


    View toolbar;
    ViewGroup toolbarFrame;

    /**
     * Starts as English and is replaced whenever a TextInputLocalizeEvent arrives.
     */
    TextInputLocalizeView.LocalizationStatus currentLanguage = TextInputLocalizeView.LocalizationStatus.English;
    TextInputLocalizeInfo localizeInfo;

    private TextInputLocalizeView vTextInputLocalize;
    private ImageView ivLogo;
    private InputFieldView vInputField;
    private PasswordFieldView vPasswordField;
    private PrimaryButtonView vLoginButton;
    private TextView tvForgetPassword;
    private TextView tvRegister,  tvForgetLoginId;
    private SectionHeaderView vSectionTitle;


    /**
     * Holds the current state of the user-ID field. Its default value is what checkInput tests and
     * what the login job receives as the login ID.
     */
    DataInputInfo userIDInfo;
    PasswordInputInfo passwordInputInfo;


    public MemberLoginFragment() {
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
        // Returns the view built on an earlier call unchanged. This means initView, bindData and
        // bindEvent run only once per fragment instance, and the values held in userIDInfo and
        // passwordInputInfo are not reset.
        if (savedView != null) {
            return savedView;
        }

        retrieveArgments();

        View view = inflater.inflate(R.layout.member_login, container, false);

        // The toolbar comes from the core service and is placed into the layout's frame. The casts
        // below assume the service returns a SimpleTitleBar.
        toolbar = DorteroCoreServiceSingleton.getInstance().getFragmentToolbar(getActivity());
        toolbarFrame = view.findViewById(R.id.fl_toolbar_frame);
        toolbarFrame.addView(toolbar);
        //change header color bar
        ((SimpleTitleBar) toolbar).changeHeaderBackground(R.color.white);

        //set default back icon
        ((SimpleTitleBar) toolbar).setLeftButtonVisible(ContextCompat.getDrawable(getContext(), R.drawable.back_arrow_icon_orange));

        changeStatusBarColor(ContextCompat.getColor(getContext(), R.color.white), true);
        // The order matters: bindData and bindEvent use the view fields assigned in initView.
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


    private void initView(View view) {
        vTextInputLocalize = view.findViewById(R.id.v_text_input_localize);
        ivLogo = view.findViewById(R.id.iv_logo);
        vInputField = view.findViewById(R.id.v_input_field);
        vPasswordField = view.findViewById(R.id.v_password_field);
        vLoginButton = view.findViewById(R.id.v_login_button);
        tvForgetPassword = view.findViewById(R.id.tv_forget_password);
        tvRegister = view.findViewById(R.id.tv_register);
        vSectionTitle = view.findViewById(R.id.v_section_title);
        tvForgetLoginId = view.findViewById(R.id.tv_forget_login_id);
    }

    private void bindData() {
        vSectionTitle.setTitle(getString(R.string.login_welcome));
        vSectionTitle.setDesc(getString(R.string.login_title));
        vSectionTitle.setDescBold(true);

        userIDInfo = new DataInputInfo();
        userIDInfo.setTitle(getString(R.string.login_mobile_number));
        userIDInfo.setHints("");
        userIDInfo.setError(false);
        userIDInfo.setErrorMsg(getString(R.string.login_error_message));
        userIDInfo.setEnabled(true);
        userIDInfo.setShowLocalizationView(false);
        // The InputFieldEvent handler compares against this unique name "userID". Changing it here
        // alone would make the fragment ignore that field's updates.
        userIDInfo.setUniqueName("userID");
        vInputField.setInfo(userIDInfo);

        passwordInputInfo = new PasswordInputInfo();
        passwordInputInfo.setTitle(getString(R.string.login_password));
        // The PasswordFieldEvent handler matches events against this unique name "login_password".
        passwordInputInfo.setUniqueName("login_password");
        passwordInputInfo.setErrorMsg(getString(R.string.login_error_message));
        vPasswordField.setInfo(passwordInputInfo);

        // The button id "login" must equal the string checked in the PrimaryButtonEvent handler;
        // button events with any other id are ignored there.
        vLoginButton.setId("login");
        vLoginButton.setTitle(getString(R.string.login_confirm));
    }

    private void bindEvent() {
        // Each link pushes its target fragment in a new activity with no arguments.
        tvForgetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MemberForgetPasswordFragment memberForgetPasswordFragment = new MemberForgetPasswordFragment();
                DorteroCoreServiceSingleton.getInstance().pushFragmentWithNewActivity(memberForgetPasswordFragment, null);
            }
        });

        tvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MemberRegistrationLoginInfoFragment memberRegistrationLoginInfoFragment = MemberRegistrationLoginInfoFragment.newInstance();
                DorteroCoreServiceSingleton.getInstance().pushFragmentWithNewActivity(memberRegistrationLoginInfoFragment, null);

            }
        });
        tvForgetLoginId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MemberForgetLoginIDFragment memberForgetLoginIDFragment = MemberForgetLoginIDFragment.newInstance();
                DorteroCoreServiceSingleton.getInstance().pushFragmentWithNewActivity(memberForgetLoginIDFragment, null);

            }
        });
    }


    //--------------------------------------------------
    //                Local Function
    //--------------------------------------------------


    private void retrieveArgments() {
    }

    private void updateLocalization() {
    }

    private boolean checkInput(){
        // Both fields are checked independently, so each one has its error flag set or cleared on
        // the same tap. For example, an empty ID with a filled password marks only the ID, clears
        // the password error and returns false. Each info is pushed back to its view with setInfo
        // so the view shows the new state.
        boolean valid = true;;
        //userID
        if(userIDInfo.getDefaultValue() == null || userIDInfo.getDefaultValue().isEmpty()){
            userIDInfo.setError(true);
            userIDInfo.setErrorMsg(getString(R.string.login_error_message));
            vInputField.setInfo(userIDInfo);
            valid = false;
        }else{
            userIDInfo.setError(false);
            vInputField.setInfo(userIDInfo);
        }

        //password
        if(passwordInputInfo.getDefaultValue() == null || passwordInputInfo.getDefaultValue().isEmpty()){
            passwordInputInfo.setError(true);
            vPasswordField.setInfo(passwordInputInfo);
            valid = false;
        }else{
            passwordInputInfo.setError(false);
            vPasswordField.setInfo(passwordInputInfo);
        }

        return valid;
    }


    //--------------------------------------------------
    //                 Event
    //--------------------------------------------------

    public void onEventMainThread(PrimaryButtonEvent event){
        // Only the button with id "login" starts a login. The progress dialog is shown before the
        // job is queued and is cancelled in the LoginMemberResponse handler.
        if(event.getId().equals("login")){
            if(checkInput()){
                //call api
                DorteroCommonFunction.showProgressDialog(getContext());
                jobManager.addJobInBackground(new LoginMemberJob(userIDInfo.getDefaultValue(),passwordInputInfo.getDefaultValue()));
            }
        }
    }

    public void onEventMainThread(InputFieldEvent event){
        // The event's info object replaces the held one outright, so later reads of userIDInfo see
        // exactly what the event carried. Events for other field names are ignored.
        if(event.getInfo().getUniqueName().equals(userIDInfo.getUniqueName())){
            userIDInfo = event.getInfo();
        }
    }

    public void onEventMainThread(PasswordFieldEvent event){
        // Same rule as for the user-ID field: replaced only when the unique name matches
        // "login_password".
        if(event.getInfo().getUniqueName().equals(passwordInputInfo.getUniqueName())){
            passwordInputInfo = event.getInfo();
        }
    }



    public void onEventMainThread(TextInputLocalizeEvent event) {
        // The new language name is shown in a short toast before updateLocalization is called.
        currentLanguage = event.getInfo().getStatus();
        Toast.makeText(getContext(), currentLanguage.toString(), Toast.LENGTH_SHORT).show();
        updateLocalization();
    }



    // Callback
    public void onEventMainThread(LoginMemberResponse event){
        // The dialog is closed for every response before the result is examined.
        DorteroCommonFunction.cancelProgressDialog(getContext());
        if(event.getsuccess() != true){
            // The only case acted on here is a failed login whose error code is
            // REQUIRED_2FA_PASSCODE.
            if("REQUIRED_2FA_PASSCODE".equals(event.getError_code())) {
                Bundle bundle = new Bundle();
                // The credentials are read back from the response's param object rather than from
                // the fields. The bundle also sets isVerifyVCodeInLogin to true for the
                // verification fragment.
                bundle.putString("loginID", event.getParam().getlogin_id());
                bundle.putString("password", event.getParam().getpassword());
                bundle.putBoolean("isVerifyVCodeInLogin", true);
                MemberEnterVerificationCodeFragment memberEnterVerificationCodeFragment = new MemberEnterVerificationCodeFragment();

                DorteroCoreServiceSingleton.getInstance().pushFragmentWithNewActivity(memberEnterVerificationCodeFragment, bundle);
            }
        }
    }



}
