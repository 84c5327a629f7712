/*
 * Shows the member's questionnaires as a paged list and keeps it in step with search, filter and
 * status-update events. The search filter comes from arguments or starts empty. Each change
 * replaces it, stores it in DorteroDataSingleton, clears the lists and requests from the start
 * again. Pages are requested through DorteroCoreServiceSingleton with the last received page
 * number and an empty-page flag: first on view creation, then whenever the scroll state changes at
 * the bottom of the list. Results arrive as GetQuestionnaireListForMemberResponse events and are
 * appended to questionnaireList and responsesList, which the adapter was built over.
 */
package com.dortero.main.questionnaire.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.infrastructure.response.responseObject.QuestionnaireResponseInfoView;
import com.dortero.component.infrastructure.response.responseObject.QuestionnaireTemplateInfoView;
import com.dortero.component.infrastructure.response.responseObject.SearchQuestionnaireInfo;
import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.DorteroCoreServiceSingleton;
import com.dortero.main.DorteroDataSingleton;
import com.dortero.main.DorteroFragment;
import com.dortero.main.R;
import com.dortero.main.SimpleTitleBar;
import com.dortero.main.infrastructure.response.GetQuestionnaireListForMemberResponse;
import com.dortero.main.questionnaire.adapter.QuestionnaireAdapter;
import com.dortero.main.questionnaire.eventbus.QuestionnaireFilterEvent;
import com.dortero.main.questionnaire.eventbus.QuestionnaireStatusUpdateEvent;
import com.dortero.main.search.SearchBarEvent;
import com.dortero.main.search.SearchBarFilterView;

import hk.com.elsafen.baselibrary.CommonFunction;

import java.util.ArrayList;
import java.util.List;

public class QuestionnaireFragment extends DorteroFragment {
    //metadata
    private SearchBarFilterView vSearchBar;
    private RecyclerView rvList;

    private SearchQuestionnaireInfo searchQuestionnaireInfo;

    private QuestionnaireAdapter questionnaireAdapter;
    View toolbar;
    ViewGroup toolbarFrame;

    /**
     * Page size sent with every request.
     */
    private final int ITEMS_OF_PAGE = 20;
    /**
     * A value of -1 means nothing has been received yet, and refreshListing resets to it. This
     * value and receivedEmptyPage go to the service with each request; this class only updates
     * them from responses and resets them on refresh.
     */
    private int receivedPage = -1;
    private boolean isRequestingNewPage = false;
    private boolean receivedEmptyPage = false;

    //dataset
    private List<QuestionnaireTemplateInfoView> questionnaireList = new ArrayList<>();
    private List<QuestionnaireResponseInfoView> responsesList = new ArrayList<>();

    public QuestionnaireFragment() {
        // Required empty public constructor
    }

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
        if (savedView != null) {
            // Do not inflate the layout again.
            // Recreating a view may result in losing states.
            view = savedView;
        } else {
            // Unregister-on-pause is turned off before this single registration, so the handlers
            // below can still get events while this fragment is paused. One such event is the
            // filter result posted from the filter screen, which opens in a new activity.
            setUnregisterEventBusOnPause(false);
            eventBus.register(this);
            retrieveArgments();
            // Inflate the layout for this fragment
            view = inflater.inflate(R.layout.worker_questionnaire, container, false);
            toolbar = DorteroCoreServiceSingleton.getInstance().getFragmentToolbar(getActivity());
            toolbarFrame = view.findViewById(R.id.fl_toolbar_frame);
            toolbarFrame.addView(toolbar);
            ((SimpleTitleBar) toolbar).setTitleVisible(getString(R.string.questionnaire_title));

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

        vSearchBar.removeFocus();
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
            // With arguments, the parsed info is not stored in DorteroDataSingleton. Only the
            // freshly created default is stored.
            searchQuestionnaireInfo = CommonFunction.fromJson(getArguments().getString("searchQuestionnaireInfo"), SearchQuestionnaireInfo.class);
        } else {
            //init new one and store it in Singleton
            searchQuestionnaireInfo = new SearchQuestionnaireInfo();
            searchQuestionnaireInfo.setis_completed(null);
            DorteroDataSingleton.getInstance().setSearchQuestionnaireInfo(searchQuestionnaireInfo);
        }
    }

    private void initView(View view) {
        vSearchBar = view.findViewById(R.id.v_search_bar);
        rvList = view.findViewById(R.id.rv_list);
    }

    private void bindData() {
        //vSearchBar
        vSearchBar.setUniqueID("questionnaire_listing");

        //list questionnaire
        if (questionnaireAdapter == null) {
            rvList.setLayoutManager(new LinearLayoutManager(getContext()));

            questionnaireAdapter = new QuestionnaireAdapter(getActivity(), questionnaireList, responsesList, false);
            rvList.setAdapter(questionnaireAdapter);

            //add scroll listener
            rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);

                    // canScrollVertically(1) is false at the bottom of the list, or when the list
                    // is too short to scroll, so any scroll-state change there asks for the next
                    // page.
                    if (!recyclerView.canScrollVertically(1)) {
                        //request new page
                        DorteroCoreServiceSingleton.getInstance().requestQuestionnaireListForMember(receivedEmptyPage, receivedPage, searchQuestionnaireInfo, ITEMS_OF_PAGE);
                    }
                }
            });

            //first load
            DorteroCoreServiceSingleton.getInstance().requestQuestionnaireListForMember(receivedEmptyPage, receivedPage, searchQuestionnaireInfo, ITEMS_OF_PAGE);
        } else {
            questionnaireAdapter.notifyDataSetChanged();
        }

        updateFilterIcon();
    }

    private void bindEvent() {

    }

    private void refreshListing() {
        // The lists are cleared and the adapter told before the paging state is reset, so the
        // first response of the new query fills an empty list.
        questionnaireList.clear();
        responsesList.clear();
        questionnaireAdapter.notifyDataSetChanged();

        receivedPage = -1;
        receivedEmptyPage = false;
        DorteroCoreServiceSingleton.getInstance().requestQuestionnaireListForMember(receivedEmptyPage, receivedPage, searchQuestionnaireInfo, ITEMS_OF_PAGE);
    }

    private void updateFilterIcon() {
        // The active icon shows whenever checkFilterEmpty finds a filter set.
        vSearchBar.setFilterDrawable(checkFilterEmpty() ? ContextCompat.getDrawable(getActivity(), R.drawable.search_bar_filter) : ContextCompat.getDrawable(getActivity(), R.drawable.search_bar_filter_active));
    }

    private boolean checkFilterEmpty() {
        // Only the dates and completion status count, so a search name alone leaves the plain
        // icon. Example: is_completed false with no dates gives not empty, so the icon is active.
        boolean isEmpty = true;
        if (searchQuestionnaireInfo != null) {
            if (searchQuestionnaireInfo.getreceive_start_date() != null && !searchQuestionnaireInfo.getreceive_start_date().isEmpty()) {
                isEmpty = false;
            }

            if (searchQuestionnaireInfo.getreceive_end_date() != null && !searchQuestionnaireInfo.getreceive_end_date().isEmpty()) {
                isEmpty = false;
            }

            if (searchQuestionnaireInfo.getis_completed() != null) {
                isEmpty = false;
            }
        }

        return isEmpty;
    }

    /*EventBus*/
    public void onEventMainThread(GetQuestionnaireListForMemberResponse response) {
        //cancel progress dialog here
        DorteroCommonFunction.cancelProgressDialog(getContext());

        if (response.getsuccess()) {
            // The response's paging value becomes the page number sent with the next request.
            receivedPage = (int) response.getParam().getpaging();

            // A null or empty list sets the end flag, which goes out with every later scroll
            // request until refreshListing clears it.
            if (response.getlist() != null && response.getlist().size() > 0) {
                for (QuestionnaireTemplateInfoView item : response.getlist()) {
                    questionnaireList.add(item);
                }

                // Responses are appended from getresults() after the templates, as a separate
                // list.
                responsesList.addAll(response.getresults());
                questionnaireAdapter.notifyDataSetChanged();
            } else {
                //received empty page => do not allow receiving more page
                receivedEmptyPage = true;
            }
        } else {
            Toast.makeText(getContext(), response.geterror(), Toast.LENGTH_SHORT).show();
        }
    }

    public void onEventMainThread(QuestionnaireStatusUpdateEvent event) {
        //update accordingly and dataset
        //1. search for item in list
        int responseIndex = 0;
        QuestionnaireResponseInfoView questionnaireResponseInfoView = null;
        for(int i = 0; i < responsesList.size(); i++){
            QuestionnaireResponseInfoView item = responsesList.get(i);
            if(event.getResponseInfoView().getquestionnaire_response_id().equals(item.getquestionnaire_response_id())){
                questionnaireResponseInfoView = item;
                responseIndex = i;
                break;
            }
        }

        //2. remove => add new one
        if(questionnaireResponseInfoView != null){
            responsesList.remove(questionnaireResponseInfoView);
            responsesList.add(responseIndex, event.getResponseInfoView());
        }
        questionnaireAdapter.notifyDataSetChanged();
    }

    public void onEventMainThread(SearchBarEvent event){
        if(event.getUniqueID().equals("questionnaire_listing")){
            switch (event.getEventType()){
                case Search_Submit:
                    if(searchQuestionnaireInfo == null){
                        searchQuestionnaireInfo = new SearchQuestionnaireInfo();
                        searchQuestionnaireInfo.setis_completed(null);
                    }
                    // The search text is set on the existing filter object, so dates and status
                    // already chosen stay in effect for the new search.
                    searchQuestionnaireInfo.setname(event.getSearchText());
                    DorteroDataSingleton.getInstance().setSearchQuestionnaireInfo(searchQuestionnaireInfo);

                    refreshListing();
                    break;

                case Filter:
                    Bundle b = new Bundle();
                    // Serialized under the key the filter screen's retrieveArgments reads. That
                    // screen edits the dates and status of this copy and posts it back, so the
                    // search name travels with it.
                    b.putString("searchQuestionnaireInfo", CommonFunction.toJson(searchQuestionnaireInfo));
                    DorteroCoreServiceSingleton.getInstance().pushFragmentWithNewActivity(new QuestionnaireFilterFragment(), b);
                    break;
            }
        }
    }

    public void onEventMainThread(QuestionnaireFilterEvent event){
        // The returned object replaces the current filter and is stored in DorteroDataSingleton,
        // the listing restarts from the first page, and the icon is refreshed.
        searchQuestionnaireInfo = event.getInfo();
        DorteroDataSingleton.getInstance().setSearchQuestionnaireInfo(searchQuestionnaireInfo);
        refreshListing();
        updateFilterIcon();
    }
}
