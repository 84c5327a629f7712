/*
 * Base bottom sheet dialog that applies the BaseBottomSheetDialog theme and subscribes itself to
 * the default EventBus, obtained in onAttach, so that subclasses receive events. The
 * isUnregisterEventBusOnPause flag picks the registration window: either from resume to pause, or
 * from the first resume until dismiss.
 */
package com.dortero.main.common.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.dortero.main.R;

import de.greenrobot.event.EventBus;

public class BaseBottomSheetDialogFragment extends BottomSheetDialogFragment {

    public EventBus eventBus;

    // When true, the event bus is bound to resume/pause; otherwise it is unregistered on dismiss
    public boolean isUnregisterEventBusOnPause = true;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        eventBus = EventBus.getDefault();
    }


    @Override
    public void onResume() {
        super.onResume();

        // With the flag false the fragment stays registered across pauses, so the isRegistered
        // check skips a second registration when it resumes again.
        if (isUnregisterEventBusOnPause || !eventBus.isRegistered(this)) eventBus.register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (isUnregisterEventBusOnPause) eventBus.unregister(this);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);

        // Ends the registration that lasts until dismiss; in the default mode onPause has already
        // unregistered.
        if (!isUnregisterEventBusOnPause) eventBus.unregister(this);
    }

    @Override
    public int getTheme() {
        return R.style.Theme_BaseBottomSheetDialog;
    }


}
