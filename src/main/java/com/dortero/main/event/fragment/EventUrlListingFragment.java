/*
 * Shows a read-only list of an event's URLs in a vertical RecyclerView under a toolbar titled
 * "URL". The first call to onCreateView builds the screen: it parses the event passed as JSON in
 * the arguments, adds the shared toolbar, finds the list view, attaches the adapter and fills
 * urlList. Later calls return the cached savedView without repeating any of that setup. The
 * adapter is given the same urlList object, and updateUrlList refills that list in place and then
 * notifies the adapter. EventAttachedUrlEvent messages of type View_Url open the chosen entry
 * through showUrl.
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
import com.dortero.component.event.adapter.EventDetailURLAdapter;
import com.dortero.component.event.eventbus.EventAttachedUrlEvent;
import com.dortero.component.infrastructure.response.responseObject.EventInfoView;
import com.dortero.main.DorteroCoreServiceSingleton;
import com.dortero.main.DorteroFragment;
import com.dortero.main.R;
import com.dortero.main.SimpleTitleBar;

import hk.com.elsafen.baselibrary.CommonFunction;

import java.util.ArrayList;
import java.util.List;

public class EventUrlListingFragment extends DorteroFragment {

    View toolbar;
    ViewGroup toolbarFrame;

    private RecyclerView rvUrl;
    EventInfoView eventInfoView;

    /**
     * The adapter is built over this same list object, and updateUrlList clears and refills it in
     * place rather than assigning a new list.
     */
    List<FileDataInfo> urlList = new ArrayList<>();
    EventDetailURLAdapter eventDetailURLAdapter;


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;
        // Reusing savedView skips all setup, so the arguments are parsed, the toolbar is added and
        // the adapter is created only on the first creation.
        if (savedView != null) {
            view = savedView;
        } else {
            // Must run before bindData, because updateUrlList reads eventInfoView.
            retrieveArgments();
            view = inflater.inflate(R.layout.event_url_listing, container, false);
            toolbar = DorteroCoreServiceSingleton.getInstance().getFragmentToolbar(getActivity());
            toolbarFrame = (ViewGroup) view.findViewById(R.id.fl_toolbar_frame);
            toolbarFrame.addView(toolbar);
            ((SimpleTitleBar) toolbar).setTitleVisible("URL");
            // Must run before bindData so that rvUrl is set when the layout manager and adapter
            // are attached.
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

    private void retrieveArgments()
    {
        if(getArguments() != null)
        {
            String eventInfoViewStr = getArguments().getString("eventInfoView");
            eventInfoView = CommonFunction.fromJson(eventInfoViewStr, EventInfoView.class);
        }
    }

    private void initView(View view)
    {
        rvUrl = (RecyclerView) view.findViewById(R.id.rv_url);
    }

    private void bindData()
    {
        // The first call creates the adapter over urlList, and later calls only notify it. In both
        // cases updateUrlList then refills the list and notifies again.
        if(eventDetailURLAdapter == null)
        {
            rvUrl.setLayoutManager(new LinearLayoutManager(getContext()));
            eventDetailURLAdapter = new EventDetailURLAdapter(getActivity(), urlList, false);
            rvUrl.setAdapter(eventDetailURLAdapter);
        }
        else
        {
            eventDetailURLAdapter.notifyDataSetChanged();
        }
        updateUrlList();
    }

    private void bindEvent()
    {

    }

    private void updateUrlList()
    {
        // When the event has no URL list, urlList keeps its current contents, which on the first
        // fill means an empty list.
        if(eventInfoView.geturls() != null)
        {
            urlList.clear();
            for(String url: eventInfoView.geturls())
            {
             urlList.add(convertToFileDataInfo(url));
            }
            eventDetailURLAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Turns each URL string into a Url-type FileDataInfo that uses the raw URL as both its link
     * and its displayed name, with deletion turned off.
     */
    private FileDataInfo convertToFileDataInfo(String urlStr)
    {
        FileDataInfo fileDataInfo = new FileDataInfo(FileDataInfo.InfoType.Url, "");
        fileDataInfo.setFileUrl(urlStr);
        fileDataInfo.setFileName(urlStr);
        fileDataInfo.setAllowDelete(false);

        return fileDataInfo;
    }


    public void onEventMainThread(EventAttachedUrlEvent event) {
        // Only View_Url events do anything here; they pass the selected entry's URL and the host
        // activity to showUrl.
        switch (event.getEventType()) {
            case View_Url:
                showUrl(getActivity(), event.getInfo().getFileUrl());
        }
    }
}
