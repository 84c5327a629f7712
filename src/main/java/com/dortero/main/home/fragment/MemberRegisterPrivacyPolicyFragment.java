/*
 * Fetches the privacy policy in the background and shows it as HTML above a consent row whose
 * checkbox enables a Next button. Next pushes MemberRegisterPICSFragment with no arguments, so the
 * registration flow continues. With the "isSetting" argument true, the consent row and button are
 * hidden and the policy is only displayed. As in the consent screen, the view is built once and
 * cached in savedView.
 */
package com.dortero.main.home.fragment;

import android.app.Activity;
import android.os.Build;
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
import com.dortero.main.DorteroFragment;
import com.dortero.main.R;
import com.dortero.main.SimpleTitleBar;
import com.dortero.main.infrastructure.job.GetPrivacyPolicyJob;
import com.dortero.main.infrastructure.response.GetPrivacyPolicyResponse;

public class MemberRegisterPrivacyPolicyFragment extends DorteroFragment {

    View toolbar;
    ViewGroup toolbarFrame;

    private TextView tvConsent;
    private ConstraintLayout clConsent;
    private CheckBox checkBoxPrivacyPolicy;
    private PrimaryButtonView vNextButton;

    /**
     * Taken from the "isSetting" argument; false when there are no arguments or the key is
     * missing.
     */
    boolean isSetting = false;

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
        // On reuse of the cached view the policy is not requested again and listeners are not
        // rebound.
        if (savedView != null) {
            rootView = savedView;
        } else {
            // Must precede bindData, which reads isSetting to set visibility.
            retrieveArgments();
            rootView = inflater.inflate(R.layout.member_registration_privacy_policy, container, false);

            toolbar = DorteroCoreServiceSingleton.getInstance().getFragmentToolbar(getActivity());
            toolbarFrame = rootView.findViewById(R.id.fl_toolbar_frame);
            toolbarFrame.addView(toolbar);
            ((SimpleTitleBar) toolbar).setTitleVisible(getString(R.string.member_registration_privacy_policy_title));

            initView(rootView);
            bindData();
            bindEvent();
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
            isSetting = getArguments().getBoolean("isSetting", false);
        }

    }

    private void initView(View rootView) {
        tvConsent = rootView.findViewById(R.id.tv_consent);
        clConsent = rootView.findViewById(R.id.cl_consent);
        checkBoxPrivacyPolicy = rootView.findViewById(R.id.checkBox_privacy_policy);
        vNextButton = rootView.findViewById(R.id.v_next_button);
    }

    private void bindData() {
        // Disabled until the checkbox is ticked; "next" is the id the button event handler
        // matches.
        vNextButton.setEnable(false);
        vNextButton.setId("next");
        vNextButton.setTitle(getString(R.string.dortero_common_next).toUpperCase());
        // In settings mode both the consent row and the button are gone, so the Next path cannot
        // be reached from this screen.
        clConsent.setVisibility(isSetting ? View.GONE : View.VISIBLE);
        vNextButton.setVisibility(isSetting ? View.GONE : View.VISIBLE);

        // The policy is requested in both modes, since it is shown either way.
        requestGetTermsAndConditionForMember();
    }

    private void bindEvent() {
        checkBoxPrivacyPolicy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Enabled state mirrors the checkbox, so clearing it disables Next again.
                vNextButton.setEnable(isChecked);
            }
        });

        clConsent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the row toggles the box, which fires the listener above.
                checkBoxPrivacyPolicy.setChecked(!checkBoxPrivacyPolicy.isChecked());
            }
        });
    }

    /* Backend */
    private void requestGetTermsAndConditionForMember() {
        // Closed in onEventMainThread(GetPrivacyPolicyResponse).
        DorteroCommonFunction.showProgressDialog(getContext());

        GetPrivacyPolicyJob getPrivacyPolicyJob = new GetPrivacyPolicyJob();
        jobManager.addJobInBackground(getPrivacyPolicyJob);
    }

    /* Events */
    public void onEventMainThread(PrimaryButtonEvent event) {
        // Other button ids are ignored.
        if (event.getId().equals("next")) {
            // No arguments are passed, so the next screen runs in registration mode and reads its
            // model from DorteroDataSingleton.
            DorteroCoreServiceSingleton.getInstance().pushFragment(new MemberRegisterPICSFragment(), null);
        }
    }

    public void onEventMainThread(GetPrivacyPolicyResponse response) {
        // Cancelled before branching so the dialog closes whether the request succeeded or failed.
        DorteroCommonFunction.cancelProgressDialog(getContext());

        if (response.getsuccess()) {
            // From API 24 the overload with a mode flag is used, with compact mode; older devices
            // use the single-argument form.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvConsent.setText(Html.fromHtml(response.getcontent(), Html.FROM_HTML_MODE_COMPACT));
            } else {
                tvConsent.setText(Html.fromHtml(response.getcontent()));
            }

        } else {
            // On failure the label keeps its layout text, and in registration mode the checkbox
            // still enables Next.
            Toast.makeText(getContext(), response.geterror(), Toast.LENGTH_SHORT).show();
        }
    }
}
