/*
 * Handles a tapped notification: it copies the subject_id and subject_type extras into the stored
 * notification data, routes the tap and finishes at once. If the core service has not started, the
 * launcher is opened with the data already stored. If the current fragment is absent or resumed,
 * the core service handles the push now. Otherwise the launcher is started again.
 */
package com.dortero.main;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import hk.com.elsafen.mem.corelibrary.Base.BaseMemFragment;

public class NotificationActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification);

        if (getIntent()!=null && getIntent().getExtras()!=null) {
            // Replaces any stored notification data. No inbox id is set on this path, so the data
            // carries only the subject fields.
            DorteroNotificationData data = new DorteroNotificationData();
            String subject_id = getIntent().getExtras().getString("subject_id");
            String subject_type = getIntent().getExtras().getString("subject_type");

            data.setSubject_id(subject_id);
            data.setSubject_type(subject_type);

            DorteroDataSingleton.getInstance().setNotificationData(data);
        }

        if (!DorteroCoreServiceSingleton.isInitialized()) {
            startActivity(new Intent(this, DorteroLauncherActivity.class));
        } else if (DorteroCoreServiceSingleton.getInstance().getCurrentFragment() == null
                || ((BaseMemFragment) (DorteroCoreServiceSingleton.getInstance().getCurrentFragment())).getFragmentLifecycleStatus().equals("Resume")) {
            //如果當前Fragment還是Resume
            DorteroCoreServiceSingleton.getInstance().handlePushNotification();
        } else {
            //如果當前Fragment不知啥時候給Pause了
            startActivity(new Intent(this, DorteroLauncherActivity.class));
        }

        // Runs after every branch, so this activity never stays on screen.
        finish();
    }
}
