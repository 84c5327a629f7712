/*
 * The screen loads the personal information collection statement in the background, shows it as
 * HTML, and lets a consent checkbox gate the single button. Each backend request opens a progress
 * dialog, and the matching main-thread response handler closes it. The button tap and both
 * responses arrive through onEventMainThread overloads, chosen by the event type. In registration
 * mode a successful response stores the token and user, may push the notification token, and opens
 * the next activity. The view is built and its statement requested only once, then cached in
 * savedView.
 */
package com.dortero.main.home.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortero.component.common.eventbus.PrimaryButtonEvent;
import com.dortero.component.common.view.PrimaryButtonView;
import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.DorteroCoreServiceSingleton;
import com.dortero.main.DorteroDataSingleton;
import com.dortero.main.DorteroFragment;
import com.dortero.main.R;
import com.dortero.main.SimpleTitleBar;
import com.dortero.main.home.request_model.RegisterAsPotentialUserRM;
import com.dortero.main.infrastructure.job.GetPersonalInformationCollectionStatementJob;
import com.dortero.main.infrastructure.job.RegisterAsPotentialUserJob;
import com.dortero.main.infrastructure.job.UpdateMemberNotificationTokenJob;
import com.dortero.main.infrastructure.response.GetPersonalInformationCollectionStatementResponse;
import com.dortero.main.infrastructure.response.RegisterAsPotentialUserResponse;
import com.dortero.main.login.MemberResetPasswordFragment;
import com.dortero.main.login.model.MemberResetPasswordInfo;

import hk.com.elsafen.baselibrary.CommonFunction;
import hk.com.elsafen.baselibrary.DataSingleton;
import hk.com.elsafen.baselibrary.module.InjectionSingleton;

/**
 * Consent screen for the personal information collection statement, used in two modes. If
 * reset-password info was passed in, the button leads to the password reset screen. Otherwise it
 * submits the registration held in DorteroDataSingleton. The button stays disabled until the
 * consent box is checked.
 */
public class MemberRegisterPICSFragment extends DorteroFragment {

    /**
     * Bundle key under which newInstance stores the reset-password info as JSON; retrieveArgments
     * reads it back with the same key.
     */
    public static final String INFO_KEY = "MemberRegisterPICSFragment";

    View toolbar;
    ViewGroup toolbarFrame;

    private ConstraintLayout clConsent;
    private TextView tvConsent;
    private CheckBox checkBoxConsent;
    private PrimaryButtonView vRegisterButton;

    /**
     * Set only in registration mode, from DorteroDataSingleton, and read field by field when the
     * registration job is built.
     */
    RegisterAsPotentialUserRM registerAsPotentialUserRM;
    /**
     * Non-null means reset-password mode; the button handler branches on this field alone.
     */
    MemberResetPasswordInfo memberResetPasswordInfo;

    /**
     * With null info no arguments bundle is set, so the fragment behaves like one built with the
     * plain constructor and runs in registration mode.
     */
    public static MemberRegisterPICSFragment newInstance(MemberResetPasswordInfo info) {
        MemberRegisterPICSFragment fragment = new MemberRegisterPICSFragment();
        if (info != null) {
            Bundle bundle = new Bundle();
            bundle.putString(INFO_KEY, CommonFunction.toJson(info));
            fragment.setArguments(bundle);
        }
        return fragment;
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
        View rootView;
        // savedView, from DorteroFragment, holds the view built on the first pass; reusing it
        // skips the toolbar setup and the statement request, so neither is repeated when the view
        // is recreated.
        if (savedView != null) {
            rootView = savedView;
        } else {
            // Runs before any listener is bound, so the mode fields are settled before a button
            // event can be handled.
            retrieveArgments();
            rootView = inflater.inflate(R.layout.member_registration_pics, container, false);

            toolbar = DorteroCoreServiceSingleton.getInstance().getFragmentToolbar(getActivity());
            toolbarFrame = rootView.findViewById(R.id.fl_toolbar_frame);
            // The cast on the next line requires the shared toolbar to be a SimpleTitleBar; any
            // other type throws ClassCastException.
            toolbarFrame.addView(toolbar);
            ((SimpleTitleBar) toolbar).setTitleVisible(getString(R.string.member_registration_pic_title));

            initView(rootView);
            bindData();
            bindEvent();
            // Cached only after inflation, toolbar, views, data and listeners are all set up.
            savedView = rootView;
        }

        return rootView;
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
            // A bundle without INFO_KEY yields a null string here; reset-password mode needs the
            // parsed info to be non-null.
            memberResetPasswordInfo = CommonFunction.fromJson(getArguments().getString(INFO_KEY), MemberResetPasswordInfo.class);
        }

        // The registration model is fetched once, at first view creation, so earlier registration
        // steps must have stored it in the singleton by then.
        if (memberResetPasswordInfo == null) {
            registerAsPotentialUserRM = DorteroDataSingleton.getInstance().getRegisterAsPotentialUserRM();
        }
    }

    private void initView(View rootView) {
        tvConsent = rootView.findViewById(R.id.tv_consent);
        clConsent = rootView.findViewById(R.id.cl_consent);
        checkBoxConsent = rootView.findViewById(R.id.checkBox_consent);
        vRegisterButton = rootView.findViewById(R.id.v_register_button);
    }

    private void bindData() {
        // Starts disabled; only the checkbox listener enables it, and the id "next" is what the
        // button event handler matches.
        vRegisterButton.setEnable(false);
        vRegisterButton.setId("next");
        vRegisterButton.setTitle(getString(R.string.member_registration_register).toUpperCase());
        requestPersonalInformationCollectionStatement();
    }

    private void bindEvent() {
        // The button follows the box both ways, so unchecking disables it again.
        checkBoxConsent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                vRegisterButton.setEnable(isChecked);
            }
        });

        // A tap anywhere on the consent row flips the box, which in turn fires the checked-change
        // listener above and updates the button.
        clConsent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkBoxConsent.setChecked(!checkBoxConsent.isChecked());
            }
        });
    }

    /* Backend */
    private void requestPersonalInformationCollectionStatement() {
        // The dialog stays up until
        // onEventMainThread(GetPersonalInformationCollectionStatementResponse) cancels it.
        DorteroCommonFunction.showProgressDialog(getContext());

        GetPersonalInformationCollectionStatementJob getPersonalInformationCollectionStatementJob = new GetPersonalInformationCollectionStatementJob();
        jobManager.addJobInBackground(getPersonalInformationCollectionStatementJob);
    }

    private void requestRegisterAsPotentialUser() {
        DorteroCommonFunction.showProgressDialog(getContext());

        // Arguments are positional and must stay in the order of the job constructor's parameters.
        RegisterAsPotentialUserJob registerAsPotentialUserJob = new RegisterAsPotentialUserJob(
                registerAsPotentialUserRM.getPreferred_name(),
                registerAsPotentialUserRM.getName_chinese(),
                registerAsPotentialUserRM.getName_english(),
                registerAsPotentialUserRM.getAge(),
                registerAsPotentialUserRM.getDate_of_birth(),
                registerAsPotentialUserRM.getGender_id(),
                registerAsPotentialUserRM.getWhatsapp(),
                registerAsPotentialUserRM.getPhone(),
                registerAsPotentialUserRM.getOther_contact(),
                registerAsPotentialUserRM.getHub_id(),
                registerAsPotentialUserRM.getDistrict_id(),
                registerAsPotentialUserRM.getAddress(),
                registerAsPotentialUserRM.getInterest_things_ids(),
                registerAsPotentialUserRM.getSource_of_infos(),
                registerAsPotentialUserRM.getWorker_name(),
                registerAsPotentialUserRM.getPassword(),
                registerAsPotentialUserRM.getLoginID(),
                registerAsPotentialUserRM.isIs2FAEnabled(),
                registerAsPotentialUserRM.getMemberICYSC(),
                registerAsPotentialUserRM.getIcyscHub());
        jobManager.addJobInBackground(registerAsPotentialUserJob);
    }

    /* Events */
    public void onEventMainThread(PrimaryButtonEvent event) {
        // Only the button tagged "next" in bindData acts here; other PrimaryButtonEvents fall
        // through.
        if (event.getId().equals("next")) {
            if (memberResetPasswordInfo == null) {
                requestRegisterAsPotentialUser();
            } else {
                MemberResetPasswordFragment memberResetPasswordFragment = MemberResetPasswordFragment.newInstance(memberResetPasswordInfo);
                // In reset-password mode nothing is submitted here; the parsed info is handed on
                // to the reset screen in a new activity.
                DorteroCoreServiceSingleton.getInstance().pushFragmentWithNewActivity(memberResetPasswordFragment, null);
            }
        }
    }

    public void onEventMainThread(RegisterAsPotentialUserResponse response) {
        // Cancelled before the success check so the dialog closes on success and on failure alike.
        DorteroCommonFunction.cancelProgressDialog(getContext());

        if (response.getsuccess()) {
            // The auth token and user are stored before the notification job is queued and before
            // the next activity opens.
            DorteroDataSingleton.getInstance().setAuthToken(response.gettoken().getaccess_token());
            DorteroDataSingleton.getInstance().setUser(response.getuser());
            // The notification token is sent only when a Firebase ID is known; a null or empty ID
            // skips the job, and the job goes to the job manager from InjectionSingleton.
            if (DataSingleton.getInstance().getFirebaseID() != null && !DataSingleton.getInstance().getFirebaseID().isEmpty()) {
                InjectionSingleton.getJobManager().addJobInBackground(new UpdateMemberNotificationTokenJob(DataSingleton.getInstance().getFirebaseID(), false));
            }
            DorteroCoreServiceSingleton.getInstance().openIndesActivity(getActivity());
        } else {
            // On failure the user stays on this screen with the checkbox and button unchanged, so
            // the registration can be sent again.
            Toast.makeText(getContext(), response.geterror(), Toast.LENGTH_SHORT).show();
        }
    }

    public void onEventMainThread(GetPersonalInformationCollectionStatementResponse response) {
        DorteroCommonFunction.cancelProgressDialog(getContext());

        if (response.getsuccess()) {
            // The statement arrives as HTML and is rendered into styled text for the consent
            // label.
            tvConsent.setText(Html.fromHtml(response.getcontent()));
        } else {
            // If the statement fails to load, the label keeps its layout text, and the checkbox
            // can still enable the button.
            Toast.makeText(getContext(), response.geterror(), Toast.LENGTH_SHORT).show();
        }
    }
}
