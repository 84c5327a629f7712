/*
 * Shows the image attachments of one event in a three-column grid. The event is read from the
 * "eventInfoView" JSON argument on first view creation. Files typed exactly "image/png" or
 * "image/jpeg" become Photo FileDataInfo items, with a caption chosen by the current language.
 * Tapping an item, reported as an EventPhotoListingItemEvent, rebuilds the same filtered list and
 * opens an album. The album gets parallel URL and caption lists and starts at the tapped photo.
 */
package com.dortero.main.event.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.common.model.FileDataInfo;
import com.dortero.component.infrastructure.response.responseObject.EventFileInfoView;
import com.dortero.component.infrastructure.response.responseObject.EventInfoView;
import com.dortero.component.infrastructure.response.responseObject.FileInfoView;
import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.DorteroCoreServiceSingleton;
import com.dortero.main.DorteroDataSingleton;
import com.dortero.main.DorteroFragment;
import com.dortero.main.R;
import com.dortero.main.SimpleTitleBar;
import com.dortero.main.event.adapter.EventPhotoListingItemAdapter;
import com.dortero.main.event.eventbus.EventPhotoListingItemEvent;

import hk.com.elsafen.baselibrary.CommonFunction;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class EventPhotoListingFragment extends DorteroFragment {

    private RecyclerView rvPhoto;
    EventPhotoListingItemAdapter eventPhotoListingItemAdapter;

    /**
     * Parsed from the arguments. getPhotoList dereferences it without a null check, so an
     * "eventInfoView" argument is required.
     */
    EventInfoView eventInfoView;

    /**
     * Backing list given to the adapter; it is always refilled in place.
     */
    List<FileDataInfo> photoList = new ArrayList<>();
    View toolbar;

    ViewGroup toolbarFrame;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = null;

        if (savedView != null) {
            view = savedView;
        } else {

            retrieveArgments();

            view = inflater.inflate(R.layout.event_photo_listing, container, false);



            toolbar = DorteroCoreServiceSingleton.getInstance().getFragmentToolbar(getActivity());
            toolbarFrame = (ViewGroup) view.findViewById(R.id.fl_toolbar_frame);
            toolbarFrame.addView(toolbar);
            ((SimpleTitleBar)toolbar).setTitleVisible(getString(R.string.event_detail_event_photo));

            initView(view);
            bindData();
            bindEvent();

            savedView = view;
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    private void retrieveArgments() {
        if (getArguments() != null) {
            eventInfoView = CommonFunction.fromJson(getArguments().getString("eventInfoView"), EventInfoView.class);
        }
    }

    private void initView(View view) {
        rvPhoto = (RecyclerView) view.findViewById(R.id.rv_photo);
    }

    private void bindData() {
        if (eventPhotoListingItemAdapter == null) {

            // Three photos per row.
            rvPhoto.setLayoutManager(new GridLayoutManager(getContext(), 3));
            eventPhotoListingItemAdapter = new EventPhotoListingItemAdapter(getActivity(), photoList);
            rvPhoto.setAdapter(eventPhotoListingItemAdapter);
        } else {
            eventPhotoListingItemAdapter.notifyDataSetChanged();
        }

        updatePhotoList();
    }

    private void bindEvent() {

    }

    private void updatePhotoList() {
        // Cleared before refilling, so calling this again does not duplicate photos.
        photoList.clear();

        for (EventFileInfoView fileInfoView : getPhotoList()) {
            photoList.add(convertToFileDataInfo(fileInfoView));
        }

        eventPhotoListingItemAdapter.notifyDataSetChanged();
    }

    private List<EventFileInfoView> getPhotoList() {

        List<EventFileInfoView> fileInfoViewList = new ArrayList<>();
        // A null file list yields no photos.
        if (eventInfoView.getevent_files() != null) {
            for (EventFileInfoView eventFileInfoView : eventInfoView.getevent_files()) {

                // Only these two exact, case-sensitive types count as photos; "image/gif" or
                // "image/JPEG" are skipped.
                if (eventFileInfoView.getfile().getfile_type().equals("image/png") || eventFileInfoView.getfile().getfile_type().equals("image/jpeg")) {
                    fileInfoViewList.add(eventFileInfoView);
                }
            }
        }

        return fileInfoViewList;
    }

    private FileDataInfo convertToFileDataInfo(EventFileInfoView fileInfoView) {
        FileInfoView fView = fileInfoView.getfile();
        // The item id is event_files_id; the tap handler compares against this id to find the
        // starting photo.
        FileDataInfo fileDataInfo = new FileDataInfo(FileDataInfo.InfoType.Photo, fileInfoView.getevent_files_id());
        fileDataInfo.setFileUrl(fView.getfile_url());

        Locale currentLocale = DorteroCommonFunction.getCurrentLocaleByLanguage(getActivity());
        String name = "";
        // Locales are compared by reference, so anything that is not one of the singleton's
        // English or Traditional Chinese instances gets the Simplified Chinese caption.
        if(currentLocale == DorteroDataSingleton.getInstance().EnglishLocale){
            name = fileInfoView.getfile_description_en();
        }else if(currentLocale == DorteroDataSingleton.getInstance().TraditionalChineseLocale){
            name = fileInfoView.getfile_description_tc();
        }else{
            name = fileInfoView.getfile_description_sc();
        }
        fileDataInfo.setFileName(name);
        return fileDataInfo;
    }

    /**
     * Builds URL and caption lists in the same order, so position i in one matches position i in
     * the other. Photos with a null file or null or empty URL are skipped in both lists.
     */
    public void onEventMainThread(EventPhotoListingItemEvent event) {
        Locale currentLocale = DorteroCommonFunction.getCurrentLocaleByLanguage();
        ArrayList<String> photoDetailList = new ArrayList<>();
        ArrayList<String> descriptionList = new ArrayList<>();

        // index counts only photos that were added, so currentItemIndex is a position in
        // photoDetailList. Example: photos A, B with an empty URL, and C; tapping C gives
        // currentItemIndex 1, not 2.
        int index = 0;
        // Stays 0 when no photo's event_files_id matches the tapped file id, so the album opens at
        // the first photo.
        int currentItemIndex = 0;
        for(EventFileInfoView fView : getPhotoList()){
            if(fView.getfile()!=null && fView.getfile().getfile_url()!=null && !fView.getfile().getfile_url().isEmpty()){
                photoDetailList.add(fView.getfile().getfile_url());
                if(currentLocale == DorteroDataSingleton.getInstance().EnglishLocale){
                    descriptionList.add(fView.getfile_description_en());
                }else if(currentLocale == DorteroDataSingleton.getInstance().TraditionalChineseLocale){
                    descriptionList.add(fView.getfile_description_tc());
                }else{
                    descriptionList.add(fView.getfile_description_sc());
                }

                if(event.getInfo().getFile_id().equals(fView.getevent_files_id())){
                    currentItemIndex = index;
                }
                index++;
            }
        }

        showAlbumImageWithCaption(photoDetailList , currentItemIndex , descriptionList);
    }


}
