/*
 * Drives the first step of member registration: a form for login ID, preferred name, the password
 * entered twice, a hub choice and a two-factor toggle. Field views report edits through event-bus
 * callbacks. These callbacks swap in the updated info objects and copy values into a shared
 * request model held by DorteroDataSingleton. Pressing Next validates every field and may ask
 * about two-factor in a dialog before it queues a background validation job. The job's response
 * either pushes the basic-info step or shows the server's error, and on each resume the form is
 * refilled from the singleton's model.
 */
package com.dortero.main.home.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.dortero.component.common.eventbus.DropDownEvent;
import com.dortero.component.common.eventbus.InputFieldEvent;
import com.dortero.component.common.eventbus.PasswordFieldEvent;
import com.dortero.component.common.eventbus.PrimaryButtonEvent;
import com.dortero.component.common.eventbus.ToggleButtonEvent;
import com.dortero.component.common.model.DataInputInfo;
import com.dortero.component.common.model.DropDownInfo;
import com.dortero.component.common.model.PasswordInputInfo;
import com.dortero.component.common.model.ToggleButtonInfo;
import com.dortero.component.common.view.DropDownView;
import com.dortero.component.common.view.InputFieldView;
import com.dortero.component.common.view.PasswordFieldView;
import com.dortero.component.common.view.PrimaryButtonView;
import com.dortero.component.common.view.ToggleButtonView;
import com.dortero.component.infrastructure.response.responseObject.HubInfoView;
import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.DorteroCoreServiceSingleton;
import com.dortero.main.DorteroDataSingleton;
import com.dortero.main.DorteroFragment;
import com.dortero.main.R;
import com.dortero.main.SimpleTitleBar;
import com.dortero.main.home.request_model.RegisterAsPotentialUserRM;
import com.dortero.main.infrastructure.job.ValidateMemberRegistrationJob;
import com.dortero.main.infrastructure.response.ValidateMemberRegistrationResponse;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.Identifier;

public class MemberRegistrationLoginInfoFragment extends DorteroFragment {
    String TAG = "MemberRegistrationLoginInfoFragment";

    private InputFieldView vLoginIdInput;
    private InputFieldView vPreferredNameInput;
    private PasswordFieldView vPassword;
    private PasswordFieldView vRetypePassword;
    private DropDownView vHubDropDown;
    private PrimaryButtonView vNextButton;
    private ToggleButtonView v2faToggle;
    View toolbar;
    ViewGroup toolbarFrame;

    /**
     * Info models that back each view. The event handlers replace them with the instance carried
     * by each event, and validateInput reads their current default values.
     */
    private DataInputInfo loginInputInfo, nameInputInfo;
    PasswordInputInfo passwordInfo;
    PasswordInputInfo retypePasswordInfo;
    private DropDownInfo hubDropDownInfo;
    ToggleButtonInfo twoFAToggleInfo;
    Identifier beaconIdentifier;
    String beaconMinor;
    String beaconMajor;
    /**
     * Request built up across the registration steps. The same instance is registered with
     * DorteroDataSingleton, so the response handler and onResume work on one shared object.
     */
    RegisterAsPotentialUserRM registerAsPotentialUserRM;
    private BeaconManager beaconManager;

    public static MemberRegistrationLoginInfoFragment newInstance() {
        return new MemberRegistrationLoginInfoFragment();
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
        // When an earlier call cached a view, it is returned unchanged and none of the setup below
        // runs. The request model is therefore not recreated, and entered values remain when the
        // user returns to this step.
        if(savedView != null)
            return savedView;

        // Must run before bindData and before any event handler, because the handlers write into
        // the model it creates.
        retrieveArgments();
        View v = inflater.inflate(R.layout.member_registration_login_info, container, false);
        // The toolbar comes from the core service and is attached inside this layout's frame. The
        // cast below assumes it is a SimpleTitleBar.
        toolbar = DorteroCoreServiceSingleton.getInstance().getFragmentToolbar(getActivity());
        toolbarFrame = (ViewGroup)v.findViewById(R.id.fl_toolbar_frame);
        toolbarFrame.addView(toolbar);
        ((SimpleTitleBar)toolbar).setTitleVisible(getString(R.string.member_registration_title));
        initView(v);
        bindData();
        bindEvent();

        savedView = v;
        return savedView;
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
        // Runs after onCreateView on first display and again whenever the fragment comes back, so
        // stored values are re-applied to the views each time.
        updateViewByRM();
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
        // Starts each fresh form with an empty request and publishes it to the singleton at once,
        // replacing any request held there before.
        registerAsPotentialUserRM = new RegisterAsPotentialUserRM();
        DorteroDataSingleton.getInstance().setRegisterAsPotentialUserRM(registerAsPotentialUserRM);
    }

    private void initView(View v) {
        vLoginIdInput = (InputFieldView) v.findViewById(R.id.v_login_id_input);
        vPreferredNameInput = (InputFieldView) v.findViewById(R.id.v_preferred_name_input);
        vPassword = (PasswordFieldView) v.findViewById(R.id.v_password);
        vRetypePassword = (PasswordFieldView) v.findViewById(R.id.v_retype_password);
        vHubDropDown = (DropDownView) v.findViewById(R.id.v_hub_drop_down);
        vNextButton = (PrimaryButtonView) v.findViewById(R.id.v_next_button);
        v2faToggle = (ToggleButtonView) v.findViewById(R.id.v_2fa_toggle);
    }

    /**
     * Builds each info model, hands it to its view, and sets the unique names and IDs that the
     * event handlers switch on. Changing one of these strings without changing the matching case
     * breaks the link between a view and its handler.
     */
    private void bindData() {
        loginInputInfo = new DataInputInfo();
        loginInputInfo.setTitle(getString(R.string.member_registration_login_id));
        loginInputInfo.setHints("");
        loginInputInfo.setError(false);
        loginInputInfo.setErrorMsg(getString(R.string.login_error_message));
        loginInputInfo.setEnabled(true);
        loginInputInfo.setShowLocalizationView(false);
        loginInputInfo.setUniqueName("login_id");
        // The input view caps login IDs at 20 characters.
        loginInputInfo.setMaxLength(20);
        vLoginIdInput.setInfo(loginInputInfo);

        nameInputInfo = new DataInputInfo();
        nameInputInfo.setTitle(getString(R.string.member_registration_prefered_name));
        nameInputInfo.setHints("");
        nameInputInfo.setError(false);
        nameInputInfo.setErrorMsg(getString(R.string.login_error_message));
        nameInputInfo.setEnabled(true);
        nameInputInfo.setShowLocalizationView(false);
        nameInputInfo.setUniqueName("preferred_name");
        vPreferredNameInput.setInfo(nameInputInfo);

        passwordInfo = new PasswordInputInfo();
        passwordInfo.setTitle(getString(R.string.member_registration_password));
        passwordInfo.setUniqueName("password");
        vPassword.setInfo(passwordInfo);

        retypePasswordInfo = new PasswordInputInfo();
        retypePasswordInfo.setTitle(getString(R.string.member_registration_retype_password));
        retypePasswordInfo.setUniqueName("retype_password");
        vRetypePassword.setInfo(retypePasswordInfo);


        //Hub
        List<String> hubOptions= new ArrayList<String>(Arrays.asList(getHubs()));
        // Position 0 is the "please select" placeholder, and the handlers map dropdown position n
        // to entry n - 1 of the enabled hub list. With enabled hubs A, B and C, position 2 means
        // B.
        hubOptions.add(0, getString(R.string.dortero_common_dropdown_please_select));
        String[] items = new String[hubOptions.size()];
        hubDropDownInfo = new DropDownInfo(getString(R.string.member_registration_hub), hubOptions.toArray(items),
                "hub", DropDownView.DropDownStatus.Activated);
        // Starting on the placeholder leaves the hub unselected, which validateInput rejects.
        hubDropDownInfo.setSelectedPos(0);
        vHubDropDown.setInfo(hubDropDownInfo);


        //2FA
        twoFAToggleInfo = new ToggleButtonInfo(getString(R.string.member_registration_2fa), "2fa", false);
        twoFAToggleInfo.setLargeTitle(true);
        twoFAToggleInfo.setShowSeparator(false);
        v2faToggle.setInfo(twoFAToggleInfo);

        //Next
        vNextButton.setId("next");
        // The PrimaryButtonEvent handler matches this "next" ID.
        vNextButton.setTitle(getString(R.string.dortero_common_next).toUpperCase());

        setDefaultValue();
    }

    private void updateViewByRM() {
        // Re-reads from the singleton, so the form follows whatever instance the singleton holds
        // now. A null model means there is nothing to restore.
        registerAsPotentialUserRM = DorteroDataSingleton.getInstance().getRegisterAsPotentialUserRM();
        if(registerAsPotentialUserRM == null)
            return;

        // Only non-empty stored values overwrite a field, so an empty value leaves the view as it
        // is. Passwords are not restored here.
        if(registerAsPotentialUserRM.getLoginID() != null && !registerAsPotentialUserRM.getLoginID().isEmpty()) {
            loginInputInfo.setDefaultValue(registerAsPotentialUserRM.getLoginID());
            vLoginIdInput.setInfo(loginInputInfo);
        }

        if(registerAsPotentialUserRM.getPreferred_name() != null && !registerAsPotentialUserRM.getPreferred_name().isEmpty()) {
            nameInputInfo.setDefaultValue(registerAsPotentialUserRM.getPreferred_name());
            vPreferredNameInput.setInfo(nameInputInfo);
        }

        // Looks up the stored hub ID among the enabled hubs and selects it one position higher
        // because of the placeholder, so index 1 becomes position 2. If no hub matches, including
        // when no hub ID is stored yet, the selection is left unchanged.
        for (HubInfoView hubInfo : DorteroDataSingleton.getInstance().getEnabledHubs()) {
            if (hubInfo.gethub_id().equals(registerAsPotentialUserRM.getHub_id())) {
                hubDropDownInfo.setSelectedPos(DorteroDataSingleton.getInstance().getEnabledHubs().indexOf(hubInfo) + 1);
                vHubDropDown.setInfo(hubDropDownInfo);
                break;
            }
        }
    }

    //Event
    private void bindEvent() {

    }

    /**
     * Shows a progress dialog, which the response handler later cancels, then queues the job on
     * the inherited job manager. Only the preferred name, hub ID, password and login ID are
     * filled, and every other positional argument is null. The result arrives later as a
     * ValidateMemberRegistrationResponse.
     */
    private void requestValidateMemberRegistration() {
        DorteroCommonFunction.showProgressDialog(getContext());
        jobManager.addJobInBackground(new ValidateMemberRegistrationJob(
                registerAsPotentialUserRM.getPreferred_name(),
                null, null, null,
                null, null,
                null, null,
                null, registerAsPotentialUserRM.getHub_id(),
                null, null, null,
                null, null, registerAsPotentialUserRM.getPassword(),
                registerAsPotentialUserRM.getLoginID()));
    }

    /**
     * Password edits only refresh the info objects. The password reaches the request model in
     * validateInput, and only after both entries match.
     */
    public void onEventMainThread(final PasswordFieldEvent event) {
        switch (event.getInfo().getUniqueName()) {
            case "password":
                passwordInfo = event.getInfo();
                break;
            case "retype_password":
                retypePasswordInfo = event.getInfo();
                break;
        }
    }

    /**
     * Login ID and preferred name are written into the request model on every edit event, so
     * updateViewByRM can restore them later.
     */
    public void onEventMainThread(final InputFieldEvent event) {
        switch (event.getInfo().getUniqueName()) {
            case "login_id":
                loginInputInfo = event.getInfo();
                registerAsPotentialUserRM.setLoginID(loginInputInfo.getDefaultValue());
                break;
            case "preferred_name":
                nameInputInfo = event.getInfo();
                registerAsPotentialUserRM.setPreferred_name(nameInputInfo.getDefaultValue());
                break;
        }
    }

    /**
     * The stored hub ID is taken from the enabled hub list at the event's position minus one,
     * because position 0 is the placeholder. For example, position 3 yields the hub at index 2.
     */
    public void onEventMainThread(final DropDownEvent event) {
        switch (event.getInfo().getId()) {
            case "hub":
                if(hubDropDownInfo.getSelectedPos() > 0) {
                    hubDropDownInfo = event.getInfo();
                    registerAsPotentialUserRM.setHub_id(DorteroDataSingleton.getInstance().getEnabledHubs().get(event.getInfo().getSelectedPos() -1).gethub_id());
                }
                break;
        }
    }

    /**
     * Stores the toggle state, which decides at Next whether the two-factor prompt appears.
     */
    public void onEventMainThread(final ToggleButtonEvent event) {
        switch (event.getInfo().getID()) {
            case "2fa":
                twoFAToggleInfo = event.getInfo();
                registerAsPotentialUserRM.setIs2FAEnabled(event.getInfo().isChecked());
                break;
        }
    }

    public void onEventMainThread(final PrimaryButtonEvent event) {
        switch (event.getId()) {
            case "next":
                // With two-factor already on, the request goes out directly. Otherwise the user is
                // first asked about enabling it.
                if (validateInput()) {
                    if(registerAsPotentialUserRM.isIs2FAEnabled())
                        requestValidateMemberRegistration();
                    else
                        showEnable2FADialog();
                }
                break;
        }
    }

    /**
     * Checks every field without stopping at the first failure, so all errors show at once, and
     * pushes each updated info back to its view. The password match check runs only when every
     * field is filled.
     */
    private boolean validateInput() {
        boolean isPass = true;

        if (loginInputInfo.getDefaultValue() == null || loginInputInfo.getDefaultValue().isEmpty()) {
            loginInputInfo.setError(true);
            vLoginIdInput.setInfo(loginInputInfo);
            isPass = false;
        } else {
            loginInputInfo.setError(false);
            vLoginIdInput.setInfo(loginInputInfo);
        }

        if (nameInputInfo.getDefaultValue() == null || nameInputInfo.getDefaultValue().isEmpty()) {
            nameInputInfo.setError(true);
            vPreferredNameInput.setInfo(nameInputInfo);
            isPass = false;
        } else {
            nameInputInfo.setError(false);
            vPreferredNameInput.setInfo(nameInputInfo);
        }

        if (passwordInfo.getDefaultValue() == null || passwordInfo.getDefaultValue().isEmpty()) {
            passwordInfo.setError(true);
            // The generic message is set each time because the mismatch branch below may have left
            // a different message on the same info.
            passwordInfo.setErrorMsg(getString(R.string.dortero_error_message));
            vPassword.setInfo(passwordInfo);
            isPass = false;
        } else {
            passwordInfo.setError(false);
            vPassword.setInfo(passwordInfo);
        }

        if (retypePasswordInfo.getDefaultValue() == null || retypePasswordInfo.getDefaultValue().isEmpty()) {
            retypePasswordInfo.setError(true);
            retypePasswordInfo.setErrorMsg(getString(R.string.dortero_error_message));
            vRetypePassword.setInfo(retypePasswordInfo);
            isPass = false;
        } else {
            retypePasswordInfo.setError(false);
            vRetypePassword.setInfo(retypePasswordInfo);
        }

        // Position 0 is the placeholder, meaning no hub has been chosen.
        if (hubDropDownInfo.getSelectedPos() == 0) {
            hubDropDownInfo.setStatus(DropDownView.DropDownStatus.Error);
            hubDropDownInfo.setError(getString(R.string.member_registration_hub_error));
            vHubDropDown.setInfo(hubDropDownInfo);
            isPass = false;
        } else {
            hubDropDownInfo.setStatus(DropDownView.DropDownStatus.Activated);
            vHubDropDown.setInfo(hubDropDownInfo);
        }

        if(isPass) {
            // For example, entries "abc1" and "abc2" mark both fields with the mismatch message
            // and return false without storing a password. Equal entries store the password in the
            // request model.
            if(!passwordInfo.getDefaultValue().equals(retypePasswordInfo.getDefaultValue())) {
                passwordInfo.setError(true);
                passwordInfo.setErrorMsg(getString(R.string.member_registration_password_do_not_match));
                vPassword.setInfo(passwordInfo);
                retypePasswordInfo.setError(true);
                retypePasswordInfo.setErrorMsg(getString(R.string.member_registration_password_do_not_match));
                vRetypePassword.setInfo(retypePasswordInfo);
                isPass = false;
            } else {
                passwordInfo.setError(false);
                vPassword.setInfo(passwordInfo);
                retypePasswordInfo.setError(false);
                vRetypePassword.setInfo(retypePasswordInfo);
                registerAsPotentialUserRM.setPassword(passwordInfo.getDefaultValue());
            }
        }

        return isPass;
    }

    /**
     * Cancels the progress dialog shown before the job. On success the request model is stored in
     * the singleton again and the basic-info step is pushed. On failure the server's error text
     * appears in a short toast and the user stays on this form.
     */
    public void onEventMainThread(final ValidateMemberRegistrationResponse response) {
        DorteroCommonFunction.cancelProgressDialog(getContext());
        if (response.getsuccess()) {
            DorteroDataSingleton.getInstance().setRegisterAsPotentialUserRM(registerAsPotentialUserRM);
            DorteroCoreServiceSingleton.getInstance().pushFragment(new MemberRegistrationBasicInfoFragment(), null);
        } else {
            Toast.makeText(getContext(), response.geterror(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Cancelable dialog shown when two-factor is off. Yes sends the validation request, and No
     * only closes the dialog and leaves the form as it is.
     */
    private void showEnable2FADialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.BasicAlertDialogTheme);
        builder.setMessage(getString(R.string.member_registration_enable_2fa_dialog_title));
        builder.setCancelable(true);
        builder.setPositiveButton(getString(R.string.dortero_common_yes),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        requestValidateMemberRegistration();
                        dialog.dismiss();
                    }
                });
        builder.setNegativeButton(getString(R.string.dortero_common_no),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    private void setDefaultValue() {

    }
}
