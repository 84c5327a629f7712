package hk.com.elsafen.baselibrary;

import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * Base bottom sheet with permission helpers. It neither registers on the event bus nor posts the
 * permission result: subclasses do both themselves.
 */
public class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment {

    public boolean checkPermissionGranted(String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(requireContext(), permission) != PackageManager.PERMISSION_GRANTED)
                return false;
        }
        return true;
    }

    public void requestPermissions(int requestCode, String... permissions) {
        requestPermissions(permissions, requestCode);
    }
}
