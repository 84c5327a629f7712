/*
 * Shows a full-height bottom sheet that switches between a camera QR scanner and the signed-in
 * user's own member QR code. Each decoded code is read as JSON, and its "type" field picks a
 * request: event attendance, hub check-in/out or facility check-in/out. The request is queued as a
 * background job, and its result comes back through the matching onEventMainThread response
 * handler. On success that handler dismisses the sheet; on failure it resumes scanning.
 * qrCodeScannerInfo, read from the arguments, limits which event or facility codes are accepted.
 * isRequesting decides whether a decode restarts the camera itself or leaves that to the response
 * handler.
 */
package com.dortero.main.common.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.budiyev.android.codescanner.AutoFocusMode;
import com.budiyev.android.codescanner.CodeScanner;
import com.budiyev.android.codescanner.CodeScannerView;
import com.budiyev.android.codescanner.DecodeCallback;
import com.budiyev.android.codescanner.ScanMode;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.zxing.Result;
import com.dortero.component.common.eventbus.PrimaryButtonEvent;
import com.dortero.component.common.view.PrimaryButtonView;
import com.dortero.component.infrastructure.response.responseObject.FacilityInfoView;
import com.dortero.main.DorteroBottomSheetDialogFragment;
import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.DorteroCoreServiceSingleton;
import com.dortero.main.DorteroDataSingleton;
import com.dortero.main.R;
import com.dortero.main.common.model.QRCodeScannerInfo;
import com.dortero.main.event.eventbus.EventTakeAttendanceByEventEvent;
import com.dortero.main.event.eventbus.EventTakeAttendanceBySessionEvent;
import com.dortero.main.hub_facility.fragment.FacilityDetailFragment;
import com.dortero.main.infrastructure.job.AttendEventJob;
import com.dortero.main.infrastructure.job.CheckInFacilityJob;
import com.dortero.main.infrastructure.job.CheckOutFacilityJob;
import com.dortero.main.infrastructure.job.ScanHubQRCodeToCheckInOutJob;
import com.dortero.main.infrastructure.response.AttendEventResponse;
import com.dortero.main.infrastructure.response.CheckInFacilityResponse;
import com.dortero.main.infrastructure.response.CheckOutFacilityResponse;
import com.dortero.main.infrastructure.response.ScanHubQRCodeToCheckInOutResponse;

import de.greenrobot.event.EventBus;

import hk.com.elsafen.baselibrary.CommonFunction;
import hk.com.elsafen.baselibrary.event.PermissionGrantedEvent;
import hk.com.elsafen.baselibrary.module.InjectionSingleton;

import org.json.JSONException;
import org.json.JSONObject;

public class QRCodeScannerFragment extends DorteroBottomSheetDialogFragment {

    /**
     * Request id sent with the camera permission request;
     * onEventMainThread(PermissionGrantedEvent) builds the scanner only for a grant carrying this
     * id.
     */
    private static final int CAMERA_PERMISSION_WHEN_QR_CODE = 2005;
    /**
     * Read from the "isShowMyQRCode" argument. When false the toggle button is hidden, and since
     * only that button flips isScanQRCode, the sheet stays on the scanner.
     */
    boolean isShowMyQRCode = true;
    /**
     * True shows the scanner panel and false the member QR panel; the toggle event flips it and
     * updateView applies it.
     */
    boolean isScanQRCode = true;
    /**
     * Deserialized from the "qrCodeScannerInfo" argument. Its event, session and facility views
     * restrict which scanned codes are accepted, and its attendance view supplies the id sent for
     * facility check-in/out.
     */
    QRCodeScannerInfo qrCodeScannerInfo;
    QRCodeType qrCodeType;
    /**
     * Set when a decode starts a request. Scanning then resumes only if the request fails, so a
     * code still in view is not sent again while it waits.
     */
    boolean isRequesting;
    private ConstraintLayout clDialog;
    private ImageView ivClose;
    private CodeScannerView scannerView;
    private CodeScanner mCodeScanner;
    private ConstraintLayout clScanQrCode;
    private ConstraintLayout clMyQrCode;
    private TextView tvMemberCode;
    private ImageView ivQrCode;
    private PrimaryButtonView vActionButton;
    /**
     * Taken from the sheet container in onCreateDialog; onResume reads it, so the dialog must have
     * been created first.
     */
    private BottomSheetBehavior mBehavior;
    private TextView tvTitle;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Arguments must be read before bindData, which uses isShowMyQRCode to show or hide the
        // toggle button.
        retrieveArgments();
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        View contentView = View.inflate(getContext(), R.layout.qr_code_scanner, null);
        initView(contentView);
        bindData();
        bindEvent();
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) clDialog.getLayoutParams();
        // Stretches the root layout to the full display height so the expanded sheet covers the
        // screen.
        layoutParams.height = Resources.getSystem().getDisplayMetrics().heightPixels;
        clDialog.setLayoutParams(layoutParams);
        dialog.setContentView(contentView);
        // The content view's parent exists only once setContentView has placed it in the dialog's
        // sheet container, so this lookup must follow that call.
        mBehavior = BottomSheetBehavior.from((View) contentView.getParent());
        mBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View view, int newState) {
                // Turning any drag back into the expanded state keeps the sheet from resting at a
                // partial height; reaching the hidden state dismisses the fragment.
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                } else if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss();
                }
            }

            @Override
            public void onSlide(@NonNull View view, float v) {
            }
        });
        return dialog;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skipping the collapsed state lets a hide go straight from expanded to hidden, which the
        // callback above turns into a dismiss.
        mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        mBehavior.setSkipCollapsed(true);
        mBehavior.setHideable(true);
        // The scanner stays null until camera permission is granted. When it exists, this reopens
        // the camera that onPause released.
        if (mCodeScanner != null) {
            mCodeScanner.startPreview();
        }
    }

    @Override
    public void onPause() {
        if (mCodeScanner != null) {
            mCodeScanner.releaseResources();
        }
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
            // With no arguments, qrCodeScannerInfo stays null and isShowMyQRCode keeps its default
            // of true.
            qrCodeScannerInfo = CommonFunction.fromJson(getArguments().getString("qrCodeScannerInfo"), QRCodeScannerInfo.class);
            isShowMyQRCode = getArguments().getBoolean("isShowMyQRCode", true);
        }
    }

    private void initView(View contentView) {
        clDialog = (ConstraintLayout) contentView.findViewById(R.id.cl_dialog);
        ivClose = (ImageView) contentView.findViewById(R.id.iv_close);
        scannerView = (CodeScannerView) contentView.findViewById(R.id.scanner_view);
        clScanQrCode = (ConstraintLayout) contentView.findViewById(R.id.cl_scan_qr_code);
        clMyQrCode = (ConstraintLayout) contentView.findViewById(R.id.cl_my_qr_code);
        ivQrCode = (ImageView) contentView.findViewById(R.id.iv_qr_code);
        tvMemberCode = (TextView) contentView.findViewById(R.id.tv_member_code);
        vActionButton = contentView.findViewById(R.id.v_action_button);
        tvTitle = (TextView) contentView.findViewById(R.id.tv_title);
    }

    private void bindData() {
        vActionButton.setTitle(getString(R.string.dortero_my_qr_code_title));
        // onEventMainThread(PrimaryButtonEvent) matches this id to toggle between the two panels.
        vActionButton.setId("scan_qr_code_action");
        vActionButton.setButtonBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_ripple_rc21_deep_green_strk2_white));
        vActionButton.setTextColor(ContextCompat.getColor(getContext(), R.color.common_deep_green));
        vActionButton.setVisibility(isShowMyQRCode ? View.VISIBLE : View.GONE);
        vActionButton.setViewBackgroundColor(Color.TRANSPARENT);

        // The QR content is built from the user's hub member id and member code; a null result
        // shows a placeholder image instead of a generated bitmap.
        String qrCodeStr = DorteroCommonFunction.getMemberQRCodeStr(getContext(), DorteroDataSingleton.getInstance().getUser().gethub_member_id(), DorteroDataSingleton.getInstance().getUser().getmember_code());
        // A null or empty member code is shown as "N/A".
        String memberCode = DorteroDataSingleton.getInstance().getUser().getmember_code() != null && !DorteroDataSingleton.getInstance().getUser().getmember_code().isEmpty() ? DorteroDataSingleton.getInstance().getUser().getmember_code() : "N/A";
        tvMemberCode.setText(getString(R.string.profile_member_id, memberCode));
        if (qrCodeStr != null) {
            Bitmap qrCodeImg = DorteroCommonFunction.generateQRCode(qrCodeStr);
            ivQrCode.setImageBitmap(qrCodeImg);
        } else {
            ivQrCode.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.common_image_placeholder_square));
        }
        // The scanner is created here only if permission is already held; otherwise creation waits
        // for the PermissionGrantedEvent.
        if (checkCameraPermissionGranted()) {
            initScanner();
        } else {
            requestCameraWritePermission(CAMERA_PERMISSION_WHEN_QR_CODE);
        }
    }

    private void bindEvent() {
        // Tapping the preview restarts the camera, for example after SINGLE mode has stopped it
        // following a decode.
        scannerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mCodeScanner != null) {
                    mCodeScanner.startPreview();
                }
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * The button title names the panel the next toggle leads to, not the current one. The scanner
     * panel restarts the preview, while the member panel releases the camera.
     */
    private void updateView() {
        if (isScanQRCode) {
            clMyQrCode.setVisibility(View.GONE);
            clScanQrCode.setVisibility(View.VISIBLE);
            vActionButton.setTitle(getString(R.string.dortero_my_qr_code_title));
            tvTitle.setText(getString(R.string.dortero_scan_qr_code_title));
            if (mCodeScanner != null) {
                mCodeScanner.startPreview();
            }
        } else {
            clMyQrCode.setVisibility(View.VISIBLE);
            clScanQrCode.setVisibility(View.GONE);
            vActionButton.setTitle(getString(R.string.dortero_scan_qr_code_title));
            tvTitle.setText(getString(R.string.dortero_my_qr_code_title));
            if (mCodeScanner != null) {
                mCodeScanner.releaseResources();
            }
        }
    }

    private void initScanner() {
        mCodeScanner = new CodeScanner(getActivity(), scannerView);
        mCodeScanner.setDecodeCallback(new DecodeCallback() {
            @Override
            public void onDecoded(@NonNull final Result result) {
                // The decode callback's work is moved onto the UI thread because it shows toasts,
                // changes fragment state and may dismiss.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // Cleared for every decode. A branch that calls a request method sets it
                        // again, and the check after the switch uses it to choose between resuming
                        // here and waiting for a response handler.
                        isRequesting = false;
                        try {
                            // A missing key makes getString throw JSONException, which is handled
                            // like an unknown code. For example, {"type":"HUB_ID","hub_id":"h1"}
                            // leads to requestCheckInHub("h1").
                            JSONObject jsonObject = new JSONObject(result.getText());
                            String type = jsonObject.getString("type");
                            switch (type) {
                                case "EVENT_SESSION": {
                                    qrCodeType = QRCodeType.Event_Session;
                                    String eventId = jsonObject.getString("event_id");
                                    String eventSessionId = jsonObject.getString("event_session_id");
                                    // Both ids must be non-empty. Otherwise no toast and no
                                    // request happen, and scanning simply resumes.
                                    if (!eventId.isEmpty() && !eventSessionId.isEmpty()) {
                                        // With an event in qrCodeScannerInfo, the event id must
                                        // match; with a session as well, the session id must match
                                        // too. For example, info e1/s2 and code e1/s1 shows the
                                        // error toast. With no event, any event code is sent.
                                        if (qrCodeScannerInfo.getEventInfoView() != null) {
                                            if (qrCodeScannerInfo.getEventSessionInfoView() != null) {
                                                if (qrCodeScannerInfo.getEventInfoView().getevent_id().equals(eventId) && qrCodeScannerInfo.getEventSessionInfoView().getevent_session_id().equals(eventSessionId)) {
                                                    requestAttendEvent(eventId, eventSessionId);
                                                } else {
                                                    Toast.makeText(getContext(), getString(R.string.dortero_qr_code_error), Toast.LENGTH_SHORT).show();
                                                }
                                            } else {
                                                if (qrCodeScannerInfo.getEventInfoView().getevent_id().equals(eventId)) {
                                                    requestAttendEvent(eventId, eventSessionId);
                                                } else {
                                                    Toast.makeText(getContext(), getString(R.string.dortero_qr_code_error), Toast.LENGTH_SHORT).show();
                                                }
                                            }
                                        } else {
                                            requestAttendEvent(eventId, eventSessionId);
                                        }
                                    }
                                    break;
                                }
                                case "HUB_ID": {
                                    qrCodeType = QRCodeType.Hub_ID;
                                    String hubId = jsonObject.getString("hub_id");
                                    if (!hubId.isEmpty()) {
                                        requestCheckInHub(hubId);
                                    } else {
                                        Toast.makeText(getContext(), getString(R.string.dortero_qr_code_error), Toast.LENGTH_SHORT).show();
                                    }
                                    break;
                                }
                                case "FACILITY_ID": {
                                    qrCodeType = QRCodeType.Facility_ID;
                                    String facilityId = jsonObject.getString("facility_id");
                                    // With a facility in qrCodeScannerInfo, the scanned id must
                                    // equal it. isFacilityCheckIn then picks check-in or
                                    // check-out, and the attendance id sent comes from the info,
                                    // not from the code.
                                    if (facilityId != null && !facilityId.isEmpty()) {
                                        if (qrCodeScannerInfo.getFacilityInfoView() != null) {
                                            if (facilityId.equals(qrCodeScannerInfo.getFacilityInfoView().getfacility_id())) {
                                                if (qrCodeScannerInfo.isFacilityCheckIn()) {
                                                    requestCheckInFacility(qrCodeScannerInfo.getFacilityTimeSlotAttendanceView().getfacility_attendance_id());
                                                } else {
                                                    requestCheckOutFacility(qrCodeScannerInfo.getFacilityTimeSlotAttendanceView().getfacility_attendance_id());
                                                }
                                            } else {
                                                Toast.makeText(getContext(), getString(R.string.reservation_check_in_error_different_facility), Toast.LENGTH_SHORT).show();
                                            }
                                        } else {
                                            // With no facility context, the scan opens that
                                            // facility's detail page in a new activity, using a
                                            // view that carries only the id and an enabled flag,
                                            // and then closes the sheet.
                                            FacilityInfoView facilityInfoView = new FacilityInfoView();
                                            facilityInfoView.setfacility_id(facilityId);
                                            facilityInfoView.setis_enabled(true);
                                            FacilityDetailFragment fragment = FacilityDetailFragment.newInstance(facilityInfoView, true);
                                            DorteroCoreServiceSingleton.getInstance().pushFragmentWithNewActivity(fragment, null);
                                            dismiss();
                                        }
                                    } else {
                                        Toast.makeText(getContext(), getString(R.string.dortero_qr_code_error), Toast.LENGTH_SHORT).show();
                                    }
                                    break;
                                }
                                default: {
                                    Toast.makeText(getContext(), getString(R.string.dortero_qr_code_error), Toast.LENGTH_SHORT).show();
                                    break;
                                }
                            }
                        } catch (JSONException e) {
                            Toast.makeText(getContext(), getString(R.string.dortero_qr_code_error), Toast.LENGTH_SHORT).show();
                        }
                        // Runs after every decode that started no request, whether it failed or
                        // hit an exception, because SINGLE mode stops after one result.
                        if (!isRequesting)
                            resumeScanning();
                    }
                });
            }
        });
        mCodeScanner.setAutoFocusMode(AutoFocusMode.SAFE);
        // In SINGLE mode the preview stops after each decode, which is why resumeScanning, the
        // preview tap and updateView all call startPreview.
        mCodeScanner.setScanMode(ScanMode.SINGLE);
        mCodeScanner.setAutoFocusEnabled(true);
        mCodeScanner.setFlashEnabled(false);
        // When the scanner is built from the permission event after onResume has already run, this
        // call is what opens the camera.
        mCodeScanner.startPreview();
    }

    /**
     * Called after a decode that sent no request and from every failed response handler.
     */
    private void resumeScanning(){
        // Waits 1000 ms before the next preview, so a code still in front of the camera is not
        // read again straight away. A sheet dismissed or paused meanwhile keeps the camera closed.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mCodeScanner != null && isResumed())
                    mCodeScanner.startPreview();
            }
        }, 1000);
    }

    /**
     * Each request method follows the same steps. It sets isRequesting so the decode callback does
     * not resume scanning, shows a progress dialog and queues a job. The matching response handler
     * cancels the dialog.
     */
    private void requestAttendEvent(String eventId, String eventSessionId) {
        isRequesting = true;
        DorteroCommonFunction.showProgressDialog(getContext());
        InjectionSingleton.getJobManager().addJobInBackground(new AttendEventJob(eventId, eventSessionId));
    }

    private void requestCheckInHub(String hubId) {
        isRequesting = true;
        DorteroCommonFunction.showProgressDialog(getContext());
        InjectionSingleton.getJobManager().addJobInBackground(new ScanHubQRCodeToCheckInOutJob(hubId));
    }

    private void requestCheckInFacility(String facilityAttendanceId) {
        isRequesting = true;
        DorteroCommonFunction.showProgressDialog(getContext());
        InjectionSingleton.getJobManager().addJobInBackground(new CheckInFacilityJob(facilityAttendanceId));
    }

    private void requestCheckOutFacility(String facilityAttendanceId) {
        isRequesting = true;
        DorteroCommonFunction.showProgressDialog(getContext());
        InjectionSingleton.getJobManager().addJobInBackground(new CheckOutFacilityJob(facilityAttendanceId));
    }

    /**
     * A denial or another request id leaves mCodeScanner null, so every startPreview and
     * releaseResources call is skipped.
     */
    public void onEventMainThread(PermissionGrantedEvent event) {
        if (event.isGranted()) {
            if (event.getPermissionRequestID() == CAMERA_PERMISSION_WHEN_QR_CODE) {
                initScanner();
            }
        }
    }

    /**
     * Only the button tagged "scan_qr_code_action" in bindData toggles the panels.
     */
    public void onEventMainThread(PrimaryButtonEvent primaryButtonEvent) {
        if (primaryButtonEvent.getId().equals("scan_qr_code_action")) {
            isScanQRCode = !isScanQRCode;
            updateView();
        }
    }

    /**
     * Kinds of code stored in qrCodeType. The decode callback sets Event_Session, Hub_ID and
     * Facility_ID from the JSON "type" field.
     */
    public enum QRCodeType {
        Member_ID,
        Guest_ID,
        Event_Session,
        Hub_ID,
        Facility_ID
    }

    /*
    event
     */
    public void onEventMainThread(AttendEventResponse response) {
        // On success, the event posted depends on whether qrCodeScannerInfo carried a session:
        // session attendance if so, otherwise event attendance. The sheet then closes.
        DorteroCommonFunction.cancelProgressDialog(getContext());
        if (response.getsuccess()) {
            if (qrCodeScannerInfo.getEventSessionInfoView() != null) {
                EventBus.getDefault().post(new EventTakeAttendanceBySessionEvent());
            } else {
                EventBus.getDefault().post(new EventTakeAttendanceByEventEvent());
            }
            Toast.makeText(getContext(), getString(R.string.event_attend_success), Toast.LENGTH_SHORT).show();
            dismiss();
        } else {
            Toast.makeText(getContext(), response.geterror(), Toast.LENGTH_SHORT).show();
            // The server's error text is shown and the camera reopens after the delay in
            // resumeScanning. isRequesting is cleared again at the next decode.
            resumeScanning();
        }
    }

    public void onEventMainThread(ScanHubQRCodeToCheckInOutResponse response) {
        DorteroCommonFunction.cancelProgressDialog(getContext());
        if (response.getsuccess()) {
            // The same hub job serves both directions, and the response's check-in flag tells
            // which one happened, so the right message is shown.
            if (response.getinfo().getis_check_in()) {
                Toast.makeText(getContext(), getString(R.string.qr_code_check_in_success), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getContext(), getString(R.string.qr_code_check_out_success), Toast.LENGTH_SHORT).show();
            }
            dismiss();
        } else {
            Toast.makeText(getContext(), response.geterror(), Toast.LENGTH_SHORT).show();
            resumeScanning();
        }
    }

    public void onEventMainThread(CheckInFacilityResponse response) {
        DorteroCommonFunction.cancelProgressDialog(getContext());
        if (response.getsuccess()) {
            Toast.makeText(getContext(), getString(R.string.reservation_check_in_success), Toast.LENGTH_SHORT).show();
            dismiss();
        } else {
            Toast.makeText(getContext(), response.geterror(), Toast.LENGTH_SHORT).show();
            // Failure leaves the sheet open and resumes scanning after the delay, as with the
            // other responses.
            resumeScanning();
        }
    }

    public void onEventMainThread(CheckOutFacilityResponse response) {
        DorteroCommonFunction.cancelProgressDialog(getContext());
        if (response.getsuccess()) {
            Toast.makeText(getContext(), getString(R.string.reservation_check_out_success), Toast.LENGTH_SHORT).show();
            dismiss();
        } else {
            Toast.makeText(getContext(), response.geterror(), Toast.LENGTH_SHORT).show();
            // Failure shows the server's error and resumes scanning; success dismisses the sheet.
            resumeScanning();
        }
    }
}
