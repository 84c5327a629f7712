/*
 * Builds two input fields and a confirm button, and keeps the latest state of each field from
 * InputFieldEvent callbacks. The confirm PrimaryButtonEvent triggers validation, then starts a
 * ForgotLoginIDJob in the background. Its ForgotLoginIDResponse arrives on the main thread, closes
 * the progress dialog, and either shows a success dialog that goes back or toasts the server
 * error. The view is built once and reused through savedView. The two DataInputInfo fields are
 * shared state: events overwrite them, and checkInput rewrites and redisplays them.
 */
package com.dortero.main.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.dortero.component.common.eventbus.InputFieldEvent;
import com.dortero.component.common.eventbus.PrimaryButtonEvent;
import com.dortero.component.common.model.DataInputInfo;
import com.dortero.component.common.view.InputFieldView;
import com.dortero.component.common.view.PrimaryButtonView;
import com.dortero.component.common.view.SectionHeaderView;
import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.DorteroCoreServiceSingleton;
import com.dortero.main.DorteroFragment;
import com.dortero.main.R;
import com.dortero.main.SimpleTitleBar;
import com.dortero.main.infrastructure.job.ForgotLoginIDJob;
import com.dortero.main.infrastructure.response.ForgotLoginIDResponse;

import java.util.concurrent.Callable;

/**
 * Recovers the login ID from the account's mobile number or email; at least one is needed. The
 * server sends the login ID to the member and this screen shows whether that worked.
 */
public class MemberForgetLoginIDFragment extends DorteroFragment {

    View toolbar;
    ViewGroup toolbarFrame;

    private SectionHeaderView vSectionHeader;
    private InputFieldView vMobileInput;
    private InputFieldView vEmailInput;
    private PrimaryButtonView vConfirmButton;

    /**
     * Each is replaced by the info object carried by the matching InputFieldEvent, so validation
     * reads what the input view last reported.
     */
    DataInputInfo mobileInputInfo;
    DataInputInfo emailInputInfo;

    public static MemberForgetLoginIDFragment newInstance() {
        return new MemberForgetLoginIDFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returning the saved view skips inflation, toolbar setup and bindData, so the bound views
        // and the field info objects are kept across repeated onCreateView calls.
        if (savedView != null) {
            return savedView;
        }

        View view = inflater.inflate(R.layout.member_forget_login_id, container, false);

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

        // The view is saved only after initView and bindData have run, so a reused view is already
        // bound.
        savedView = view;
        return view;
    }

    private void initView(View view) {
        vSectionHeader = view.findViewById(R.id.v_section_header);
        vMobileInput = view.findViewById(R.id.v_mobile_number_input);
        vEmailInput = view.findViewById(R.id.v_email_input);
        vConfirmButton = view.findViewById(R.id.v_confirm_button);
    }

    private void bindData() {
        vSectionHeader.setTitle(getString(R.string.forget_login_id_title));
        vSectionHeader.setDesc(getString(R.string.forget_login_id_desc));
        vSectionHeader.setDescBold(true);

        mobileInputInfo = new DataInputInfo();
        mobileInputInfo.setTitle(getString(R.string.member_registration_mobile_number));
        mobileInputInfo.setHints("");
        mobileInputInfo.setErrorMsg(getString(R.string.dortero_error_message));
        mobileInputInfo.setMaxLength(8);
        mobileInputInfo.setSelectedInputType(DataInputInfo.InputType.NUMBER);
        mobileInputInfo.setShowLocalizationView(false);
        // The names "mobile" and "email" must match the switch cases in
        // onEventMainThread(InputFieldEvent), or the typed values never reach these info fields.
        mobileInputInfo.setUniqueName("mobile");
        vMobileInput.setInfo(mobileInputInfo);

        emailInputInfo = new DataInputInfo();
        emailInputInfo.setTitle(getString(R.string.profile_edit_email));
        emailInputInfo.setHints("");
        emailInputInfo.setErrorMsg(getString(R.string.dortero_error_message));
        emailInputInfo.setShowLocalizationView(false);
        emailInputInfo.setUniqueName("email");
        vEmailInput.setInfo(emailInputInfo);

        vConfirmButton.setTitle(getString(R.string.dortero_common_confirm).toUpperCase());
        // onEventMainThread(PrimaryButtonEvent) compares against this id, so events from other
        // buttons are ignored.
        vConfirmButton.setId("forget_login_id_confirm");
    }

    //------------------------------------------------------------
    //                  Local Function
    //------------------------------------------------------------

    /**
     * One of the two fields must be filled; a filled email (spaces removed) must look like one.
     */
    private boolean checkInput() {
        String mobile = mobileInputInfo.getDefaultValue();
        String email = emailInputInfo.getDefaultValue() == null ? "" : emailInputInfo.getDefaultValue().replace(" ", "");
        emailInputInfo.setDefaultValue(email);
        // Example: mobile empty and email "" give isEmpty true, and both fields are flagged.
        // Mobile "12345678" with an email "abc" that isValidEmail rejects gives isBadEmail true,
        // and only the email field is flagged.
        boolean isEmpty = (mobile == null || mobile.isEmpty()) && email.isEmpty();
        boolean isBadEmail = !email.isEmpty() && !DorteroCommonFunction.isValidEmail(email);

        // The mobile field shows an error only when both fields are empty. setInfo refreshes its
        // view so the flag is shown or cleared.
        mobileInputInfo.setError(isEmpty);
        vMobileInput.setInfo(mobileInputInfo);
        // The error message is chosen again on every check, so a format message from an earlier
        // attempt does not stay once the email is fixed or cleared.
        emailInputInfo.setErrorMsg(getString(isBadEmail ? R.string.dortero_error_email_address_format_incorrect : R.string.dortero_error_message));
        emailInputInfo.setError(isEmpty || isBadEmail);
        vEmailInput.setInfo(emailInputInfo);
        return !isEmpty && !isBadEmail;
    }

    //--------------------------------------------------
    //                 Event
    //--------------------------------------------------
    public void onEventMainThread(InputFieldEvent event) {
        // Events whose unique name matches neither case fall through and change nothing.
        switch (event.getInfo().getUniqueName()) {
            case "mobile":
                mobileInputInfo = event.getInfo();
                break;
            case "email":
                emailInputInfo = event.getInfo();
                break;
        }
    }

    public void onEventMainThread(PrimaryButtonEvent event) {
        // Because of the && short-circuit, checkInput runs only for this button's id. A failed
        // check leaves the error flags showing and sends nothing.
        if (event.getId().equals("forget_login_id_confirm") && checkInput()) {
            DorteroCommonFunction.showProgressDialog(getContext());
            // An empty field is sent as null.
            String mobile = mobileInputInfo.getDefaultValue();
            // checkInput has just set the email value to a non-null string, which is why email is
            // not null-checked here.
            String email = emailInputInfo.getDefaultValue();
            // ForgotLoginIDJob takes the email first and the mobile second.
            jobManager.addJobInBackground(new ForgotLoginIDJob(email.isEmpty() ? null : email,
                    mobile == null || mobile.isEmpty() ? null : mobile));
        }
    }

    // Callback
    public void onEventMainThread(ForgotLoginIDResponse event) {
        // The dialog is closed before the branch, so it goes away on both success and failure.
        DorteroCommonFunction.cancelProgressDialog(getContext());
        if (event.getsuccess()) {
            showSuccessDialog(getString(R.string.forget_login_id_success), new Callable<String>() {
                @Override
                public String call() throws Exception {
                    // Closing the success dialog leaves this screen. The Callable returns null
                    // only because it must return a value.
                    handleBackPressed();
                    return null;
                }
            });
        } else {
            // On failure the server's error text is shown and the fields keep their values, so the
            // user can try again.
            Toast.makeText(getContext(), event.geterror(), Toast.LENGTH_SHORT).show();
        }
    }
}
