/*
 * A base fragment that takes the shared event bus and job manager in onCreate and keeps itself
 * registered on the bus from onResume on. It unregisters in onPause unless told otherwise, and
 * again in onDestroy. It records a plain-text lifecycle status, offers permission checks and
 * requests for storage, camera and microphone, and posts each permission answer as a
 * PermissionGrantedEvent with its request code.
 */
package hk.com.elsafen.baselibrary;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.path.android.jobqueue.JobManager;

import de.greenrobot.event.EventBus;

import hk.com.elsafen.baselibrary.event.PermissionGrantedEvent;
import hk.com.elsafen.baselibrary.module.InjectionSingleton;

/**
 * Base fragment with the shared event bus and job manager, its lifecycle status, and permission
 * helpers whose results are posted as PermissionGrantedEvent.
 */
public class BaseFragment extends Fragment {
    protected EventBus eventBus;
    protected JobManager jobManager;
    /**
     * When false, the fragment stays registered while paused and is unregistered only in
     * onDestroy.
     */
    private boolean isUnregisterEventBusOnPause = true;
    /**
     * Empty until onCreate, then "Create", "Resume" or "Pause"; it is not changed in onDestroy.
     */
    private String fragmentLifecycleStatus = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        eventBus = InjectionSingleton.getEventBus();
        jobManager = InjectionSingleton.getJobManager();
        fragmentLifecycleStatus = "Create";
    }

    @Override
    public void onResume() {
        super.onResume();
        fragmentLifecycleStatus = "Resume";
        // Registering an already registered subscriber throws in EventBus, and with unregistering
        // on pause off the fragment is still registered when it resumes again.
        if (!eventBus.isRegistered(this))
            eventBus.register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        fragmentLifecycleStatus = "Pause";
        // When this is skipped the fragment stays registered, and the guard in onResume prevents a
        // second register.
        if (isUnregisterEventBusOnPause)
            eventBus.unregister(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (eventBus.isRegistered(this))
            eventBus.unregister(this);
    }

    public void setUnregisterEventBusOnPause(boolean unregisterEventBusOnPause) {
        isUnregisterEventBusOnPause = unregisterEventBusOnPause;
    }

    public String getFragmentLifecycleStatus() {
        return fragmentLifecycleStatus;
    }

    /**
     * True only if every permission given is granted; with no permissions given the loop does not
     * run and the result is true.
     */
    public boolean checkPermissionGranted(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED)
                return false;
        }
        return true;
    }

    /**
     * Storage access: from API 33 on, the system pickers need no permission.
     */
    public boolean checkPermissionGranted() {
        // Below API 33 both read and write storage permissions must be granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            return true;
        return checkPermissionGranted(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public void requestPermissions(int requestCode, String... permissions) {
        requestPermissions(permissions, requestCode);
    }

    /**
     * This asks for both storage permissions whatever the API level, while the matching check
     * returns true from API 33 on.
     */
    public void requestPermissions(int requestCode) {
        requestPermissions(requestCode, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public boolean checkStoargePermissionGranted() {
        return checkPermissionGranted();
    }

    public void requestStoargePermission(int requestCode) {
        requestPermissions(requestCode);
    }

    public boolean checkCameraPermissionGranted() {
        return checkPermissionGranted(Manifest.permission.CAMERA);
    }

    public void requestCameraWritePermission(int requestCode) {
        requestPermissions(requestCode, Manifest.permission.CAMERA);
    }

    public boolean checkMicroPhonePermissionGranted() {
        return checkPermissionGranted(Manifest.permission.RECORD_AUDIO);
    }

    public void requestMicroPhoneWritePermission(int requestCode) {
        requestPermissions(requestCode, Manifest.permission.RECORD_AUDIO);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // An empty result array, as on a cancelled request, counts as not granted.
        boolean isAllGranted = grantResults.length > 0;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED)
                isAllGranted = false;
        }
        // Subscribers match the answer by requestCode; a single denial among several permissions
        // makes the event false.
        eventBus.post(new PermissionGrantedEvent(requestCode, isAllGranted));
    }

    /**
     * Gives every subclass an onEvent method, which EventBus 2 requires or register() throws.
     */
    public void onEventMainThread(BaseFragment fragment) {
    }
}
