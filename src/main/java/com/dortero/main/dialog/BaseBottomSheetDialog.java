/*
 * Base for bottom sheet dialogs that take part in an EventBus. The constructor registers the
 * instance, and a subclass constructor must then call setupDialog with a layout. setupDialog
 * builds the BottomSheetDialog, inflates the layout and runs the initView, bindData and bindEvent
 * hooks in that order. show only displays the dialog built there, so calling it before setupDialog
 * fails on a null dialog. Closing through dismissDialog or any other dismissal removes this
 * instance from the bus.
 */
package com.dortero.main.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import de.greenrobot.event.EventBus;

import hk.com.elsafen.baselibrary.DataSingleton;
import hk.com.elsafen.baselibrary.dialog.BaseDialog;

public abstract class BaseBottomSheetDialog {
    Activity activity;
    EventBus eventBus;
    Dialog dialog;
    ProgressDialog progressDialog;

    public BaseBottomSheetDialog(Activity activity, EventBus eventBus) {
        this.activity = activity;
        this.eventBus = eventBus;
        // The bus holds this instance from construction onward. Closing the dialog in any way
        // unregisters it.
        this.eventBus.register(this);
    }

    /**
     * Returns the shown Dialog so the caller can keep it or close it.
     */
    public Dialog show() {
        dialog.show();

        return dialog;
    }

    protected void setupDialog(int layoutId) {
        dialog = new BottomSheetDialog(activity);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                // dismissDialog has already unregistered before its dismiss reaches this listener,
                // so this check stops a second unregister.
                if (eventBus.isRegistered(BaseBottomSheetDialog.this)) {
                    eventBus.unregister(BaseBottomSheetDialog.this);
                }
            }
        });

        View view = activity.getLayoutInflater().inflate(layoutId, null);
        dialog.setContentView(view);

        // The hooks run after setContentView so subclasses can look up views in the inflated tree.
        // bindEvent comes last because it wires listeners to the views found in initView.
        initView(view);
        bindData();
        bindEvent();
    }

    protected void initView(View view) {
    }

    protected void bindData() {
    }

    protected void bindEvent() {
    }

    protected void showProgressDialog() {
        // Each call replaces the stored reference, so only the latest progress dialog can be
        // cancelled here.
        progressDialog = DataSingleton.getInstance().showDialog(activity);
    }

    protected void cancelProgressDialog() {
        // Null when showProgressDialog was never called.
        if (progressDialog != null) {
            progressDialog.cancel();
        }
    }

    protected void dismissDialog() {
        eventBus.unregister(this);
        dialog.dismiss();
    }

    /**
     * This EventBus finds subscribers by their onEvent method names and rejects registering an
     * object that has none. This empty handler lets the constructor's register call succeed for
     * subclasses that declare no handler of their own.
     */
    public void onEventMainThread(BaseDialog event) {
    }
}
