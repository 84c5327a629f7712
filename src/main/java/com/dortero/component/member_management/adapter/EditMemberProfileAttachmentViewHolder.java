/*
 * Holds one attachment row, finding its container, bin icon, attachment image and label once per
 * holder.
 */
package com.dortero.component.member_management.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.dortero.component.R;

class EditMemberProfileAttachmentViewHolder extends RecyclerView.ViewHolder {
    public final View mView;
    Object mInfo;
    private ConstraintLayout clAttachment;
    private ImageView ivBin;
    private ShapeableImageView ivAttachment;
    private TextView tvAttachment;

    public EditMemberProfileAttachmentViewHolder(@NonNull View view) {
        super(view);
        mView = view;
        clAttachment = mView.findViewById(R.id.cl_attachment);
        ivBin = mView.findViewById(R.id.iv_bin);
        ivAttachment = mView.findViewById(R.id.iv_attachment);
        tvAttachment = mView.findViewById(R.id.tv_attachment);
    }

    public void onBind(Activity activity, Object info) {
        mInfo = info;

        // Listeners are set again on every bind and replace those from the previous item, so a
        // recycled row never acts on the item it showed before. The bin icon and the whole
        // attachment block each get their own handler.
        ivBin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        clAttachment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }
}
