/*
 * Shows one login ID field and a next button. InputFieldEvent keeps loginIDInfo current. The
 * button event checks that the value is not empty and queues
 * RequestPassCodeForForgetPasswordForMemberJob. The response event closes the progress dialog and
 * then either pushes MemberEnterVerificationCodeFragment in a new activity with the login ID or
 * toasts the error. The inflated view is cached in savedView and returned unchanged on later
 * calls.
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
import com.dortero.main.infrastructure.job.RequestPassCodeForForgetPasswordForMemberJob;
import com.dortero.main.infrastructure.response.RequestPassCodeForForgetPasswordForMemberResponse;

/**
 * First step of the forgotten-password flow: asks for the login ID and requests a pass code, then
 * opens the verification code screen in forgot-password mode.
 */
public class MemberForgetPasswordFragment extends DorteroFragment {

    View toolbar;
    ViewGroup toolbarFrame;

    private SectionHeaderView vSectionHeader;
    private InputFieldView vInputField;
    private PrimaryButtonView vConfirmButton;

    /**
     * Replaced by the info of each matching InputFieldEvent, so the button handler checks what the
     * field last reported.
     */
    DataInputInfo loginIDInfo;

    public MemberForgetPasswordFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reusing the saved view keeps the bound field and skips a second bindData, which would
        // reset loginIDInfo.
        if (savedView != null) {
            return savedView;
        }

        View view = inflater.inflate(R.layout.member_forget_password, container, false);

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

        savedView = view;
        return view;
    }

    private void initView(View view) {
        vSectionHeader = view.findViewById(R.id.v_section_header);
        vInputField = view.findViewById(R.id.v_input_field);
        vConfirmButton = view.findViewById(R.id.v_confirm_button);
    }

    private void bindData() {
        vSectionHeader.setTitle(getString(R.string.forget_password_title));
        vSectionHeader.setDesc(getString(R.string.forget_password_desc));
        vSectionHeader.setDescBold(true);

        loginIDInfo = new DataInputInfo();
        // The field carries the mobile number label, but its value is sent as the login ID.
        loginIDInfo.setTitle(getString(R.string.login_mobile_number));
        loginIDInfo.setHints("");
        loginIDInfo.setError(false);
        loginIDInfo.setErrorMsg(getString(R.string.dortero_error_message));
        loginIDInfo.setEnabled(true);
        loginIDInfo.setShowLocalizationView(false);
        // This name is compared with the event's name in onEventMainThread(InputFieldEvent).
        loginIDInfo.setUniqueName("loginID");
        vInputField.setInfo(loginIDInfo);

        vConfirmButton.setTitle(getString(R.string.dortero_common_next).toUpperCase());
        vConfirmButton.setId("forget_password_next");
    }

    //--------------------------------------------------
    //                 Event
    //--------------------------------------------------
    public void onEventMainThread(InputFieldEvent event) {
        // The comparison uses loginIDInfo's own name, so events from other input fields are
        // ignored.
        if (event.getInfo().getUniqueName().equals(loginIDInfo.getUniqueName())) {
            loginIDInfo = event.getInfo();
        }
    }

    public void onEventMainThread(PrimaryButtonEvent event) {
        if (event.getId().equals("forget_password_next")) {
            // Only null or empty counts as invalid. A value of spaces, such as "  ", passes and is
            // sent unchanged.
            boolean valid = loginIDInfo.getDefaultValue() != null && !loginIDInfo.getDefaultValue().isEmpty();
            // The flag is set or cleared on every press and the view is refreshed, so an earlier
            // error goes away once a value is given.
            loginIDInfo.setError(!valid);
            vInputField.setInfo(loginIDInfo);
            if (valid) {
                DorteroCommonFunction.showProgressDialog(getContext());
                jobManager.addJobInBackground(new RequestPassCodeForForgetPasswordForMemberJob(loginIDInfo.getDefaultValue()));
            }
        }
    }

    // Callback. The verification screen's resend posts the same response type; this screen is
    // paused by then and so no longer registered.
    public void onEventMainThread(RequestPassCodeForForgetPasswordForMemberResponse event) {
        // The dialog is closed before the branch, so it goes away on both success and failure.
        DorteroCommonFunction.cancelProgressDialog(getContext());
        if (event.getsuccess()) {
            // "isVerifyVCodeInLogin" is left unset, so the code screen runs in forgot-password mode.
            Bundle bundle = new Bundle();
            // The login ID comes from the param carried by the response rather than from the
            // field, and is passed under the key "loginID".
            bundle.putString("loginID", event.getParam().getlogin_id());
            // The verification screen opens in a new activity, on top of this one.
            DorteroCoreServiceSingleton.getInstance().pushFragmentWithNewActivity(new MemberEnterVerificationCodeFragment(), bundle);
        } else {
            // On failure the server's error text is shown and the field keeps its value for
            // another try.
            Toast.makeText(getContext(), event.geterror(), Toast.LENGTH_SHORT).show();
        }
    }
}
