/*
 * Hosts the main screen, with a drawer locked closed and a bottom bar from the core service, and
 * runs beacon-based member check-in. onCreate either shows a location statement dialog or goes
 * straight to a chain of permission requests, which ends in initBeaconDetection binding the
 * BeaconManager; onBeaconServiceConnect then ranges and monitors the region of beaconIdentifier. A
 * close beacon queues a cancel-pending-checkout job whose response may lead to a check-in job,
 * while leaving the region queues a pending-checkout job. The event bus handlers keep isCheckedIn
 * and isCheckInInProgress so that only one check-in sequence runs at a time.
 */
package com.dortero.main;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;
import com.dortero.component.infrastructure.response.responseObject.BasicSystemSettingInfoView;
import com.dortero.main.infrastructure.job.CancelMemberPendingCheckoutJob;
import com.dortero.main.infrastructure.job.MemberCheckinJob;
import com.dortero.main.infrastructure.job.MemberPendingCheckoutJob;
import com.dortero.main.infrastructure.response.CancelMemberPendingCheckoutResponse;
import com.dortero.main.infrastructure.response.MemberCheckinResponse;
import com.dortero.main.infrastructure.response.MemberPendingCheckoutResponse;

import hk.com.elsafen.baselibrary.infrastructure.response.ErrorMessageResponse;
import hk.com.elsafen.baselibrary.infrastructure.response.NetworkTimeoutResponse;
import hk.com.elsafen.baselibrary.module.InjectionSingleton;
import hk.com.elsafen.mem.corelibrary.Base.BaseMemFragmentActivity;
import hk.com.elsafen.mem.corelibrary.CoreServiceSingleton;

import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.BeaconConsumer;
import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.BeaconParser;
import org.altbeacon.beacon.Identifier;
import org.altbeacon.beacon.MonitorNotifier;
import org.altbeacon.beacon.RangeNotifier;
import org.altbeacon.beacon.Region;

public class DorteroBottomNavActivity extends BaseMemFragmentActivity  implements BeaconConsumer {

    DrawerLayout drawerLayout;
    private NavigationView navigationView;
    FrameLayout flFooter;
    RelativeLayout replaceLayout;
    String TAG = "DorteroBottomNavActivity";
    Toast toast;
    private BeaconManager beaconManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.isUnregisterEventBusOnPause = false;

        eventBus.register(this);

        loadLocale();

        setContentView(R.layout.activity_quamnet_bottom_nav);

        replaceLayout = findViewById(R.id.replace_layout);
        flFooter = findViewById(R.id.fl_footer);

        View bottomBar = CoreServiceSingleton.getInstance().getBottomNavigationBar(this);
        flFooter.addView(bottomBar);

        CoreServiceSingleton.getInstance().notifyActivityCreated(DorteroBottomNavActivity.this);

        initView();
        bindAction();

        // Must be set before any path reaches initBeaconDetection, because the ranging and
        // monitoring regions and both notifiers compare against it.
        beaconIdentifier = Identifier.parse("8A20747FD4AF4C8D8EABF025EB476C14");
        // On the first launch the statement dialog runs first, and its OK button starts the same
        // permission request and clears this flag.
        if(DorteroDataSingleton.getInstance().isShouldShowLocationPermissionDialog())
        {
            showRequestPermissionDialog();
        }
        else
        {
            requestBeaconDetectionPermissions();
        }
        DorteroCommonFunction.clearTempUploadFile(getActivity());
        // Opens the inbox item of a push tapped while the app was not running, stored by the launcher.
        DorteroCoreServiceSingleton.getInstance().handlePushNotification();
    }

    @Override
    public void onResume() {
        super.onResume();

        if (getIntent() != null) {
            getIntent().getExtras();
        }

        // beaconManager stays null until the permission chain reaches initBeaconDetection, so
        // before that this does nothing.
        resumeBeaconDetection();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unbinding stops the scanning callbacks into this activity once it is gone.
        removeBeaconDetection();
    }

    private void initView() {
        drawerLayout = findViewById(R.id.drawerLayout);
        navigationView = findViewById(R.id.navigation_view);
    }

    private void bindAction() {
        // The drawer is kept closed and can't be opened by swiping.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
    }

    private void initBeaconDetection() {
        beaconManager = BeaconManager.getInstanceForApplication(this);

        // A 1050 ms scan with no pause between scans means scanning runs continuously in both
        // foreground and background, and the range callback fires about once every 1.05 s.
        beaconManager.setBackgroundScanPeriod(1050L);
        beaconManager.setBackgroundBetweenScanPeriod(0L);
        beaconManager.setForegroundScanPeriod(1050L);
        beaconManager.setForegroundBetweenScanPeriod(0L);

        // iBeacon layout
        beaconManager.getBeaconParsers().add(new BeaconParser().
                setBeaconLayout("m:2-3=0215,i:4-19,i:20-21,i:22-23,p:24-24"));

        // In the AltBeacon layout syntax, m:2-3=0215 matches the iBeacon prefix, i:4-19 is the
        // 16-byte id1, i:20-21 and i:22-23 are id2 and id3 (major and minor, read back below), and
        // p:24-24 is the power byte. The parser must be added before bind, which calls
        // onBeaconServiceConnect once the scanning service connects.
        beaconManager.bind(this);

    }

    private void resumeBeaconDetection() {
        if(beaconManager != null) beaconManager.bind(this);
    }

    public void removeBeaconDetection() {
        if(beaconManager != null) beaconManager.unbind(this);
    }

    /**
     * The requests run one at a time: fine location under code 1, then background location under
     * code 2, then detection starts. Below API 23 none of the branches runs, so detection is never
     * started from here.
     */
    private void requestBeaconDetectionPermissions() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            if(PackageManager.PERMISSION_GRANTED != checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)) {
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
            }
            else if(PackageManager.PERMISSION_GRANTED != checkSelfPermission(Manifest.permission.ACCESS_BACKGROUND_LOCATION))  {
                requestPermissions(new String[]{Manifest.permission.ACCESS_BACKGROUND_LOCATION}, 2);
            }
            else  {
                initBeaconDetection();
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int resultCode, @NonNull String permissions[],
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(resultCode, permissions, grantResults);
        // Code 1 goes on only when the permission was granted, so a denial ends the chain. Code 2
        // starts detection whatever the answer, so a denied background permission still leaves
        // foreground scanning running.
        switch (resultCode) {
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    Log.d(TAG, "fine location permission granted");
                    requestBeaconDetectionPermissions();
                }
                break;
            case 2:
                initBeaconDetection();
                break;
        }
    }

    Identifier beaconIdentifier;
    /**
     * Major and minor of the beacon that started the current check-in, kept so that
     * requestMemberCheckIn can send them once the cancel response arrives.
     */
    String beaconMajor;
    String beaconMinor;
    @Override
    public void onBeaconServiceConnect() {
        // onResume binds again on every resume, so the old notifiers are removed here before new
        // ones are added; without this, each reconnect would add another copy and fire check-in
        // logic more than once.
        beaconManager.removeAllRangeNotifiers();
        RangeNotifier rangeNotifier = new RangeNotifier() {
            @Override
            public void didRangeBeaconsInRegion(Collection<Beacon> beacons, Region region) {
                // Each ranging cycle delivers every beacon seen in the region, and any of them
                // that matches beaconIdentifier is checked.
                if (beacons.size() > 0) {
                    Iterator iterator = beacons.iterator();
                    while (iterator.hasNext()) {
                        Beacon beacon = (Beacon) iterator.next();
                        if(beacon.getId1().equals(beaconIdentifier)){
                            Log.d(TAG, "Beacon Detected: " + beacon.getBluetoothAddress());
                            // only a close beacon triggers check in
                            if(beacon.getRssi() > -70 && !isCheckedIn && !isCheckInInProgress) {
                                // The flag is set before the job is queued, so the next ranging
                                // cycle, about a second later, can't start a second sequence while
                                // this one waits for its responses. For example, RSSI -65 passes
                                // the -70 threshold but -75 does not.
                                isCheckInInProgress = true;
                                beaconMajor = beacon.getId2().toString();
                                beaconMinor = beacon.getId3().toString();
                                requestCancelMemberPendingCheckOut();
                            }
                        }
                    }
                }
            }
        };

        beaconManager.removeAllMonitorNotifiers();
        MonitorNotifier monitorNotifier = new MonitorNotifier() {
            @Override
            public void didEnterRegion(Region region) {
                Log.d(TAG, "Beacon Enters Region: " + region.getId1());
                region.getId1().equals(beaconIdentifier);
            }

            @Override
            public void didExitRegion(Region region) {
                Log.d(TAG, "Beacon Exit Region: " + region.getId1());
                // Leaving the region queues a pending checkout rather than a checkout; its
                // response handler clears isCheckedIn.
                if(region.getId1().equals(beaconIdentifier)) {
                    requestMemberPendingCheckOut();
                }
            }

            @Override
            public void didDetermineStateForRegion(int i, Region region) {
            }
        };

        try
        {
            // Only id1 is given and major and minor are null, so any beacon with this UUID
            // matches, whatever its major and minor.
            beaconManager.startRangingBeaconsInRegion(new Region("myRangingUniqueId", beaconIdentifier, null, null));
            beaconManager.addRangeNotifier(rangeNotifier);

            beaconManager.startMonitoringBeaconsInRegion(new Region("myMonitoringUniqueId", beaconIdentifier, null, null));
            beaconManager.addMonitorNotifier(monitorNotifier);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    // member check in / checkout
    private void requestCancelMemberPendingCheckOut(){
        // First step of check-in: the response decides whether a check-in follows.
        InjectionSingleton.getJobManager().addJobInBackground(new CancelMemberPendingCheckoutJob());
    }

    private void requestMemberPendingCheckOut() {
        InjectionSingleton.getJobManager().addJobInBackground(new MemberPendingCheckoutJob());
    }

    private void requestMemberCheckIn() {
        //major minor string
        InjectionSingleton.getJobManager().addJobInBackground(new MemberCheckinJob(beaconMajor, beaconMinor));
    }

    boolean isCheckedIn = false;
    /** True from queuing the cancel job until the check-in sequence gets its last response. */
    volatile boolean isCheckInInProgress = false;
    /**
     * Only a failed cancel with the error code NO_PENDING_CHECKOUT goes on to check in, and it
     * leaves isCheckInInProgress set until the check-in response arrives. Any other answer ends
     * the sequence here. A successful cancel returns true from getsuccess, so getError_code is not
     * read in that case.
     */
    public void onEventMainThread(CancelMemberPendingCheckoutResponse cancelMemberPendingCheckoutResponse) {
        if(!cancelMemberPendingCheckoutResponse.getsuccess() && cancelMemberPendingCheckoutResponse.getError_code().equals("NO_PENDING_CHECKOUT")) {
            requestMemberCheckIn();
        }
        else {
            isCheckInInProgress = false;
        }
    }

    /**
     * A success or NOT_YET_CHECK_IN both clear isCheckedIn, so the next close beacon can start a
     * fresh check-in. Any other error leaves the state unchanged.
     */
    public void onEventMainThread(MemberPendingCheckoutResponse memberPendingCheckoutResponse) {
        if (memberPendingCheckoutResponse.getsuccess()) {
            isCheckedIn = false;
        }
        else {
            if (memberPendingCheckoutResponse.getError_code().equals("NOT_YET_CHECK_IN")) {
                isCheckedIn = false;
            }
        }
    }

    /**
     * The check-in response always ends the sequence, but only success marks the member as checked
     * in. After a failure the next ranging cycle can try again.
     */
    public void onEventMainThread(MemberCheckinResponse memberCheckinResponse) {
        isCheckInInProgress = false;
        if(memberCheckinResponse.getsuccess()){
            isCheckedIn = true;
        }
    }

    // A cancel or check-in request that fails posts one of these instead of its response.
    @Override
    public void onEventMainThread(NetworkTimeoutResponse event) {
        super.onEventMainThread(event);
        // Without this reset a timed-out request would leave the flag set and block every later
        // check-in.
        isCheckInInProgress = false;
    }

    @Override
    public void onEventMainThread(ErrorMessageResponse event) {
        super.onEventMainThread(event);
        // Same reset as for a timeout, so a server error also lets the next close beacon retry.
        isCheckInInProgress = false;
    }

    public void showToastOnUIThread(final String message) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Cancelling the previous toast makes a quick second message replace the first
                // instead of queuing behind it.
                if (toast!=null){
                    toast.cancel();
                }
                toast = Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT);
                toast.show();
            }
        });
    }

    private void showRequestPermissionDialog()
    {
        Locale currentLocale = DorteroCommonFunction.getCurrentLocaleByLanguage(getActivity());
        BasicSystemSettingInfoView locationStatusSetting = DorteroDataSingleton.getInstance().getAppSettings().getlocation_statement();
        AlertDialog.Builder builder = new AlertDialog.Builder(DorteroBottomNavActivity.this, R.style.BasicAlertDialogTheme);
        // Locales are compared by identity with the singleton's instances. Any other locale
        // object, even an equal one, falls through to getvalue_tc().
        if(currentLocale == DorteroDataSingleton.getInstance().EnglishLocale)
        {
            builder.setMessage(locationStatusSetting.getvalue_en());
        }
        else if(currentLocale == DorteroDataSingleton.getInstance().SimplifiedChineseLocale)
        {
            builder.setMessage(locationStatusSetting.getvalue_sc());
        }
        else
        {
            builder.setMessage(locationStatusSetting.getvalue_tc());
        }

        // The dialog can't be cancelled, so it only closes through OK, and the permission request
        // always follows.
        builder.setCancelable(false);
        builder.setPositiveButton(getString(R.string.dortero_common_ok), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                requestBeaconDetectionPermissions();
                // Once cleared, later onCreate calls skip the dialog and go straight to the
                // permission request.
                DorteroDataSingleton.getInstance().setShouldShowLocationPermissionDialog(false);
            }
        });

        AlertDialog alert = builder.create();
        alert.show();
    }
}
