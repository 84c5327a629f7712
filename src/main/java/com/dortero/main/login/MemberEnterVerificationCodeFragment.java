/*
 * Screen where a member enters a six-digit verification code, either to log in or to reset a
 * forgotten password, as chosen by the isVerifyVCodeInLogin argument. The first onCreateView reads
 * the arguments, builds the view with a white toolbar, binds the views and listeners, and starts a
 * 60-second countdown that blocks resending. Typed digits arrive as VerificationCodeItemEvent; the
 * verify button's PrimaryButtonEvent queues a login or verify job, and the resend link queues a
 * new-code request job. Each job's response event closes the progress dialog. It then logs in,
 * opens the reset-password screen, or restarts the countdown, and any failure shows its error in a
 * toast.
 */
package com.dortero.main.login;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.dortero.component.common.eventbus.PrimaryButtonEvent;
import com.dortero.component.common.view.PrimaryButtonView;
import com.dortero.component.common.view.SectionHeaderView;
import com.dortero.component.registration.model.VerificationCodeItemEvent;
import com.dortero.component.registration.view.VerificationCode6DigitView;
import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.DorteroCoreServiceSingleton;
import com.dortero.main.DorteroFragment;
import com.dortero.main.R;
import com.dortero.main.SimpleTitleBar;
import com.dortero.main.infrastructure.job.LoginMemberWithPasscodeJob;
import com.dortero.main.infrastructure.job.RequestPassCodeForForgetPasswordForMemberJob;
import com.dortero.main.infrastructure.job.RequestPassCodeForLoginMemberJob;
import com.dortero.main.infrastructure.job.VerifyPasscodeForForgetPasswordForMemberJob;
import com.dortero.main.infrastructure.response.LoginMemberWithPasscodeResponse;
import com.dortero.main.infrastructure.response.RequestPassCodeForForgetPasswordForMemberResponse;
import com.dortero.main.infrastructure.response.RequestPassCodeForLoginMemberResponse;
import com.dortero.main.infrastructure.response.VerifyPasscodeForForgetPasswordForMemberResponse;
import com.dortero.main.login.model.MemberResetPasswordInfo;
import com.dortero.main.login.model.ResetPasswordType;

import java.util.concurrent.Callable;

public class MemberEnterVerificationCodeFragment extends DorteroFragment {
    View toolbar;

    private ImageView ivLogo;
    private SectionHeaderView vSectionHeader;
    private VerificationCode6DigitView vVerificationCode;
    private PrimaryButtonView vVerifyButton;
    private TextView tvResendCode;
    ViewGroup toolbarFrame;

    /**
     * loginID, password and isVerifyVCodeInLogin keep these defaults when the fragment has no
     * arguments.
     */
    String loginID = "";
    String password = "";
    boolean isVerifyVCodeInLogin = false; // true: verify when login  false: verify when forget password

    /**
     * Replaced by each VerificationCodeItemEvent; it is read when verifying and is passed on to
     * the reset-password screen.
     */
    String verificationCode = "";
    /**
     * Each startTimer overwrites this reference, and cancelTimer stops only the timer it currently
     * holds.
     */
    CountDownTimer cTimer;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View mainView;
        // savedView is set at the end of the first pass, so a recreated view returns the cached
        // one and skips all the setup below, including the arguments, listeners and timer.
        if (savedView != null)
            mainView = savedView;
        else {
            // Arguments must be read before bindData, because the description is formatted with
            // loginID.
            retrieveArgments();

            mainView = inflater.inflate(R.layout.member_enter_verification_code, container, false);

            toolbar = DorteroCoreServiceSingleton.getInstance().getFragmentToolbar(getActivity());
            toolbarFrame = (ViewGroup) mainView.findViewById(R.id.fl_toolbar_frame);

            // The toolbar is cast to SimpleTitleBar here and in bindEvent, so getFragmentToolbar
            // must return one.
            toolbarFrame.addView(toolbar);
            ((SimpleTitleBar) toolbar).changeHeaderBackground(R.color.white); //toolbar背景改为白色
            ((SimpleTitleBar) toolbar).setLeftButtonVisible(ContextCompat.getDrawable(getContext(), R.drawable.back_arrow_icon_orange)); //返回箭头改为橙色
            changeStatusBarColor(ContextCompat.getColor(getContext(), R.color.white), true); //status bar背景改为白色

            // initView must run before bindData and bindEvent, because both use the view fields it
            // assigns.
            initView(mainView);

            bindData();
            bindEvent();

            savedView = mainView;

            //设置Resend Button60秒倒数，并且此时Resend Button disable
            startTimer();
        }
        return mainView;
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
        // Cancelling stops ticks from touching tvResendCode and calling getString after the
        // fragment is destroyed.
        cancelTimer();
    }


    @Override
    public void onDetach() {
        super.onDetach();
    }

    private void retrieveArgments() {
        // Missing keys fall back to "" and false, so a fragment without arguments uses the
        // forgot-password flow, and its resend click does nothing because loginID is empty.
        if (getArguments() != null) {
            loginID = getArguments().getString("loginID", "");
            password = getArguments().getString("password", "");
            isVerifyVCodeInLogin = getArguments().getBoolean("isVerifyVCodeInLogin", false);
        }
    }

    private void initView(View mainView) {
        ivLogo = mainView.findViewById(R.id.iv_logo);
        vSectionHeader = mainView.findViewById(R.id.v_section_header);
        vVerificationCode = mainView.findViewById(R.id.v_verification_code);
        vVerifyButton = mainView.findViewById(R.id.v_verify_button);
        tvResendCode = mainView.findViewById(R.id.tv_resend_code);
    }

    private void bindData() {
        vSectionHeader.setTitle(getString(R.string.forget_password_enter_vc_title));
        vSectionHeader.setDesc(getString(R.string.forget_password_enter_vc_desc, loginID));

        vSectionHeader.setDescBold(true);

        vVerifyButton.setTitle(getString(R.string.forget_password_verifiy));
        //v_verify_button setId("verify")
        vVerifyButton.setId("verify");

        //一開始驗證碼不足六位數，disable驗證碼按鈕
        vVerifyButton.setEnable(false);
    }

    private void bindEvent() {
        ((SimpleTitleBar) toolbar).setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleBackPressed();
            }
        });

        tvResendCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With an empty loginID the click is ignored and no dialog opens; otherwise the
                // dialog stays up until the matching response handler closes it.
                if (!loginID.isEmpty()) {
                    DorteroCommonFunction.showProgressDialog(getContext());
                    if (isVerifyVCodeInLogin) {
                        // The login flow resends with the password as well, while the
                        // forgot-password flow sends only the login id.
                        jobManager.addJobInBackground(new RequestPassCodeForLoginMemberJob(loginID, password));
                    } else {
                        jobManager.addJobInBackground(new RequestPassCodeForForgetPasswordForMemberJob(loginID));
                    }
                }
            }
        });
    }

    private void startTimer() {
        // Counts down 60000 ms in 1000 ms ticks; each tick keeps the link disabled at half opacity
        // and shows whole seconds left, so 59500 ms shows "59"; onFinish re-enables it at full
        // opacity.
        cTimer = new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {
                tvResendCode.setEnabled(false);
                tvResendCode.setAlpha(0.5f);

                tvResendCode.setText(getString(R.string.login_resend_code_count_down, String.valueOf(millisUntilFinished / 1000)));
            }

            public void onFinish() {
                tvResendCode.setEnabled(true);
                tvResendCode.setAlpha(1f);

                tvResendCode.setText(getString(R.string.login_resend_code));
            }
        };
        cTimer.start();
    }

    private void cancelTimer() {
        // cTimer is null until startTimer has run, so cancelling before any countdown does
        // nothing.
        if (cTimer != null)
            cTimer.cancel();
    }


    //-----------------Event Bus------------------

    public void onEventMainThread(PrimaryButtonEvent event) {
        // Events from other primary buttons carry other ids and are ignored.
        if (event.getId().equals("verify")) {
            // A second check: nothing is queued unless the code has exactly six characters, even
            // if the button was clicked.
            if (checkInput()) {
                DorteroCommonFunction.showProgressDialog(getContext());
                if (isVerifyVCodeInLogin) {
                    jobManager.addJobInBackground(new LoginMemberWithPasscodeJob(loginID, password, verificationCode));
                } else {
                    jobManager.addJobInBackground(new VerifyPasscodeForForgetPasswordForMemberJob(loginID, verificationCode));
                }
            }
        }
    }

    private boolean checkInput() {
        // Null or any length but 6 fails, for example "12345".
        if (verificationCode != null && verificationCode.length() == 6)
            return true;
        else
            return false;
    }

    public void onEventMainThread(VerificationCodeItemEvent event) {
        // Each event carries the whole code, so verificationCode is replaced rather than appended;
        // five characters leave the button disabled.
        verificationCode = event.getCode();
        vVerifyButton.setEnable(verificationCode.length() == 6);
    }


    public void onEventMainThread(LoginMemberWithPasscodeResponse event) {
        DorteroCommonFunction.cancelProgressDialog(getContext());
        if (event.getsuccess()) {
            // The login id comes from the request parameters echoed back in the response, together
            // with the token, the user and the first-time-login flag.
            DorteroCoreServiceSingleton.getInstance().handleLoginMember(event.getParam().getlogin_id(), event.gettoken(), event.getuser(), event.getis_first_time_login_created_by_worker());
        } else {
            Toast.makeText(getContext(), event.geterror(), Toast.LENGTH_SHORT).show();
        }
    }

    public void onEventMainThread(VerifyPasscodeForForgetPasswordForMemberResponse event) {
        DorteroCommonFunction.cancelProgressDialog(getContext());
        if (event.getsuccess()) {
            // The verified code goes with loginID to the reset screen with type
            // ResetPasswordType.Login, and the screen is pushed through
            // pushFragmentWithoutHistory.
            MemberResetPasswordFragment newFragment = MemberResetPasswordFragment.newInstance(new MemberResetPasswordInfo(loginID, verificationCode, ResetPasswordType.Login));
            DorteroCoreServiceSingleton.getInstance().pushFragmentWithoutHistory(newFragment, null);
        } else {
            Toast.makeText(getContext(), event.geterror(), Toast.LENGTH_SHORT).show();
        }
    }

    public void onEventMainThread(RequestPassCodeForLoginMemberResponse event) {
        DorteroCommonFunction.cancelProgressDialog(getContext());
        if (event.getsuccess()) {
            // Restarting the countdown blocks resend again for 60 seconds; the dialog's callback
            // only returns null.
            startTimer();
            showSuccessDialog(getString(R.string.verification_code_resend_success), new Callable<String>() {
                @Override
                public String call() throws Exception {
                    return null;
                }
            });
        } else {
            Toast.makeText(getContext(), event.geterror(), Toast.LENGTH_SHORT).show();
        }
    }

    public void onEventMainThread(RequestPassCodeForForgetPasswordForMemberResponse event) {
        DorteroCommonFunction.cancelProgressDialog(getContext());
        if (event.getsuccess()) {
            //重新開始倒數
            startTimer();
            showSuccessDialog(getString(R.string.login_new_verification_code_sent), new Callable<String>() {
                @Override
                public String call() throws Exception {
                    return null;
                }
            });
        } else {
            Toast.makeText(getContext(), event.geterror(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void handleBackPressed() {
        // The countdown is cancelled before leaving, so it no longer updates the resend link.
        cancelTimer();
        super.handleBackPressed();
    }
}
