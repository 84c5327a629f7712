/*
 * Base for event-driven dialogs. Each one registers itself on the EventBus when constructed and
 * unregisters when the user cancels it or when dismissDialog is called. A subclass must call
 * setupDialog with a layout before show or dismissDialog, because both use the dialog that
 * setupDialog creates. showProgressDialog and cancelProgressDialog manage a separate progress
 * dialog obtained from DataSingleton.
 */
package hk.com.elsafen.baselibrary.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.WindowManager;

import de.greenrobot.event.EventBus;

import hk.com.elsafen.baselibrary.DataSingleton;
import hk.com.elsafen.baselibrary.R;

public abstract class BaseDialog {
    Activity activity;
    Dialog dialog;
    EventBus eventBus;
    ProgressDialog progressDialog;

    public BaseDialog(Activity activity, EventBus eventBus) {
        this.activity = activity;
        this.eventBus = eventBus;
        // Registration starts at construction, so an instance receives events even before it is
        // shown, and it stays registered until it is cancelled or dismissDialog runs.
        eventBus.register(this);
    }

    protected void setupDialog(int resource){
        dialog = new Dialog(activity, android.R.style.Theme_Holo_Light_NoActionBar);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The transparent background and the cleared dim flag leave only the layout's own drawing
        // on screen, with the activity behind it undimmed.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        dialog.setContentView(resource);
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                eventBus.unregister(BaseDialog.this);
            }
        });
    }

    public Dialog show(){
        // The animation is set before dialog.show so that it applies to this showing.
        dialog.getWindow().getAttributes().windowAnimations = R.style.CustomAnimations_grow;
        dialog.show();
        return dialog;
    }

    /**
     * EventBus register needs at least one onEvent method on the subscriber, and this empty
     * handler gives every subclass one.
     */
    public void onEventMainThread(BaseDialog baseDialog){
    }

    protected void showProgressDialog() {
        progressDialog = DataSingleton.getInstance().showDialog(activity);
    }

    protected void cancelProgressDialog() {
        // The null check covers calls made before showProgressDialog has ever run.
        if (progressDialog != null) {
            progressDialog.cancel();
        }
    }

    protected void dismissDialog(){
        eventBus.unregister(this);
        dialog.dismiss();
    }

}
