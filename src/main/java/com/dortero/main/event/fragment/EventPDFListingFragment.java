/*
 * Lists the PDF attachments of one event. The event arrives as JSON in the "eventInfoView"
 * argument and is read once, when the view is first built. Its files are narrowed to those typed
 * exactly "application/pdf", and each is turned into a FileDataInfo carrying the URL and a caption
 * in the current language. They are then shown in a vertical list. An EventAttachedPDFEvent of
 * type View_Pdf opens the chosen file's URL with showPdf.
 */
package com.dortero.main.event.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.common.model.FileDataInfo;
import com.dortero.component.event.adapter.EventAttachedPDFAdapter;
import com.dortero.component.event.eventbus.EventAttachedPDFEvent;
import com.dortero.component.infrastructure.response.responseObject.EventFileInfoView;
import com.dortero.component.infrastructure.response.responseObject.EventInfoView;
import com.dortero.component.infrastructure.response.responseObject.FileInfoView;
import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.DorteroCoreServiceSingleton;
import com.dortero.main.DorteroDataSingleton;
import com.dortero.main.DorteroFragment;
import com.dortero.main.R;
import com.dortero.main.SimpleTitleBar;

import hk.com.elsafen.baselibrary.CommonFunction;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class EventPDFListingFragment extends DorteroFragment {


    /**
     * Parsed from the arguments. getPDFList dereferences it without a null check, so the fragment
     * needs an "eventInfoView" argument.
     */
    EventInfoView eventInfoView;

    /**
     * Shared with the adapter; it is refilled in place rather than replaced.
     */
    List<FileDataInfo> pdfList = new ArrayList<>();
    private RecyclerView rvPdf;
    EventAttachedPDFAdapter eventAttachedPDFAdapter;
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

            view = inflater.inflate(R.layout.event_pdf_listing, container, false);

            toolbar = DorteroCoreServiceSingleton.getInstance().getFragmentToolbar(getActivity());
            toolbarFrame = (ViewGroup) view.findViewById(R.id.fl_toolbar_frame);
            toolbarFrame.addView(toolbar);
            ((SimpleTitleBar) toolbar).setTitleVisible("PDF");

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
        rvPdf = (RecyclerView) view.findViewById(R.id.rv_pdf);
    }

    private void bindData() {
        // The adapter is created once around pdfList; the list is filled right after by
        // updatePDFList.
        if (eventAttachedPDFAdapter == null) {

            rvPdf.setLayoutManager(new LinearLayoutManager(getContext()));
            eventAttachedPDFAdapter = new EventAttachedPDFAdapter(getActivity(), pdfList);
            rvPdf.setAdapter(eventAttachedPDFAdapter);

        } else {

            eventAttachedPDFAdapter.notifyDataSetChanged();
        }

        updatePDFList();
    }

    private void bindEvent() {

    }

    private void updatePDFList() {
        // Clearing first means repeated calls rebuild the list instead of adding duplicates.
        pdfList.clear();

        for (EventFileInfoView fileInfoView : getPDFList()) {

            pdfList.add(convertToFileDataInfo(fileInfoView));
        }


        eventAttachedPDFAdapter.notifyDataSetChanged();
    }

    private List<EventFileInfoView> getPDFList() {

        List<EventFileInfoView> fileInfoViewList = new ArrayList<>();

        // A null file list gives an empty result, so the screen shows no rows.
        if (eventInfoView.getevent_files() != null) {
            for (EventFileInfoView eventFileInfoView : eventInfoView.getevent_files()) {

                // The match is exact and case-sensitive, so a type such as "application/PDF" is
                // left out.
                if (eventFileInfoView.getfile().getfile_type().equals("application/pdf")) {
                    fileInfoViewList.add(eventFileInfoView);
                }
            }

        }
        return fileInfoViewList;
    }

    private FileDataInfo convertToFileDataInfo(EventFileInfoView fileInfoView) {
        FileInfoView fView = fileInfoView.getfile();
        // The item id is the event file's event_files_id, not the inner file's id.
        FileDataInfo fileDataInfo = new FileDataInfo(FileDataInfo.InfoType.PDF, fileInfoView.getevent_files_id());
        fileDataInfo.setFileUrl(fView.getfile_url());

        Locale currentLocale = DorteroCommonFunction.getCurrentLocaleByLanguage(getActivity());
        String name = "";
        // Locales are compared with ==, by reference. Only the exact English or Traditional
        // Chinese Locale objects held by the data singleton pick those captions; any other locale,
        // including an equal but separate instance, falls through to the Simplified Chinese
        // caption.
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
     * Only View_Pdf is handled; other event types do nothing.
     */
    public void onEventMainThread(EventAttachedPDFEvent event) {
        switch (event.getEventType()) {
            case View_Pdf:
                showPdf(getActivity(), event.getInfo().getFileUrl());
                break;
        }
    }
}
