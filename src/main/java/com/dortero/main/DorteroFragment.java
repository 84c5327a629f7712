/*
 * Gives screen fragments shared helpers on top of the base member fragment. A location lookup goes
 * from requestLocation to doPermissionChecking and then to a network-provider listener that saves
 * the first fix to DorteroDataSingleton and removes itself. If the provider is off,
 * setupLocationSettingRequest asks Play services to resolve the settings, and onActivityResult
 * restarts the lookup. locationManager, locationListener and progressDialog are shared by these
 * steps and by the lifecycle hooks, and onCreate must run before any lookup because it sets
 * locationManager. Picker and capture methods check a permission and then either act or request it
 * with one of the class's codes. Static helpers open photos, videos, PDFs, audio and files in
 * other activities, and the option-list getters turn app settings into locale-matched display
 * names, with ID lists in the same order.
 */
package com.dortero.main;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.speech.tts.TextToSpeech;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.location.SettingsClient;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.dortero.component.infrastructure.response.responseObject.EventInfoView;
import com.dortero.component.infrastructure.response.responseObject.EventSessionInfoView;
import com.dortero.component.infrastructure.response.responseObject.HubInfoView;
import com.dortero.component.infrastructure.response.responseObject.MasterDistrictInfoView;
import com.dortero.component.infrastructure.response.responseObject.MasterEventCategoryInfoView;
import com.dortero.component.infrastructure.response.responseObject.MasterEventModeInfoView;
import com.dortero.component.infrastructure.response.responseObject.MasterGuestTypeInfoView;
import com.dortero.component.infrastructure.response.responseObject.MasterRewardCategoryInfoView;
import com.dortero.component.infrastructure.response.responseObject.MasterTierLevelInfoView;
import com.dortero.component.infrastructure.response.responseObject.SettingGenderInfoView;
import com.dortero.component.infrastructure.response.responseObject.SettingLanguageInfoView;
import com.dortero.component.infrastructure.response.responseObject.SettingMemberTypeInfoView;
import com.dortero.component.infrastructure.response.responseObject.SettingNotificationTypeInfoView;
import com.dortero.main.common.fragment.QRCodeScannerFragment;
import com.dortero.main.common.model.QRCodeScannerInfo;
import com.dortero.main.dialog.PickPhotoDialog;
import com.dortero.main.utils.DorteroPhotoViewerFragment;

import hk.com.elsafen.baselibrary.CommonFunction;
import hk.com.elsafen.mem.corelibrary.Base.BaseMemFragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Callable;

/**
 * Base fragment for the app's screens. It provides one-shot location lookup, text-to-speech, media
 * and file pickers and viewers, the QR scanner, and localized option lists built from the app
 * settings in DorteroDataSingleton.
 */
public class DorteroFragment extends BaseMemFragment {

    /**
     * Request codes 2000 to 2007 go with the base class's permission requests, one per action that
     * waits for a grant, so a result can be matched back to the action that asked for it. Some are
     * static and some are instance fields, but all play the same role.
     */
    public static final int CAMERA_PERMISSION_WHEN_TAKE_PHOTO = 2000;
    public static final int READ_WRITE_PERMISSION_WHEN_PHOTO_DIALOG = 2001;
    public static final int READ_WRITE_PERMISSION_WHEN_PHOTO = 2002;
    public final int READ_WRITE_PERMISSION_WHEN_SELECT_PHOTO = 2003;
    public final int READ_WRITE_PERMISSION_WHEN_SELECT_PDF = 2004;
    public final int READ_WRITE_PERMISSION_WHEN_SELECT_FILE_BY_MIME_TYPE = 2005;
    public static final int READ_WRITE_PERMISSION_WHEN_VIDEO = 2006;
    public static final int AUDIO_PERMISSION_WHEN_RECORDING = 2007;
    /**
     * Activity request code for the Play services resolution dialog started in
     * setupLocationSettingRequest. onActivityResult matches it to restart or retry the lookup.
     */
    private static final int REQUEST_CHECK_SETTINGS = 214;
    /**
     * Activity request code for the system location-source settings screen. onActivityResult
     * reopens that screen while the GPS provider is still off.
     */
    private static final int REQUEST_ENABLE_GPS = 516;
    /**
     * Activity request code for the PDF picker in choosePDF. The result arrives in
     * onActivityResult under this value, and this class only passes it to super.
     */
    public final int SELECT_PDF_REQUEST_CODE = 1005;

    /**
     * Created lazily by the first speak call, then released and cleared in onDestroy, so a later
     * speak builds a fresh engine.
     */
    private TextToSpeech tts;// text-to-speech

    /**
     * Set once in onCreate from the activity's system service. Every location method here assumes
     * it is non-null, so none of them may run before onCreate.
     */
    protected LocationManager locationManager;// location
    /**
     * Holds the listener of the most recent lookup. Each requestLocation replaces it, and onPause,
     * onResume and onActivityResult remove or re-register whichever listener is current.
     */
    private LocationListener locationListener;
    /**
     * Both are rebuilt on every setupLocationSettingRequest call and are only read inside that
     * method.
     */
    private SettingsClient mSettingsClient;
    private LocationSettingsRequest mLocationSettingsRequest;

    /**
     * Shown while a lookup waits for its first fix, and dismissed when the fix arrives or the
     * settings are resolved. onResume reads isShowing as the sign that a lookup is still pending.
     */
    ProgressDialog progressDialog;

    /**
     * Keeps the last photo picker dialog so doPhotoDialogAction can dismiss it before showing a
     * new one, which leaves at most one on screen.
     */
    PickPhotoDialog pickPhotoDialog;

    /**
     * Replaced on each doCameraClickAction. It holds whatever StartTakePhotoActivity returned for
     * the capture it started.
     */
    public File cameraResultContainer;

    /**
     * The newest success dialog. showSuccessDialog dismisses it before showing another, so two
     * never stack.
     */
    AlertDialog successDialog;

    /**
     * Results for every request code used in this class, the location codes included, go straight
     * to the base class. Nothing here retries an action after a grant.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Handles the two location-settings round trips. Every other request code, including those of
     * the PDF and document pickers, is only passed to super.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CHECK_SETTINGS:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        // The user accepted the resolution dialog. The waiting dialog and the old
                        // listener are dropped before requestLocation starts over with a new
                        // listener; without the removal, the old listener would stay registered
                        // alongside the new one.
                        progressDialog.dismiss();
                        locationManager.removeUpdates(locationListener);
                        requestLocation();
                        break;
                    case Activity.RESULT_CANCELED:
                        // Declining runs the settings check again, which shows the resolution
                        // dialog again while location stays off. The user is asked until they
                        // accept.
                        Log.e("GPS", "User denied to access location");
                        setupLocationSettingRequest();
                        break;
                }
                break;
            case REQUEST_ENABLE_GPS:
                // On return from the settings screen, the GPS provider is checked again and the
                // screen reopens while GPS is still disabled. This repeats until the user turns
                // GPS on.
                LocationManager service = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
                boolean enabled = service.isProviderEnabled(LocationManager.GPS_PROVIDER);
                if (!enabled) {
                    openGpsEnableSetting();
                }
                break;
        }
    }

    /**
     * Started with REQUEST_ENABLE_GPS so the return lands in the provider check in
     * onActivityResult.
     */
    private void openGpsEnableSetting() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        startActivityForResult(intent, REQUEST_ENABLE_GPS);
    }

    /**
     * Takes a single location fix. The listener unregisters itself on the first update and saves
     * the fix in DorteroDataSingleton. It is created before the permission check so onPause and
     * onActivityResult always have a listener to remove. If a permission is missing, only the
     * request is made. onRequestPermissionsResult here just forwards to super, so a restart after
     * the grant has to come from the caller or the base class.
     */
    public void requestLocation() {
        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location midUserLocation) {
                // Removing itself first makes the lookup one-shot. With zero minimum time and
                // distance, later fixes would otherwise keep arriving and overwrite the saved
                // location.
                locationManager.removeUpdates(this);
                progressDialog.dismiss();
                DorteroDataSingleton.getInstance().saveCurrentLocation(midUserLocation);
            }

            @Override
            public void onStatusChanged(String s, int i, Bundle bundle) {
                // onStatusChanged and onProviderEnabled only log an empty message and change no
                // state.
                Log.e("aaa", "");
            }

            @Override
            public void onProviderEnabled(String s) {
                Log.e("aaa", "");
            }

            @Override
            public void onProviderDisabled(String s) {
                // When the network provider is switched off during a lookup, the settings check
                // takes over and restarts the lookup once location is on. This listener stays
                // registered until that restart removes it.
                Log.e("aaa", "");
                //no gps
                //request access to the gps setting
                setupLocationSettingRequest();
            }
        };
        // The permission check comes last, so the new listener is already in the field when
        // updates are registered or when a permission request defers them.
        doPermissionChecking();
    }

    /**
     * Asks Play services whether the device's location settings meet a high-accuracy request. On
     * success the lookup restarts at once. A resolvable failure opens the system dialog, whose
     * answer returns through onActivityResult with REQUEST_CHECK_SETTINGS. Settings that cannot be
     * changed here are only logged.
     */
    private void setupLocationSettingRequest() {
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder();
        builder.addLocationRequest(new LocationRequest().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY));
        builder.setAlwaysShow(true);
        mLocationSettingsRequest = builder.build();

        mSettingsClient = LocationServices.getSettingsClient(getActivity());
        // Each of the three listeners is attached to its own checkLocationSettings call, so one
        // check is issued per listener and each task reports only to the listener added to it.
        mSettingsClient
                .checkLocationSettings(mLocationSettingsRequest)
                .addOnSuccessListener(new OnSuccessListener<LocationSettingsResponse>() {
                    @Override
                    public void onSuccess(LocationSettingsResponse locationSettingsResponse) {
                        // The settings are already satisfied, so this does the same restart as an
                        // accepted dialog in onActivityResult.
                        progressDialog.dismiss();
                        locationManager.removeUpdates(locationListener);
                        requestLocation();
                    }
                });
        mSettingsClient
                .checkLocationSettings(mLocationSettingsRequest)
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        // The status code picks the branch. Codes other than the two cases below
                        // end without any action.
                        int statusCode = ((ApiException) e).getStatusCode();
                        switch (statusCode) {
                            case CommonStatusCodes.RESOLUTION_REQUIRED:
                                // Approved but gps is off
                                try {
                                    ResolvableApiException rae = (ResolvableApiException) e;
                                    // Display location dialog
                                    startIntentSenderForResult(rae.getResolution().getIntentSender(), REQUEST_CHECK_SETTINGS, null, 0, 0, 0, null);
                                } catch (IntentSender.SendIntentException sie) {
                                    Log.e("GPS", "Unable to execute request.");
                                }
                                break;
                            case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:
                                Log.e("GPS", "Location settings are inadequate, and cannot be fixed here. Fix in Settings.");
                                break;
                        }
                    }
                });
        mSettingsClient
                .checkLocationSettings(mLocationSettingsRequest)
                .addOnCanceledListener(new OnCanceledListener() {
                    @Override
                    public void onCanceled() {
                        Log.e("GPS", "checkLocationSettings -> onCanceled");
                    }
                });
    }


    /**
     * Fine location is checked first and coarse second. The first one not granted is requested and
     * nothing else happens, so a lookup runs only when both are held at the moment requestLocation
     * is called.
     */
    private void doPermissionChecking() {
        if (checkFineLocationPermission()) {
            if (checkCoarseLocationPermission()) {
                progressDialog = ProgressDialog.show(getContext(), "正更新你的位置", "請稍等");
                progressDialog.show();
                // Uses the network provider with zero minimum time and distance, so the first fix
                // is delivered as soon as one is available, and the listener then unregisters
                // itself.
                locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, locationListener);
            } else {
                doRequestCoarseLocation();
            }
        } else {
            doRequestFineLocation();
        }

    }

    /**
     * Both permissions of a pair must be granted. From API 33 (TIRAMISU) the pair is the media
     * image and video permissions, and below that it is external storage read and write. For
     * example, on API 34 READ_EXTERNAL_STORAGE is not consulted.
     */
    @Override
    public boolean checkStoargePermissionGranted() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return checkPermissionGranted(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        }
        return checkPermissionGranted(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Requests the same pair that checkStoargePermissionGranted tests for the running API level,
     * tagged with the caller's code so the result can be matched.
     */
    @Override
    public void requestStoargePermission(int permission) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermissions(permission, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        } else {
            requestPermissions(permission, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    /**
     * Both location checks go through getContext, so they need the fragment to be attached.
     */
    private boolean checkFineLocationPermission() {
        return ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    private boolean checkCoarseLocationPermission() {
        return ActivityCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The request codes 234 and 123 are literals, separate from the constants above, and nothing
     * in this class reads them back.
     */
    private void doRequestFineLocation() {
        requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 234);
    }

    private void doRequestCoarseLocation() {
        requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 123);
    }

    /**
     * Location updates stop whenever the fragment pauses. onResume registers them again while the
     * progress dialog of an unfinished lookup is still showing.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
    }

    /**
     * A finished lookup has already dismissed its dialog, so only an interrupted lookup is
     * registered again. The same listener object is reused, which keeps its one-shot removal in
     * place.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (locationListener != null && progressDialog != null && progressDialog.isShowing()) {
            locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, locationListener);
        }
    }

    /**
     * locationManager is looked up here so it exists before any lookup, pause or resume uses it.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * The first call only creates the engine. The text is spoken from onInit once the engine is
     * ready, and pitch and rate from DorteroDataSingleton are applied only there, so changes to
     * them take effect only after onDestroy clears the engine. Later calls act as a toggle: while
     * speech is playing, a call stops it and drops its own text. Otherwise the new text replaces
     * anything queued, because of QUEUE_FLUSH.
     */
    public void speak(final String value) {
        if (tts == null) {
            tts = new TextToSpeech(getContext(), new TextToSpeech.OnInitListener() {
                @Override
                public void onInit(int i) {
                    if (i == TextToSpeech.SUCCESS) {
                        // Hong Kong Cantonese is set first, then replaced by generic Chinese when
                        // the user is not set to Cantonese. result holds only the outcome of the
                        // last setLanguage, so the support check below judges whichever language
                        // was applied last.
                        int result = tts.setLanguage(new Locale("yue", "HK"));
                        if (!DorteroDataSingleton.getInstance().isCantonese()) {
                            result = tts.setLanguage(Locale.CHINESE);
                        }

                        // Missing data or an unsupported language only logs and skips speaking.
                        // The engine is still kept, so later calls take the else branch below.
                        if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                            Log.e("TTS", "This Language is not supported");
                        } else {
                            tts.setPitch(DorteroDataSingleton.getInstance().getPitch());
                            tts.setSpeechRate(DorteroDataSingleton.getInstance().getRate());
                            tts.speak(value, TextToSpeech.QUEUE_FLUSH, null, null);
                        }
                    } else {
                        Log.e("TTS", "Initilization Failed!");
                    }
                }
            });
        } else {
            if (tts.isSpeaking()) {
                tts.stop();
            } else {
                tts.speak(value, TextToSpeech.QUEUE_FLUSH, null, null);
            }
        }
    }

    /**
     * Stops any speech and frees the engine before clearing the field, which also lets a later
     * speak call build a new engine.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (tts != null) {
            tts.stop();
            tts.shutdown();
            tts = null;
        }
    }

    /**
     * Opens the photo source dialog only when storage access is already held. Otherwise it only
     * makes the request, with READ_WRITE_PERMISSION_WHEN_PHOTO_DIALOG as the code.
     */
    public void openImagePicker() {
        if (checkStoargePermissionGranted())
            doPhotoDialogAction();
        else
            requestStoargePermission(READ_WRITE_PERMISSION_WHEN_PHOTO_DIALOG);
    }

    /**
     * Dismisses the earlier dialog before creating the next, so repeated taps never stack pickers.
     * Each show commits the fresh transaction from getFragmentTransaction.
     */
    private void doPhotoDialogAction() {
        if (pickPhotoDialog != null) {
            pickPhotoDialog.dismiss();
        }
        pickPhotoDialog = new PickPhotoDialog();
        pickPhotoDialog.show(getFragmentTransaction(), "pick_photo_dialog");
    }

    /**
     * The same check-then-act pattern applies to the photo, video, camera and recording entry
     * points. The do*Action method runs only when the permission is already held; otherwise the
     * request carries the matching code.
     */
    public void handlePhotoClick() {
        if (checkStoargePermissionGranted())
            doPhotoClickAction();
        else
            requestStoargePermission(READ_WRITE_PERMISSION_WHEN_PHOTO);
    }

    public void handleVideoClick() {
        if (checkStoargePermissionGranted())
            doVideoClickAction();
        else
            requestStoargePermission(READ_WRITE_PERMISSION_WHEN_VIDEO);

    }

    /**
     * The camera path uses the base class's camera check and request, not the storage pair.
     */
    public void handleCameraClick() {
        if (checkCameraPermissionGranted())
            doCameraClickAction();
        else
            requestCameraWritePermission(CAMERA_PERMISSION_WHEN_TAKE_PHOTO);
    }

    public void handleAudioRecordingClick() {
        if (checkMicroPhonePermissionGranted())
            doRecordingClickAction();
        else
            requestMicroPhoneWritePermission(AUDIO_PERMISSION_WHEN_RECORDING);
    }

    /**
     * DorteroCommonFunction starts the picker with this fragment, so the picked image returns to
     * this fragment's onActivityResult, which passes it to super.
     */
    public void doPhotoClickAction() {
        DorteroCommonFunction.startPickImageActivity(this);
    }

    public void doVideoClickAction() {
        DorteroCommonFunction.startPickVideoActivity(this);
    }

    /**
     * The returned file is kept so the captured photo can be found after the camera activity
     * returns. A second capture replaces it.
     */
    public void doCameraClickAction() {
        cameraResultContainer = DorteroCommonFunction.StartTakePhotoActivity(getActivity(), this);
    }

    /**
     * Empty here, so handleAudioRecordingClick has no visible effect unless a subclass overrides
     * this method.
     */
    public void doRecordingClickAction() {
        //do nothing
    }

    /**
     * isDark true sets LIGHT_STATUS_BAR, which draws dark icons, but it writes that flag alone and
     * replaces every other system UI flag. isDark false clears only that bit. For example, with
     * FULLSCREEN and LIGHT_STATUS_BAR both set, true leaves only LIGHT_STATUS_BAR and false leaves
     * only FULLSCREEN. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is added first because the status bar
     * colour is only drawn with it set.
     */
    public void changeStatusBarColor(int color, boolean isDark) {
        Window window = getActivity().getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
        if (isDark) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            // We want to change tint color to white again.
            // You can also record the flags in advance so that you can turn UI back completely if
            // you have set other flags before, such as translucent or full screen.
            window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }

    /**
     * Works only while the fragment is attached, since it goes through getContext.
     */
    public ContentResolver getContentResolver() {
        return getContext().getContentResolver();
    }

    /**
     * Uses the base class's no-argument permission check and request. The picker opens only when
     * that check passes, and the chosen PDF returns in onActivityResult with
     * SELECT_PDF_REQUEST_CODE.
     */
    public void choosePDF() {
        if (checkPermissionGranted()) {

            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("application/pdf");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // NO_HISTORY keeps the picker activity out of the history stack once the user leaves
            // it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            startActivityForResult(intent, SELECT_PDF_REQUEST_CODE);
        } else {
            requestPermissions(READ_WRITE_PERMISSION_WHEN_SELECT_PDF);
        }
    }

    /**
     * The type is set to any, so the EXTRA_MIME_TYPES array does the filtering. For example,
     * {"image/png", "application/pdf"} offers only those two kinds. The same constant serves as
     * both the permission request code and the activity request code, so a handler must tell the
     * two apart by which callback receives it.
     */
    public void openPickerByMimeType(String[] mimeTypes) {
        if (checkPermissionGranted()) {
            Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            startActivityForResult(intent, READ_WRITE_PERMISSION_WHEN_SELECT_FILE_BY_MIME_TYPE);
        } else {
            requestPermissions(READ_WRITE_PERMISSION_WHEN_SELECT_FILE_BY_MIME_TYPE);
        }
    }

    /**
     * Static, so it needs no fragment instance. The list and position go under the URLs and
     * Position keys, and the viewer is pushed in a new activity through the core service
     * singleton.
     */
    public static void showAlbumImage(ArrayList<String> list, int position) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("URLs", list);
        bundle.putInt("Position", position);
        DorteroCoreServiceSingleton.getInstance().pushFragmentWithNewActivity(new DorteroPhotoViewerFragment(), bundle);
    }

    /**
     * Same as showAlbumImage, plus isShowCaption set to true and the caption list under
     * captionList.
     */
    public static void showAlbumImageWithCaption(ArrayList<String> list, int position, ArrayList<String> captionList) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("URLs", list);
        bundle.putInt("Position", position);
        bundle.putBoolean("isShowCaption", true);
        bundle.putStringArrayList("captionList", captionList);
        DorteroCoreServiceSingleton.getInstance().pushFragmentWithNewActivity(new DorteroPhotoViewerFragment(), bundle);
    }

    /**
     * Three cases pick the URI. When isGlideVideoPath is set, filePath is parsed as it is. From
     * API 24 (N), any other path is resolved to a file path and wrapped in a FileProvider content
     * URI, since passing a file URI to another app throws FileUriExposedException there. Below API
     * 24, a plain file URI is used. If the path cannot be resolved or the file does not exist,
     * mightShow stays false and nothing is launched.
     */
    public static void showVideo(Activity activity, String filePath, boolean isGlideVideoPath) {
        Uri newUri = null;
        boolean mightShow = true;
        if (isGlideVideoPath) {
            newUri = Uri.parse(filePath);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                String fileName = DorteroCommonFunction.GetVideoFilePathByUri(activity, Uri.parse(filePath));
                mightShow = false;
                if (fileName != null) {
                    File mightFile = new File(fileName);
                    if (mightFile.exists()) {
                        // The authority must match a FileProvider declared in the manifest, or
                        // getUriForFile throws IllegalArgumentException.
                        newUri = FileProvider.getUriForFile(activity, "com.dortero.member" + ".fileProvider", mightFile);
                        mightShow = true;
                    }
                }

            } else {
                newUri = Uri.fromFile(new File(filePath));
            }
        }
        if (mightShow) {
            Intent mediaIntent = new Intent(Intent.ACTION_VIEW, newUri);
            mediaIntent.setDataAndType(newUri, "video/*");
            // Grants the receiving player read access to the content URI.
            mediaIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(mediaIntent);
        }
    }

    /**
     * Static overload for a URL string. The chooser takes its title from resources and gets
     * NEW_TASK, while the viewer intent gets NO_HISTORY and a read grant.
     */
    public static void showPdf(final Activity activity, String myurl) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.setDataAndType(Uri.parse(myurl), "application/pdf");

        Intent newIntent = Intent.createChooser(intent, activity.getString(R.string.dortero_open_pdf_create_chooser_title));
        newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(newIntent);
    }

    /**
     * setFlags replaces all flags with NO_HISTORY before the read grant is added, so both end up
     * set. The FileProvider URI lets the chosen viewer read the file.
     */
    public void showPdf(final Activity activity, File file) {
            Uri path = FileProvider.getUriForFile(activity, "com.dortero.member.fileProvider", file);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(path, "application/pdf");
            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Intent newIntent = Intent.createChooser(intent, activity.getString(R.string.dortero_open_pdf_create_chooser_title));
            newIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(newIntent);
    }

    /**
     * No chooser is used: the system resolves an audio player directly, and NEW_TASK is set on the
     * view intent itself.
     */
    public static void showAudio(Activity activity, String filePath) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.setDataAndType(Uri.parse(filePath), "audio/*");
        activity.startActivity(intent);
    }

    /**
     * Forwards unchanged to DorteroCommonFunction.showUrl.
     */
    public static void showUrl(Activity activity, String url) {
        DorteroCommonFunction.showUrl(activity, url);
    }

    /**
     * The MIME type is set as the intent's own type together with the URI, and is also passed as
     * a one-element EXTRA_MIME_TYPES array.
     */
    public static void showFileByMimeType(Activity activity, String filePath, String mimeType) {
        // For example, mimeType "image/png" gives a one-slot array that toArray fills, so
        // EXTRA_MIME_TYPES is {"image/png"}.
        List<String> mimeTypeList = new ArrayList<>();
        mimeTypeList.add(mimeType);
        String[] mimes = new String[mimeTypeList.size()];
        Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
        // setFlags must come before the addFlags calls, since it overwrites any flags set earlier.
        pdfIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        pdfIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        pdfIntent.setDataAndType(Uri.parse(filePath), mimeType);
        pdfIntent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypeList.toArray(mimes));
        Intent openInIntent = Intent.createChooser(pdfIntent, activity.getString(R.string.dortero_open_pdf_create_chooser_title));
        openInIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(openInIntent);
    }

    /**
     * The clip label is fixed and only textToCopy varies. The new clip replaces whatever was on
     * the clipboard.
     */
    public static void copyTextToClipboard(Activity activity, String textToCopy) {
        // Gets a handle to the clipboard service.
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // Creates a new text clip to put on the clipboard
        ClipData clip = ClipData.newPlainText("Copied Message", textToCopy);
        // Set the clipboard's primary clip.
        clipboard.setPrimaryClip(clip);
    }

    /**
     * An empty QRCodeScannerInfo is sent as JSON under qrCodeScannerInfo, so the scanner starts
     * without an event or session. The tag comes from the new fragment's getTag, which is null
     * before the fragment is added, so the dialog has no tag.
     */
    public void showQRCodeScanner() {
        QRCodeScannerInfo qrCodeScannerInfo = new QRCodeScannerInfo();
        Bundle info = new Bundle();
        info.putString("qrCodeScannerInfo", CommonFunction.toJson(qrCodeScannerInfo));
        QRCodeScannerFragment qrCodeScannerFragment = new QRCodeScannerFragment();
        qrCodeScannerFragment.setArguments(info);
        qrCodeScannerFragment.setCancelable(true);
        qrCodeScannerFragment.show(getActivity().getSupportFragmentManager(), qrCodeScannerFragment.getTag());
    }

    /**
     * Same as the no-argument form, except the info carries the event and session into the
     * scanner's arguments.
     */
    public void showQRCodeScanner(EventInfoView event, EventSessionInfoView session) {
        QRCodeScannerInfo qrCodeScannerInfo = new QRCodeScannerInfo();
        qrCodeScannerInfo.setEventInfoView(event);
        qrCodeScannerInfo.setEventSessionInfoView(session);
        Bundle info = new Bundle();
        info.putString("qrCodeScannerInfo", CommonFunction.toJson(qrCodeScannerInfo));
        QRCodeScannerFragment qrCodeScannerFragment = new QRCodeScannerFragment();
        qrCodeScannerFragment.setArguments(info);
        qrCodeScannerFragment.setCancelable(true);
        qrCodeScannerFragment.show(getActivity().getSupportFragmentManager(), qrCodeScannerFragment.getTag());
    }

    /**
     * Locales are compared by reference, so a branch matches only when getCurrentLocaleByLanguage
     * returns the very Locale object held by DorteroDataSingleton. Unlike the other getters, any
     * locale that is neither English nor Traditional Chinese gets the Simplified name here.
     */
    public String[] getLanguages() {
        List<String> languageList = new ArrayList<>();

        Locale lo = DorteroCommonFunction.getCurrentLocaleByLanguage(getActivity());
        for (SettingLanguageInfoView sliv : DorteroDataSingleton.getInstance().getAppSettings().getlanguages()) {
            if (lo == DorteroDataSingleton.getInstance().EnglishLocale)
                languageList.add(sliv.getdisplay_name_en());
            else if (lo == DorteroDataSingleton.getInstance().TraditionalChineseLocale)
                languageList.add(sliv.getdisplay_name_tc());
            else
                languageList.add(sliv.getdisplay_name_sc());
        }

        return languageList.toArray(new String[languageList.size()]);
    }

    /**
     * Returns a List, not an array. Here and in the getters below, a locale that is neither
     * English nor Simplified Chinese gets the Traditional Chinese name.
     */
    public List<String> getGender() {
        List<String> list = new ArrayList<>();
        List<SettingGenderInfoView> genders = DorteroDataSingleton.getInstance().getAppSettings().getgenders();
        Locale lo = DorteroCommonFunction.getCurrentLocaleByLanguage(getActivity());
        for (SettingGenderInfoView Ginfo : genders) {
            if (lo == DorteroDataSingleton.getInstance().EnglishLocale)
                list.add(Ginfo.getdisplay_name_en());
            else if (lo == DorteroDataSingleton.getInstance().SimplifiedChineseLocale)
                list.add(Ginfo.getdisplay_name_sc());
            else
                list.add(Ginfo.getdisplay_name_tc());
        }
        return list;
    }

    /**
     * Covers only the hubs returned by getEnabledHubs. getHubIDList walks the same list, so index
     * i of both results refers to the same hub as long as the list is unchanged between the two
     * calls.
     */
    public String[] getHubs() {
        List<String> hubList = new ArrayList<>();
        Locale lo = DorteroCommonFunction.getCurrentLocaleByLanguage(getActivity());
        for (HubInfoView HINFO : DorteroDataSingleton.getInstance().getEnabledHubs()) {
            if (lo == DorteroDataSingleton.getInstance().EnglishLocale)
                hubList.add(HINFO.gethub_name_en());
            else if (lo == DorteroDataSingleton.getInstance().SimplifiedChineseLocale)
                hubList.add(HINFO.gethub_name_sc());
            else
                hubList.add(HINFO.gethub_name_tc());
        }
        return hubList.toArray(new String[hubList.size()]);
    }

    /**
     * Same order as getHubs. An empty hub list gives an empty list.
     */
    public List<String> getHubIDList() {
        List<String> hubIDList = new ArrayList<>();
        for (HubInfoView HINFO : DorteroDataSingleton.getInstance().getEnabledHubs()) {
            hubIDList.add(HINFO.gethub_id());
        }
        return hubIDList;
    }

    /**
     * Pairs by index with getDistrictIDList, which reads the same districts setting.
     */
    public String[] getDistricts() {
        List<String> districtList = new ArrayList<>();
        Locale lo = DorteroCommonFunction.getCurrentLocaleByLanguage(getActivity());
        List<MasterDistrictInfoView> districts = DorteroDataSingleton.getInstance().getAppSettings().getdistricts();
        for (MasterDistrictInfoView DINFO : districts) {
            if (lo == DorteroDataSingleton.getInstance().EnglishLocale)
                districtList.add(DINFO.getdisplay_name_en());
            else if (lo == DorteroDataSingleton.getInstance().SimplifiedChineseLocale)
                districtList.add(DINFO.getdisplay_name_sc());
            else
                districtList.add(DINFO.getdisplay_name_tc());
        }

        return districtList.toArray(new String[districtList.size()]);
    }

    /**
     * Pairs by index with getEventModesIDList, which iterates the same event_modes setting.
     */
    public String[] getEventModes() {
        List<String> list = new ArrayList<>();
        Locale lo = DorteroCommonFunction.getCurrentLocaleByLanguage(getActivity());
        for (MasterEventModeInfoView Minfo : DorteroDataSingleton.getInstance().getAppSettings().getevent_modes()) {
            if (lo == DorteroDataSingleton.getInstance().EnglishLocale)
                list.add(Minfo.getdisplay_name_en());
            else if (lo == DorteroDataSingleton.getInstance().SimplifiedChineseLocale)
                list.add(Minfo.getdisplay_name_sc());
            else
                list.add(Minfo.getdisplay_name_tc());
        }
        return list.toArray(new String[list.size()]);
    }

    /**
     * Same iteration order as getEventModes.
     */
    public List<String> getEventModesIDList() {
        List<String> hubIDList = new ArrayList<>();
        for (MasterEventModeInfoView Minfo : DorteroDataSingleton.getInstance().getAppSettings().getevent_modes()) {
            hubIDList.add(Minfo.getmaster_event_mode_id());
        }
        return hubIDList;
    }

    /**
     * Pairs by index with getTierIDList.
     */
    public String[] getTiers() {
        List<String> list = new ArrayList<>();
        Locale lo = DorteroCommonFunction.getCurrentLocaleByLanguage(getActivity());
        for (MasterTierLevelInfoView Tinfo : DorteroDataSingleton.getInstance().getAppSettings().gettier_levels()) {
            if (lo == DorteroDataSingleton.getInstance().EnglishLocale)
                list.add(Tinfo.getdisplay_name_en());
            else if (lo == DorteroDataSingleton.getInstance().SimplifiedChineseLocale)
                list.add(Tinfo.getdisplay_name_sc());
            else
                list.add(Tinfo.getdisplay_name_tc());
        }
        return list.toArray(new String[list.size()]);
    }

    /**
     * Same order as getTiers.
     */
    public List<String> getTierIDList() {
        List<String> tierIDList = new ArrayList<>();
        for (MasterTierLevelInfoView Tinfo : DorteroDataSingleton.getInstance().getAppSettings().gettier_levels()) {
            tierIDList.add(Tinfo.getmaster_tier_level_id());
        }
        return tierIDList;
    }

    /**
     * Pairs by index with getEventCategoryIDList.
     */
    public String[] getEventCategory() {
        List<String> list = new ArrayList<>();
        Locale lo = DorteroCommonFunction.getCurrentLocaleByLanguage(getActivity());
        for (MasterEventCategoryInfoView ECinfo : DorteroDataSingleton.getInstance().getAppSettings().getevent_categories()) {
            if (lo == DorteroDataSingleton.getInstance().EnglishLocale)
                list.add(ECinfo.getdisplay_name_en());
            else if (lo == DorteroDataSingleton.getInstance().SimplifiedChineseLocale)
                list.add(ECinfo.getdisplay_name_sc());
            else
                list.add(ECinfo.getdisplay_name_tc());
        }
        return list.toArray(new String[list.size()]);
    }

    /**
     * Same order as getEventCategory.
     */
    public List<String> getEventCategoryIDList() {
        List<String> eventCategoryIDList = new ArrayList<>();
        for (MasterEventCategoryInfoView ECinfo : DorteroDataSingleton.getInstance().getAppSettings().getevent_categories()) {
            eventCategoryIDList.add(ECinfo.getmaster_event_category_id());
        }
        return eventCategoryIDList;
    }

    /**
     * Same order as getDistricts.
     */
    public List<String> getDistrictIDList() {
        List<String> districtIDList = new ArrayList<>();
        for (MasterDistrictInfoView DINFO : DorteroDataSingleton.getInstance().getAppSettings().getdistricts()) {
            districtIDList.add(DINFO.getmaster_district_id());
        }
        return districtIDList;
    }

    /**
     * Pairs by index with getMemberTypeIDList.
     */
    public String[] getMemberType() {
        List<String> list = new ArrayList<>();
        Locale lo = DorteroCommonFunction.getCurrentLocaleByLanguage(getActivity());
        for (SettingMemberTypeInfoView MTinfo : DorteroDataSingleton.getInstance().getAppSettings().getmember_types()) {
            if (lo == DorteroDataSingleton.getInstance().EnglishLocale)
                list.add(MTinfo.getdisplay_name_en());
            else if (lo == DorteroDataSingleton.getInstance().SimplifiedChineseLocale)
                list.add(MTinfo.getdisplay_name_sc());
            else
                list.add(MTinfo.getdisplay_name_tc());
        }
        return list.toArray(new String[list.size()]);
    }

    /**
     * Same order as getMemberType.
     */
    public List<String> getMemberTypeIDList() {
        List<String> memberTypeIDList = new ArrayList<>();
        for (SettingMemberTypeInfoView MTinfo : DorteroDataSingleton.getInstance().getAppSettings().getmember_types()) {
            memberTypeIDList.add(MTinfo.getsetting_member_type_id());
        }
        return memberTypeIDList;
    }

    /**
     * Same locale choice as the getters above, applied to the guest_types setting.
     */
    public String[] getGuestType() {
        List<String> list = new ArrayList<>();
        Locale lo = DorteroCommonFunction.getCurrentLocaleByLanguage(getActivity());
        for (MasterGuestTypeInfoView GTinfo : DorteroDataSingleton.getInstance().getAppSettings().getguest_types()) {
            if (lo == DorteroDataSingleton.getInstance().EnglishLocale)
                list.add(GTinfo.getdisplay_name_en());
            else if (lo == DorteroDataSingleton.getInstance().SimplifiedChineseLocale)
                list.add(GTinfo.getdisplay_name_sc());
            else
                list.add(GTinfo.getdisplay_name_tc());
        }
        return list.toArray(new String[list.size()]);
    }

    /**
     * A null notification list gives an empty array. A display name that is null or empty falls
     * back to the type's code; for example, under the English locale, an empty English name adds
     * the code instead. One entry is added per type either way, so the result stays aligned by
     * index with getNotificationTypeIDList, which has the same null guard.
     */
    public String[] getNotificationType() {
        List<String> list = new ArrayList<>();
        Locale lo = DorteroCommonFunction.getCurrentLocaleByLanguage(getActivity());
        if (DorteroDataSingleton.getInstance().getAppSettings().getnotification_types() != null) {
            for (SettingNotificationTypeInfoView MTinfo : DorteroDataSingleton.getInstance().getAppSettings().getnotification_types()) {
                if (lo == DorteroDataSingleton.getInstance().EnglishLocale) {
                    if (MTinfo.getdisplay_name_en() != null && !MTinfo.getdisplay_name_en().isEmpty())
                        list.add(MTinfo.getdisplay_name_en());
                    else
                        list.add(MTinfo.getcode());
                } else if (lo == DorteroDataSingleton.getInstance().SimplifiedChineseLocale) {
                    if (MTinfo.getdisplay_name_sc() != null && !MTinfo.getdisplay_name_sc().isEmpty())
                        list.add(MTinfo.getdisplay_name_sc());
                    else
                        list.add(MTinfo.getcode());
                } else {
                    if (MTinfo.getdisplay_name_tc() != null && !MTinfo.getdisplay_name_tc().isEmpty())
                        list.add(MTinfo.getdisplay_name_tc());
                    else
                        list.add(MTinfo.getcode());
                }
            }
        }
        return list.toArray(new String[list.size()]);
    }

    /**
     * Same null guard and order as getNotificationType.
     */
    public List<String> getNotificationTypeIDList() {
        List<String> notificationTypeIDList = new ArrayList<>();
        if (DorteroDataSingleton.getInstance().getAppSettings().getnotification_types() != null) {
            for (SettingNotificationTypeInfoView MTinfo : DorteroDataSingleton.getInstance().getAppSettings().getnotification_types()) {
                notificationTypeIDList.add(MTinfo.getsetting_notification_type_id());
            }
        }
        return notificationTypeIDList;
    }

    /**
     * Uses the no-argument getCurrentLocaleByLanguage, while the other getters pass the activity.
     * A null category list gives an empty array, and names are added as they are, without an empty
     * check.
     */
    public String[] getRewardCategory() {
        List<String> list = new ArrayList<>();
        Locale lo = DorteroCommonFunction.getCurrentLocaleByLanguage();
        if (DorteroDataSingleton.getInstance().getAppSettings().getreward_categories() != null) {
            for (MasterRewardCategoryInfoView MTinfo : DorteroDataSingleton.getInstance().getAppSettings().getreward_categories()) {
                if (lo == DorteroDataSingleton.getInstance().EnglishLocale) {
                    list.add(MTinfo.getdisplay_name_en());
                } else if (lo == DorteroDataSingleton.getInstance().SimplifiedChineseLocale) {
                    list.add(MTinfo.getdisplay_name_sc());
                } else {
                    list.add(MTinfo.getdisplay_name_tc());
                }
            }
        }
        return list.toArray(new String[list.size()]);
    }

    /**
     * Same null guard and order as getRewardCategory.
     */
    public List<String> getRewardCategoryIDList() {
        List<String> list = new ArrayList<>();
        if (DorteroDataSingleton.getInstance().getAppSettings().getreward_categories() != null) {
            for (MasterRewardCategoryInfoView MTinfo : DorteroDataSingleton.getInstance().getAppSettings().getreward_categories()) {
                list.add(MTinfo.getmaster_reward_category_id());
            }
        }
        return list;
    }


    /**
     * Uses getFragmentManager, the manager holding this fragment, and opens a new transaction on
     * each call. DialogFragment.show commits the transaction it is given, so each result is used
     * once.
     */
    public FragmentTransaction getFragmentTransaction() {
        FragmentManager fm = getFragmentManager();
        return fm.beginTransaction();
    }


    /**
     * Back presses and outside taps do not close the dialog, so mainFunc runs only after OK. Its
     * String result is ignored, and any exception it throws is printed and swallowed. A dialog
     * still showing from an earlier call is dismissed first, so only the newest remains.
     */
    public void showSuccessDialog(String message, Callable<String> mainFunc) {
        AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity(), R.style.BasicAlertDialogTheme);
        builder1.setMessage(message);
        builder1.setCancelable(false);

        builder1.setPositiveButton(
                getString(R.string.dortero_common_ok),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // Dismissing before mainFunc runs means the dialog is closed even when
                        // mainFunc throws.
                        dialog.dismiss();
                        try {
                            mainFunc.call();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

        if (successDialog != null)
            successDialog.dismiss();
        successDialog = builder1.create();
        successDialog.show();

    }

}
