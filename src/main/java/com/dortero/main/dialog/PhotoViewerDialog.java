/*
 * Bottom sheet that asks whether to save a photo. The constructor builds it from the save-photo
 * layout through the base setup. The yes button posts a SavePhotoEvent with an empty string on the
 * dialog's bus and then closes; cancel only closes.
 */
package com.dortero.main.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dortero.main.R;
import com.dortero.main.eventbus.SavePhotoEvent;

import de.greenrobot.event.EventBus;

public class PhotoViewerDialog extends BaseBottomSheetDialog {
    private TextView tvViewPhotoViewerTitle;
    private Button btPhotoViewerYes;
    private Button btPhotoViewerCancel;

    public PhotoViewerDialog(Activity activity, EventBus eventBus) {
        super(activity, eventBus);
        // Must come after super, which sets the activity and bus that setupDialog and the click
        // handlers use.
        setupDialog(R.layout.view_save_photo_option);
    }

    @Override
    protected void initView(View view) {
        tvViewPhotoViewerTitle = view.findViewById(R.id.tv_view_photo_viewer_title);
        btPhotoViewerYes = view.findViewById(R.id.bt_photo_viewer_yes);
        btPhotoViewerCancel = view.findViewById(R.id.bt_photo_viewer_cancel);
    }

    @Override
    protected void bindData() {

    }

    @Override
    protected void bindEvent() {
        btPhotoViewerYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posted on the bus passed to the constructor, before dismissDialog unregisters
                // this instance.
                eventBus.post(new SavePhotoEvent(""));
                dismissDialog();
            }
        });

        btPhotoViewerCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });
    }
}
