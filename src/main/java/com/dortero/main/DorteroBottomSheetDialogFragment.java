/*
 * Base bottom-sheet dialog that ties the event bus to its lifecycle and handles camera, storage,
 * video and photo viewing for subclasses. The click handlers check a permission and either act at
 * once or request it with a request code; onRequestPermissionsResult then posts a
 * PermissionGrantedEvent carrying that code after a short delay, so a subscriber can resume the
 * action. showVideo and showAlbumImage are static helpers that open a video viewer or push the
 * photo viewer.
 */
package com.dortero.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentTransaction;

import com.dortero.main.utils.DorteroPhotoViewerFragment;

import de.greenrobot.event.EventBus;

import hk.com.elsafen.baselibrary.BaseBottomSheetDialogFragment;
import hk.com.elsafen.baselibrary.event.PermissionGrantedEvent;
import hk.com.elsafen.baselibrary.module.InjectionSingleton;

import java.io.File;
import java.util.ArrayList;

@SuppressLint("ValidFragment")
public class DorteroBottomSheetDialogFragment extends BaseBottomSheetDialogFragment {

    /**
     * When true, the bus is registered in onResume and unregistered in onPause. When false, this
     * class never registers, and onDismiss unregisters instead.
     */
    public boolean isUnregisterEventBusOnPause = true;
    public EventBus eventBus;
    public File cameraResultContainer;

    @SuppressLint("ValidFragment")
    public DorteroBottomSheetDialogFragment() {
        super();
    }

    @Override
    public int getTheme() {
        return R.style.Theme_BaseBottomSheetDialog;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The bus is fetched in onAttach, which runs before onResume and onPause use it.
        eventBus = InjectionSingleton.getEventBus();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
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
        if (isUnregisterEventBusOnPause)
            eventBus.register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isUnregisterEventBusOnPause)
            eventBus.unregister(this);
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

    }
    private void initView(View contentView) {

    }
    private void bindEvent() {

    }
    private void bindData() {

    }

    /**
     * The codes are distinct so that a PermissionGrantedEvent subscriber can tell which action
     * asked for the permission.
     */
    public static final int CAMERA_PERMISSION_WHEN_TAKE_PHOTO = 2000;
    public static final int READ_WRITE_PERMISSION_WHEN_PHOTO = 2002;
    public static final int READ_WRITE_PERMISSION_WHEN_VIDEO = 2006;
    public boolean checkCameraPermissionGranted(){
        return checkPermissionGranted(Manifest.permission.CAMERA);
    }

    public void requestCameraWritePermission(int requestCode){
        requestPermissions(requestCode, Manifest.permission.CAMERA);
    }

    /**
     * From API 33 on, the media-specific permissions are used; earlier versions use the external
     * storage read and write permissions.
     */
    public boolean checkStoargePermissionGranted(){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            return checkPermissionGranted(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        }else {
            return checkPermissionGranted(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    public void requestStoargePermission(int requestCode){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            String[] permission = {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
            requestPermissions(requestCode, permission);
        }else {
            requestPermissions(requestCode, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
    }

    public void handleVideoClick(){
        // With permission the picker opens at once. Otherwise the request code goes back in the
        // PermissionGrantedEvent posted by onRequestPermissionsResult.
        if(checkStoargePermissionGranted()){
            doVideoClickAction();
        }else{
            requestStoargePermission(READ_WRITE_PERMISSION_WHEN_VIDEO);
        }
    }

    public void handleCameraClick(){

        if(checkCameraPermissionGranted()){
            doCameraClickAction();
        }else{
            requestCameraWritePermission(CAMERA_PERMISSION_WHEN_TAKE_PHOTO);
        }
    }

    public void doVideoClickAction(){
        DorteroCommonFunction.startPickVideoActivity(this);
    }

    public void doCameraClickAction(){
        // The returned file is kept so the photo can be found after the camera returns.
        cameraResultContainer = DorteroCommonFunction.StartTakePhotoActivity(getActivity(), this);
    }

    public static void showAlbumImage(ArrayList<String> imagePathList, int currentImageIndex) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("URLs", imagePathList);
        bundle.putInt("Position", currentImageIndex);
        // The list and start index go to the photo viewer under the keys URLs and Position, and
        // the viewer is pushed in a new activity.
        DorteroCoreServiceSingleton.getInstance().pushFragmentWithNewActivity(new DorteroPhotoViewerFragment(), bundle);
    }

    public static void showVideo(Activity activity, String filePath, boolean showLocal) {
        Uri uri = null;
        boolean shouldShow = true;
        // A local path is parsed as a URI as it stands. Otherwise, from API 24 on, the path is
        // resolved through GetVideoFilePathByUri and shared through the FileProvider. If that path
        // is null or the file is missing, shouldShow stays false and no viewer starts.
        if(showLocal){
            uri = Uri.parse(filePath);
        }else{
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                // file:// uris can't be shared from N on, go through the FileProvider
                String realPath = null;
                shouldShow = false;
                realPath = DorteroCommonFunction.GetVideoFilePathByUri(activity, Uri.parse(filePath));
                if( realPath != null) {
                    File videoFile = new File(realPath);
                    if (videoFile.exists()) {
                        shouldShow = true;
                        uri = FileProvider.getUriForFile(activity, "com.dortero.member" + ".fileProvider", videoFile);
                    }
                }
            }
            else{
                uri = Uri.fromFile(new File(filePath));
            }
        }
        if(shouldShow) {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.setDataAndType(uri, "video/*");
            // Lets the receiving player read the content URI that the FileProvider handed out.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivity(intent);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The flag ends true only when every result is granted. For example, [GRANTED, DENIED]
        // gives false, and an empty array leaves it false, which the length check below also
        // covers.
        boolean isAllGranted = false;
        for(int result: grantResults){
            if(result != PackageManager.PERMISSION_GRANTED){
                isAllGranted = false;
                break;
            }else{
                isAllGranted = true;
            }
        }
        final boolean isAllGrantedFinal = isAllGranted;
        Handler handler = new Handler();
        // The context is captured now because the fragment may be detached by the time the delayed
        // runnable runs.
        Context context = getContext();
        // The handler posts to the current thread's looper, so after 300 ms the event and any
        // denial toast run on the thread that received the permission result.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (grantResults.length > 0 && isAllGrantedFinal) {
                    eventBus.post(new PermissionGrantedEvent(requestCode, true));
                } else {
                    Toast.makeText(context,"Permission is denied.",Toast.LENGTH_SHORT).show();
                    eventBus.post(new PermissionGrantedEvent(requestCode,false));
                }
            }
        }, 300);

    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (!isUnregisterEventBusOnPause) {
            eventBus.unregister(this);
        }
    }

    public FragmentTransaction getFragmentTransaction() {
        // getFragmentManager returns null when the fragment is not attached, and callers then get
        // null instead of a transaction.
        return getFragmentManager() != null ? getFragmentManager().beginTransaction() : null;
    }
}
