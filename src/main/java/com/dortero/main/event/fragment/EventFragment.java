/*
 * Shows a paged, filterable list of events. On first view creation it registers with the event
 * bus, reads any pending enrolled-only filter from the shared data singleton and sends the first
 * page request, for 20 items, through the core service singleton. Page replies arrive as
 * GetEventListResponse and are appended to eventList, which the adapter reads. Search bar
 * submissions and filter results replace searchEventInfo, store it back in the data singleton and
 * restart paging from page -1. The isRequestingNewPage flag keeps scroll-triggered requests to one
 * at a time until a reply or a pause clears it.
 */
package com.dortero.main.event.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.infrastructure.response.responseObject.EventInfoView;
import com.dortero.component.infrastructure.response.responseObject.SearchEventInfo;
import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.DorteroCoreServiceSingleton;
import com.dortero.main.DorteroDataSingleton;
import com.dortero.main.DorteroFragment;
import com.dortero.main.R;
import com.dortero.main.SimpleTitleBar;
import com.dortero.main.event.adapter.EventAdapter;
import com.dortero.main.event.eventbus.EventFilterEvent;
import com.dortero.main.event.eventbus.EventUpdateListingEvent;
import com.dortero.main.infrastructure.response.GetEventListResponse;
import com.dortero.main.search.SearchBarEvent;
import com.dortero.main.search.SearchBarFilterView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import hk.com.elsafen.baselibrary.CommonFunction;

public class EventFragment extends DorteroFragment {

    private SearchBarFilterView searchBarFilterView;
    EventAdapter eventAdapter;
    private RecyclerView rvEvent;

    /**
     * Page size sent with every request, including the scroll, initial and reload requests.
     */
    private final int ITEMS_OF_PAGE = 20;

    /**
     * The adapter is built on this same list instance, so entries are added, replaced or cleared
     * in place and then announced with notifyDataSetChanged rather than by swapping in a new list.
     */
    List<EventInfoView> eventList = new ArrayList<>();

    /**
     * Last paging value reported by the server, passed back on each request; -1 means nothing has
     * been received yet, and reloadListing sets it back to -1.
     */
    private int receivedPage = -1;
    /**
     * Set when a request is sent and cleared by the page reply handler or onPause, so reaching the
     * bottom again while a request is pending sends nothing.
     */
    private boolean isRequestingNewPage = false;
    /**
     * Set when a successful reply has a null or empty list and sent with later requests; only
     * reloadListing clears it, so it stays true for the rest of the current listing.
     */
    private boolean receivedEmptyPage = false;
    /**
     * Current filter and search text; null means no filter, which checkFilterEmpty treats as
     * empty.
     */
    SearchEventInfo searchEventInfo = null;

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

        // savedView is assigned at the end of the else branch, so registration, the toolbar and
        // the first page request happen once per fragment instance and later calls return the same
        // view.
        if (savedView != null) {
            view = savedView;
        } else {

            // Registration comes before bindData so the reply handler is already subscribed when
            // the first page request goes out.
            setUnregisterEventBusOnPause(false);
            eventBus.register(this);

            // Must run before bindData, because the first request sends whatever searchEventInfo
            // this step sets up.
            retrieveArgments();

            view = inflater.inflate(R.layout.member_event, container, false);


            toolbar = DorteroCoreServiceSingleton.getInstance().getFragmentToolbar(getActivity());
            toolbarFrame = (ViewGroup) view.findViewById(R.id.fl_toolbar_frame);
            toolbarFrame.addView(toolbar);
            ((SimpleTitleBar) toolbar).setTitleVisible(getString(R.string.event_title));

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
        searchBarFilterView.removeFocus();
    }

    @Override
    public void onPause() {
        super.onPause();
        // A page reply that comes while paused is not delivered, so the next scroll may ask again.
        isRequestingNewPage = false;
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


    /**
     * Always clears the stored filter first. The enrolled-only flag is consumed (reset to false)
     * before the filter is built, so it applies to one listing only. The filter has empty name and
     * ids, quota 0 and is_enrolled true. Without the flag, searchEventInfo is not changed here.
     */
    private void retrieveArgments() {
        //Apply the enrolled-only filter when it was requested
        DorteroDataSingleton.getInstance().setSearchEventInfo(null);
        if (DorteroDataSingleton.getInstance().isEventFilterEnrolledOnly()){
            DorteroDataSingleton.getInstance().setEventFilterEnrolledOnly(false);
            searchEventInfo = new SearchEventInfo();
            searchEventInfo.setname("");
            searchEventInfo.sethub_ids(new ArrayList<>());
            searchEventInfo.setquota(0L);
            searchEventInfo.setevent_status_id("");
            searchEventInfo.setevent_category_id("");
            searchEventInfo.setevent_session_end(null);
            searchEventInfo.setevent_session_start(null);
            searchEventInfo.setis_enrolled(true);
            DorteroDataSingleton.getInstance().setSearchEventInfo(searchEventInfo);
            DorteroDataSingleton.getInstance().setEventFilterEnrolledOnly(false);
        }
    }

    private void initView(View view) {
        searchBarFilterView = (SearchBarFilterView) view.findViewById(R.id.searchBarFilterView);
        rvEvent = (RecyclerView) view.findViewById(R.id.rv_event);
    }

    private void bindData() {
        // The adapter is created only once; if it already exists, the list is just redrawn and no
        // new request is sent.
        if (eventAdapter == null) {
            rvEvent.setLayoutManager(new LinearLayoutManager(getContext()));
            eventAdapter = new EventAdapter(getActivity(), eventList , false , "event_listing");
            rvEvent.setAdapter(eventAdapter);
            rvEvent.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    // canScrollVertically(1) is false when the list cannot move further down,
                    // which includes a list shorter than the screen, so any scroll state change at
                    // the end asks for the next page.
                    if (!recyclerView.canScrollVertically(1) && !isRequestingNewPage) {

                        isRequestingNewPage = true;
                        DorteroCoreServiceSingleton.getInstance().requestEventListForWorker(receivedEmptyPage,receivedPage,  searchEventInfo, ITEMS_OF_PAGE);

                    }
                }
            });
            // Initial request, sent with receivedPage -1, receivedEmptyPage false and the filter
            // from retrieveArgments.
            isRequestingNewPage = true;
            DorteroCoreServiceSingleton.getInstance().requestEventListForWorker(receivedEmptyPage,receivedPage,  searchEventInfo, ITEMS_OF_PAGE);
        } else {
            eventAdapter.notifyDataSetChanged();
        }

        // Must match the ID checked in the SearchBarEvent handler, or that handler ignores this
        // bar's events.
        searchBarFilterView.setUniqueID("event_listing");

        updateFilterIcon();
    }


    /**
     * The list is cleared and redrawn before the request, so old results are gone before new pages
     * append. Paging state returns to its start values, so the request below asks from the
     * beginning.
     */
    private void reloadListing() {
        eventList.clear();
        eventAdapter.notifyDataSetChanged();
        receivedPage = -1;
        receivedEmptyPage = false;
        DorteroCoreServiceSingleton.getInstance().requestEventListForWorker(receivedEmptyPage,receivedPage,  searchEventInfo, ITEMS_OF_PAGE);
    }

    private void bindEvent() {

    }

    private void updateFilterIcon() {
        // Shows the plain icon when checkFilterEmpty is true and the active icon otherwise.
        searchBarFilterView.setFilterDrawable(checkFilterEmpty() ? ContextCompat.getDrawable(getActivity(), R.drawable.search_bar_filter) : ContextCompat.getDrawable(getActivity(), R.drawable.search_bar_filter_active));
    }

    /**
     * Only session start, session end, district ids, category id and is_enrolled count as an
     * active filter; name, hub ids, quota and status are not checked. Example: Search_Submit with
     * text "abc" on a null filter builds empty category, null dates and is_enrolled false, so this
     * still returns true.
     */
    private boolean checkFilterEmpty() {
        boolean result = true;
        if (searchEventInfo != null) {
            if (searchEventInfo.getevent_session_start() != null && !searchEventInfo.getevent_session_start().isEmpty()) {
                result = false;
            }
            if (searchEventInfo.getevent_session_end() != null && !searchEventInfo.getevent_session_end().isEmpty()) {
                result = false;
            }
            if (searchEventInfo.getdistrict_ids() != null && !searchEventInfo.getdistrict_ids().isEmpty()) {
                result = false;
            }
            if (searchEventInfo.getevent_category_id() != null && !searchEventInfo.getevent_category_id().isEmpty()) {
                result = false;
            }
            if (searchEventInfo.getis_enrolled()) {
                result = false;
            }
        }

        return result;
    }


    /**
     * Every reply, success or not, closes the progress dialog and allows the next scroll request.
     * A failed reply only shows its error text and leaves paging state unchanged.
     */
    public void onEventMainThread(GetEventListResponse response) {
        DorteroCommonFunction.cancelProgressDialog(getContext());
        isRequestingNewPage = false;

        if (response.getsuccess()) {
            // paging is cast to int before being stored for the next request.
            receivedPage = (int) response.getParam().getpaging();

            // A null or empty list is treated as the end of the data rather than as an error.
            if (response.getlist() != null && response.getlist().size() > 0) {
                eventList.addAll(response.getlist());
                eventAdapter.notifyDataSetChanged();
            } else {
                receivedEmptyPage = true;
            }
        } else {
            Toast.makeText(getContext(), response.geterror(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Finds the first entry whose event_id equals the updated event's id and replaces it in place,
     * keeping its position. If there is no match, the list is not touched.
     */
    public void onEventMainThread(EventUpdateListingEvent event){
        int index = -1;
        Iterator<EventInfoView> iterator = eventList.iterator();
        while(iterator.hasNext()){
            EventInfoView info = iterator.next();
            if(info.getevent_id().equals(event.getView().getevent_id())){
                index = eventList.indexOf(info);
                break;
            }
        }
        if(index != -1){
            eventList.set(index , event.getView());
            eventAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Filter opens EventFilterFragment with the current info. Search_Submit builds default info
     * only when none exists, and only the name is replaced, so existing filter fields are kept.
     * Other event types and other search bars are ignored.
     */
    public void onEventMainThread(SearchBarEvent event) {
        if (!"event_listing".equals(event.getUniqueID()))
            return;
        switch (event.getEventType()) {
            case Filter:
                Bundle bundle = new Bundle();
                // The current filter goes to the filter screen as JSON under the key
                // "searchEventInfo".
                bundle.putString("searchEventInfo", CommonFunction.toJson(searchEventInfo));
                DorteroCoreServiceSingleton.getInstance().pushFragmentWithNewActivity(new EventFilterFragment(), bundle);
                break;
            case Search_Submit:
                if (searchEventInfo == null) {
                    searchEventInfo = new SearchEventInfo();
                    searchEventInfo.sethub_ids(new ArrayList<>());
                    searchEventInfo.setquota(0L);
                    searchEventInfo.setevent_status_id("");
                    searchEventInfo.setevent_category_id("");
                    searchEventInfo.setis_enrolled(false);
                }
                searchEventInfo.setname(event.getSearchText());
                DorteroDataSingleton.getInstance().setSearchEventInfo(searchEventInfo);
                // The filter icon is not refreshed on this path, because a name change alone does
                // not change checkFilterEmpty.
                reloadListing();
                break;
        }
    }

    /**
     * Replaces the whole filter, name included, with the received info, then restarts paging.
     * Unlike a search submit, this path also refreshes the filter icon.
     */
    public void onEventMainThread(EventFilterEvent event) {
        searchEventInfo = event.getInfo();
        DorteroDataSingleton.getInstance().setSearchEventInfo(searchEventInfo);
        reloadListing();
        updateFilterIcon();
    }
}
