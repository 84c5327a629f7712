/*
 * Bottom sheet fragment that offers a choice of photo source. onCreateView inflates the pick-photo
 * layout and runs initView, bindData and bindEvent in that order, because the listeners need the
 * views found first. Picking photo or camera posts a PickPhotoDialogClickEvent carrying "Photo" or
 * "Camera" on the shared bus from InjectionSingleton, then closes the fragment. The close icon
 * only closes it.
 */
package com.dortero.main.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.dortero.component.common.eventbus.PrimaryButtonEvent;
import com.dortero.main.R;
import com.dortero.main.common.fragment.BaseBottomSheetDialogFragment;
import com.dortero.main.eventbus.PickPhotoDialogClickEvent;

import hk.com.elsafen.baselibrary.module.InjectionSingleton;

public class PickPhotoDialog extends BaseBottomSheetDialogFragment {
    private ImageView ivDialogClose;
    private RelativeLayout rlPickPhotoPhoto;
    private RelativeLayout rlPickPhotoCamera;
    private RelativeLayout rlPickPhotoVideo;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        retrieveArguments();
        // attachToRoot is false because the fragment machinery adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.dialog_pick_photo, container, false);
        initView(v);
        bindData();
        bindEvent();

        return v;
    }

    private void retrieveArguments() {
    }

    protected void initView(View v) {
        ivDialogClose = v.findViewById(R.id.iv_dialog_close);
        rlPickPhotoPhoto = v.findViewById(R.id.rl_pick_photo_photo);
        rlPickPhotoCamera = v.findViewById(R.id.rl_pick_photo_camera);
    }

    protected void bindData() {
    }

    protected void bindEvent() {
        ivDialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        rlPickPhotoPhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both options post the same event type and are told apart only by the string they
                // carry.
                InjectionSingleton.getEventBus().post(new PickPhotoDialogClickEvent("Photo"));
                dismiss();
            }
        });

        rlPickPhotoCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InjectionSingleton.getEventBus().post(new PickPhotoDialogClickEvent("Camera"));
                dismiss();
            }
        });
    }

    /**
     * Its name makes EventBus deliver PrimaryButtonEvent on the main thread if this fragment is
     * registered. The body does nothing.
     */
    public void onEventMainThread(PrimaryButtonEvent event) {

    }
}
