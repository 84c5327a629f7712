package com.dortero.component.event.viewholder;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.R;
import com.dortero.component.common.adapter.PhotoItemAdapter;
import com.dortero.component.infrastructure.response.responseObject.EventFileInfoView;

import java.util.ArrayList;
import java.util.List;

/**
 * Row that holds a horizontal nested list of the event's photo and video files.
 */
public class EventRelatedPhotoVideoViewHolder extends RecyclerView.ViewHolder {

    //region View
    public final View mView;

    private RecyclerView rvPhoto;
    //endregion

    public List<EventFileInfoView> mInfo = new ArrayList<EventFileInfoView>();

    public EventRelatedPhotoVideoViewHolder(View view) {
        super(view);
        mView = view;

        initView();
    }

    private void initView() {
        rvPhoto = (RecyclerView) mView.findViewById(R.id.rv_photo);
    }

    /**
     * Each bind builds a new layout manager and adapter for the given list. mInfo refers to that
     * same list object.
     */
    public void onBind(Activity activity, List<EventFileInfoView> photos) {
        mInfo = photos;

        // Horizontal, with reverseLayout false, so the first photo sits at the start edge.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false);
        rvPhoto.setLayoutManager(layoutManager);

        PhotoItemAdapter adapter = new PhotoItemAdapter(activity, photos);
        rvPhoto.setAdapter(adapter);

        mView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    @Override
    public String toString() {
        return "";
    }
}
