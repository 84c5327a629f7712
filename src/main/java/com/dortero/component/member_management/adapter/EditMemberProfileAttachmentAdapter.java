/*
 * Lists profile attachments in a RecyclerView, using one row layout per item and passing the
 * activity and the item at each position to EditMemberProfileAttachmentViewHolder.onBind.
 */
package com.dortero.component.member_management.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.R;

import java.util.List;

public class EditMemberProfileAttachmentAdapter extends RecyclerView.Adapter<EditMemberProfileAttachmentViewHolder> {
    Activity activity;
    List<Object> mValues;

    public EditMemberProfileAttachmentAdapter(Activity activity, List<Object> mValues) {
        this.activity = activity;
        // The activity is kept for the view holders, and the list is kept by reference, so changes
        // to it show only after the adapter is notified.
        this.mValues = mValues;
    }

    public static EditMemberProfileAttachmentViewHolder newInstance(ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches rows itself; passing the parent
        // still supplies its layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_edit_member_profile_attachment, parent, false);
        return new EditMemberProfileAttachmentViewHolder(view);
    }

    @NonNull
    @Override
    public EditMemberProfileAttachmentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return newInstance(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull EditMemberProfileAttachmentViewHolder holder, int position) {
        holder.onBind(activity, mValues.get(position));
    }

    @Override
    public int getItemCount() {
        return mValues.size();
    }
}
