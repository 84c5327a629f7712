/*
 * Shows a paged, searchable list of inbox items and offers a selection mode for bulk deleting or
 * marking items as read. Requests go out as background jobs through jobManager. Their responses
 * come back as EventBus onEventMainThread calls, as do search bar, filter, click, selection,
 * update, delete and push events, and each handler changes notificationList in place and then
 * notifies the adapter. The paging fields allow only one list request in flight, and
 * refreshListing restarts from page 0. notificationList and selectedNotificationIDList are shared
 * by all handlers and must stay in step for the select-all checkbox to show the right state.
 */
package com.dortero.main.notification.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.infrastructure.response.responseObject.NotificationInboxInfoView;
import com.dortero.component.infrastructure.response.responseObject.SearchInboxInfo;
import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.DorteroCoreServiceSingleton;
import com.dortero.main.DorteroDataSingleton;
import com.dortero.main.DorteroFragment;
import com.dortero.main.R;
import com.dortero.main.SimpleTitleBar;
import com.dortero.main.infrastructure.job.DeleteInboxItemsForMemberJob;
import com.dortero.main.infrastructure.job.GetInboxListForMemberJob;
import com.dortero.main.infrastructure.job.MarkInboxItemsAsReadForMemberJob;
import com.dortero.main.infrastructure.response.DeleteInboxItemsForMemberResponse;
import com.dortero.main.infrastructure.response.GetInboxListForMemberResponse;
import com.dortero.main.infrastructure.response.MarkInboxItemsAsReadForMemberResponse;
import com.dortero.main.notification.NotificationAdapter;
import com.dortero.main.notification.eventbus.DeleteNotificationEvent;
import com.dortero.main.notification.eventbus.MinusUnreadNotificationCountEvent;
import com.dortero.main.notification.eventbus.NotificationFilterEvent;
import com.dortero.main.notification.eventbus.NotificationItemClickedEvent;
import com.dortero.main.notification.eventbus.NotificationSelectEvent;
import com.dortero.main.notification.eventbus.ReceivedPushEvent;
import com.dortero.main.notification.eventbus.UpdateNotificationEvent;
import com.dortero.main.notification.model.NotificationSelectInfo;
import com.dortero.main.search.SearchBarEvent;
import com.dortero.main.search.SearchBarFilterView;

import de.greenrobot.event.EventBus;

import hk.com.elsafen.baselibrary.CommonFunction;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Caches its inflated view in savedView, so setup, event bus registration and the first page
 * request happen once however often onCreateView runs.
 */
public class NotificationFragment extends DorteroFragment {

    /**
     * Page size sent with every list job. A page shorter than this does not end paging; only a
     * page with no items does.
     */
    private final int ITEMS_OF_PAGE = 20;


    /**
     * Select_Notification shows row checkboxes, the select-all row and the action buttons;
     * View_Notification hides them and shows the search bar.
     */
    public enum ActionType {
        Select_Notification,
        View_Notification
    }

    /**
     * Unread total from the last successful list response, lowered by one when an update event
     * turns an unread row read; shown in the toolbar title.
     */
    int notificationUnreadCount;

    View toolbar;
    ViewGroup toolbarFrame;

    private SearchBarFilterView vSearchBar;
    private RecyclerView rvNotification;

    // Action Bar
    private ConstraintLayout clSelectAll;
    private CheckBox checkBoxSelectAll;
    private LinearLayout llAction;
    private Button btNegative;
    private Button btPositive;

    /**
     * Passed to the adapter when it is built; handlers change it in place and then call
     * notifyDataSetChanged.
     */
    List<NotificationSelectInfo> notificationList = new ArrayList<>();
    NotificationAdapter notificationAdapter;

    // paging
    private int receivedPage = -1;
    /**
     * Set when a list job is queued and cleared in its response handler. Together with
     * receivedPage, which starts at -1 so the first request is page 0, it keeps at most one page
     * request outstanding.
     */
    private boolean isRequestingNewPage = false;
    /**
     * Once a response carries no items, no more pages are requested until refreshListing clears
     * this.
     */
    private boolean receivedEmptyPage = false;
    /**
     * Set when refreshListing runs while a page request is outstanding. That response is dropped
     * and page 0 is requested when it arrives.
     */
    private boolean refreshPending = false;

    // select all
    boolean isSelectAll = false;


    ActionType actionType = ActionType.View_Notification;
    /**
     * Inbox IDs of the checked rows, passed as they stand to the delete and mark-as-read jobs.
     */
    List<String> selectedNotificationIDList = new ArrayList<>();

    /**
     * Null until the user submits a search or applies a filter; sent with every page request.
     */
    SearchInboxInfo searchInboxInfo;

    public NotificationFragment() {
        // Required empty public constructor
    }


    @Override
    public void onAttach(Activity context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A cached view means setup already ran, so registering again and re-requesting page 0 are
        // both skipped.
        if (savedView != null){
            return savedView;
        }
        setUnregisterEventBusOnPause(false);
        eventBus.register(this);
        retrieveArgments();
        View view = inflater.inflate(R.layout.worker_notification, container,false);
        toolbar = DorteroCoreServiceSingleton.getInstance().getFragmentToolbar(getActivity());

        toolbarFrame = view.findViewById(R.id.fl_toolbar_frame);
        // The title shows an unread count of 0 until the first list response supplies the real
        // total.
        toolbarFrame.addView(toolbar);
        ((SimpleTitleBar)toolbar).setTitleVisible(getString(R.string.notification_title, String.valueOf(0)));
        ((SimpleTitleBar)toolbar).setSelectVisible();


        // initView must run first because bindData and bindEvent use the views it looks up;
        // bindData also sends the first page request.
        initView(view);
        bindData();
        bindEvent();
        savedView = view;
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    @Override
    public void onStart() {
        super.onStart();

    }

    @Override
    public void onResume() {
        super.onResume();
        // The search bar loses focus on every resume, including the return from the filter or
        // detail activity.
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

    private void initView(View view){
        vSearchBar = view.findViewById(R.id.v_search_bar);
        rvNotification = view.findViewById(R.id.rv_notification);
        checkBoxSelectAll = view.findViewById(R.id.checkBox_select_all);
        clSelectAll = view.findViewById(R.id.cl_select_all);
        llAction = view.findViewById(R.id.ll_action);
        btNegative = view.findViewById(R.id.bt_negative);
        btPositive = view.findViewById(R.id.bt_positive);
    }

    private void bindData(){
        vSearchBar.setUniqueID("notification_listing");

        // Builds the adapter and scroll listener only when none exists; otherwise just redraws the
        // current list.
        if (notificationAdapter == null){
            rvNotification.setLayoutManager(new LinearLayoutManager(getContext()));
            notificationAdapter = new NotificationAdapter(getActivity(), notificationList);
            rvNotification.setAdapter(notificationAdapter);
            rvNotification.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // load the next page once the bottom is reached
                    if (!recyclerView.canScrollVertically(1)) {
                        // Fires on each scroll state change while at the bottom, so the guard in
                        // requestInboxList is what prevents duplicate requests.
                        requestInboxList();
                    }
                }
            });
        }else {
            notificationAdapter.notifyDataSetChanged();
        }

        requestInboxList();

        updateFilterIcon();

        // actionType starts as View_Notification, so the first layout is the plain list with the
        // search bar.
        updateViewByActionType();

    }

    private void bindEvent(){
        ((SimpleTitleBar)toolbar).setSelectOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSelectClicked();
            }
        });

        ((SimpleTitleBar)toolbar).setDoneOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDoneClicked();
            }
        });

        // Called on user taps and also when checkIsSelectedAllNotification calls setChecked with a
        // changed value, so these two methods drive each other.
        checkBoxSelectAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                isSelectAll = b;
                updateSelectAllNotification();
            }
        });

        btNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBulkDeleteDialog();
            }
        });

        btPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DorteroCommonFunction.showProgressDialog(getContext());
                // The response handler hides the progress dialog, reloads from page 0 and leaves
                // select mode.
                jobManager.addJobInBackground(new MarkInboxItemsAsReadForMemberJob(selectedNotificationIDList));
            }
        });

    }

    // region view control

    private void onSelectClicked(){
        actionType = ActionType.Select_Notification;
        updateViewByActionType();
    }

    /**
     * Returns to view mode and clears every row check and the ID list; the delete and mark-as-read
     * success handlers also call this.
     */
    private void onDoneClicked(){
        actionType = ActionType.View_Notification;
        updateViewByActionType();

        selectedNotificationIDList.clear();
        for (NotificationSelectInfo info : notificationList){
            info.setChecked(false);
        }
        isSelectAll = false;
        // If the box was checked this fires its listener, which finds the selection already empty
        // and only resets the label.
        checkBoxSelectAll.setChecked(false);
    }

    private void updateViewByActionType(){
        switch (actionType){
            case View_Notification:
                ((SimpleTitleBar)toolbar).setSelectVisible();
                ((SimpleTitleBar)toolbar).setDoneInvisible();
                vSearchBar.setVisibility(View.VISIBLE);
                clSelectAll.setVisibility(View.GONE);
                notificationAdapter.setShowCheckbox(false);
                llAction.setVisibility(View.GONE);
                break;
            case Select_Notification:
                ((SimpleTitleBar)toolbar).setSelectInvisible();
                ((SimpleTitleBar)toolbar).setDoneVisible();
                vSearchBar.setVisibility(View.GONE);
                clSelectAll.setVisibility(View.VISIBLE);
                // The label switches to the select-all text while every row is selected.
                checkBoxSelectAll.setText(isSelectAll? getString(R.string.dortero_common_select_all) : getString(R.string.dortero_common_select));
                notificationAdapter.setShowCheckbox(true);
                llAction.setVisibility(View.VISIBLE);
                break;

        }

    }

    /**
     * Checking the box selects every loaded row and rebuilds the ID list from scratch, so IDs are
     * not repeated. Rows loaded later are not included until the box is checked again.
     */
    private void updateSelectAllNotification(){
        if (isSelectAll){
            selectedNotificationIDList.clear();
            for (NotificationSelectInfo info : notificationList){
                info.setChecked(true);
                selectedNotificationIDList.add(info.getView().getnotification_inbox_id());
            }
        }  else {
            // Only a full selection is cleared. If the box unchecks itself because one row was
            // deselected, say 4 of 5 remain, those four stay checked; a direct tap with all 5
            // selected clears them all.
            if (selectedNotificationIDList.size() == notificationList.size()) {
                selectedNotificationIDList.clear();
                for (NotificationSelectInfo info : notificationList) {
                    info.setChecked(false);
                }
            }
        }
        checkBoxSelectAll.setText(isSelectAll? getString(R.string.dortero_common_select_all, String.valueOf(selectedNotificationIDList.size())) : getString(R.string.dortero_common_select));
        notificationAdapter.notifyDataSetChanged();
    }

    /**
     * Runs after a page is appended and after each row selection. For example, with 20 rows all
     * selected, loading a second page makes it 20 of 40, which unchecks the box without dropping
     * those 20.
     */
    private void checkIsSelectedAllNotification(){
        isSelectAll = selectedNotificationIDList.size() == notificationList.size();
        checkBoxSelectAll.setChecked(isSelectAll);
    }

    /**
     * Does nothing while a request is outstanding or after an empty page, so scroll events,
     * refreshes and the first bind can all call it freely.
     */
    private void requestInboxList(){
        if (!isRequestingNewPage && !receivedEmptyPage) {
            receivedPage++;
            isRequestingNewPage = true;

            // The progress dialog is shown only while attached, but the job is queued either way.
            if (getContext()!=null) {
                DorteroCommonFunction.showProgressDialog(getContext());
            }
            jobManager.addJobInBackground(new GetInboxListForMemberJob(searchInboxInfo, receivedPage, ITEMS_OF_PAGE));
        }
    }

    /**
     * Empties the list and restarts paging from page 0 with the current searchInboxInfo. If a page
     * request is still outstanding, its response is dropped and the new request is sent then.
     */
    private void refreshListing(){
        // Loaded rows are dropped at once, so the list stays empty until page 0 arrives.
        notificationList.clear();
        notificationAdapter.notifyDataSetChanged();

        receivedPage = -1;
        receivedEmptyPage = false;
        // If a request is in flight, requestInboxList below does nothing, and the response handler
        // re-runs this method when that response lands.
        refreshPending = isRequestingNewPage;
        requestInboxList();
    }


    private void updateFilterIcon(){
        // Shows the active filter icon whenever checkFilterEmpty finds a filter field set.
        vSearchBar.setFilterDrawable(checkFilterEmpty()? ContextCompat.getDrawable(getActivity(), R.drawable.search_bar_filter) : ContextCompat.getDrawable(getActivity(), R.drawable.search_bar_filter_active));
    }

    /**
     * Only start date, end date and type ID count as a filter. Message text is ignored, so a
     * text-only search keeps the plain icon.
     */
    private boolean checkFilterEmpty(){
        boolean result = true;

        if (searchInboxInfo != null) {

            if (searchInboxInfo.getmessage_start_date() != null && !searchInboxInfo.getmessage_start_date().isEmpty()){
                result = false;
            }

            if (searchInboxInfo.getmessage_end_date() != null && !searchInboxInfo.getmessage_end_date().isEmpty()){
                result = false;
            }

            if (searchInboxInfo.getmessage_type_id() != null && !searchInboxInfo.getmessage_type_id().isEmpty()){
                result = false;
            }
        }

        return result;
    }
    // endregion

    // region eventbus

    public void onEventMainThread(SearchBarEvent event){
        // Only events tagged with the ID set in bindData are handled here.
        if (event.getUniqueID().equals("notification_listing")) {
            switch (event.getEventType()) {
                case Search_Submit:
                    // Start Search
                    if (searchInboxInfo == null) {
                        // Created only when absent, so a search sets just the text and keeps any
                        // date or type fields a previous filter set.
                        searchInboxInfo = new SearchInboxInfo();
                        searchInboxInfo.setmessage_text(event.getSearchText());

                    }else {
                        searchInboxInfo.setmessage_text(event.getSearchText());
                    }

                    DorteroDataSingleton.getInstance().setSearchInboxInfo(searchInboxInfo);
                    refreshListing();
                    break;

                case Filter:
                    Bundle arg = new Bundle();
                    // searchInboxInfo may still be null here; the filter screen sends its result
                    // back as a NotificationFilterEvent.
                    arg.putString("searchInboxInfo", CommonFunction.toJson(searchInboxInfo));
                    DorteroCoreServiceSingleton.getInstance().pushFragmentWithNewActivity(new NotificationFilterFragment(), arg);
                    break;
            }
        }
    }

    public void onEventMainThread(NotificationFilterEvent event){
        // Replaces the whole search object, including any search text, and shares it through
        // DorteroDataSingleton.
        searchInboxInfo = event.getSearchInboxInfo();
        DorteroDataSingleton.getInstance().setSearchInboxInfo(searchInboxInfo);
        refreshListing();
        updateFilterIcon();
    }

    public void onEventMainThread(NotificationItemClickedEvent event){
        // Only clicks flagged as view clicks open the detail screen, which receives the row's item
        // as JSON.
        if (event.isViewNotification()) {
            Bundle arg = new Bundle();
            arg.putString("notificationInboxInfoView", CommonFunction.toJson(event.getInfo().getView()));

            DorteroCoreServiceSingleton.getInstance().pushFragmentWithNewActivity(new NotificationDetailFragment(), arg);
        }
    }

    /**
     * Finds the row with the same inbox ID and swaps in the new item. The unread count drops by
     * one only when that row goes from unread to read, and MinusUnreadNotificationCountEvent
     * carries the change on. IDs not in the list are ignored.
     */
    public void onEventMainThread(UpdateNotificationEvent event){
        int targetIndex = -1;

        for (NotificationSelectInfo info : notificationList){
            if (info.getView().getnotification_inbox_id().equals(event.getView().getnotification_inbox_id())){
                targetIndex = notificationList.indexOf(info);

                if (!info.getView().getis_read() && event.getView().getis_read()){
                    notificationUnreadCount--;
                    ((SimpleTitleBar)toolbar).setTitleVisible(getString(R.string.notification_title, String.valueOf(notificationUnreadCount)));

                    EventBus.getDefault().post(new MinusUnreadNotificationCountEvent(event.getView()));
                }
                break;
            }
        }

        if (targetIndex != -1) {
            NotificationSelectInfo selectInfo = notificationList.get(targetIndex);
            selectInfo.setView(event.getView());
            notificationList.set(targetIndex, selectInfo);

            notificationAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Removes the first row whose inbox ID matches; an unknown ID changes nothing.
     */
    public void onEventMainThread(DeleteNotificationEvent event){
        int targetIndex = -1;

        for (NotificationSelectInfo info : notificationList){
            if (info.getView().getnotification_inbox_id().equals(event.getView().getnotification_inbox_id())){
                targetIndex = notificationList.indexOf(info);
                break;
            }
        }

        if (targetIndex != -1) {
            notificationList.remove(targetIndex);
            notificationAdapter.notifyDataSetChanged();
        }
    }

    public void onEventMainThread(GetInboxListForMemberResponse response){
        DorteroCommonFunction.cancelProgressDialog(getContext());
        // A refresh ran while this page was in flight, so its items belong to the old query. They
        // are dropped, and refreshListing now requests page 0.
        if (refreshPending) {
            refreshPending = false;
            isRequestingNewPage = false;
            refreshListing();
            return;
        }
        if (response.getsuccess()) {
            DorteroDataSingleton.getInstance().setInboxTypeList(response.getinbox_type_ids());

            // The server total replaces any local decrements made since the last page.
            notificationUnreadCount = (int)response.gettotal_unread_count();
            ((SimpleTitleBar)toolbar).setTitleVisible(getString(R.string.notification_title, String.valueOf(notificationUnreadCount)));

            // A null or empty list marks the end of paging.
            if (response.getlist() != null && response.getlist().size() > 0) {

                for (NotificationInboxInfoView view : response.getlist()){
                    NotificationSelectInfo info = new NotificationSelectInfo(view, false);
                    notificationList.add(info);
                }
                notificationAdapter.notifyDataSetChanged();
                checkIsSelectedAllNotification();
            }else {
                // receive empty notification
                receivedEmptyPage = true;
            }

        }else {
            // A failure steps the page number back so the next bottom scroll requests the same
            // page; a failed page 3 leaves receivedPage at 2.
            receivedPage--;
            Toast.makeText(getContext(), response.geterror(), Toast.LENGTH_SHORT).show();
        }
        // Cleared on both success and failure so paging can resume.
        isRequestingNewPage = false;
    }

    public void onEventMainThread(DeleteInboxItemsForMemberResponse response){
        DorteroCommonFunction.cancelProgressDialog(getContext());
        if (response.getsuccess()) {
            Toast.makeText(getContext(), getString(R.string.notification_delete_success, String.valueOf(response.getdeleted_count())), Toast.LENGTH_SHORT).show();
            // Reloads from page 0 first, then leaves select mode and clears the selection.
            refreshListing();
            onDoneClicked();
        }else {
            Toast.makeText(getContext(), response.geterror(), Toast.LENGTH_SHORT).show();
        }
    }

    public void onEventMainThread(MarkInboxItemsAsReadForMemberResponse response){
        DorteroCommonFunction.cancelProgressDialog(getContext());
        if (response.getsuccess()) {
            // Shows how many items were marked read, then reloads and leaves select mode as the
            // delete handler does.
            Toast.makeText(getContext(), getString(R.string.notification_mark_as_read_success, String.valueOf(response.getread_count())), Toast.LENGTH_SHORT).show();
            refreshListing();
            onDoneClicked();
        }else {
            Toast.makeText(getContext(), response.geterror(), Toast.LENGTH_SHORT).show();
        }
    }

    public void onEventMainThread(ReceivedPushEvent event){
        // Any push reloads from page 0, dropping loaded rows and the paging position.
        refreshListing();
    }

    /**
     * Looks up the row by inbox ID, stores the event's row object in its place, and adds or
     * removes that ID in the selection before rechecking select-all. Rows not in the list are
     * ignored.
     */
    public void onEventMainThread(NotificationSelectEvent event){
        int targetIndex = -1;

        for (NotificationSelectInfo info : notificationList){
            if (info.getView().getnotification_inbox_id().equals(event.getInfo().getView().getnotification_inbox_id())){
                targetIndex = notificationList.indexOf(info);
                break;
            }
        }

        if (targetIndex != -1) {
            notificationList.set(targetIndex, event.getInfo());
            if (event.getInfo().isChecked()) {
                selectedNotificationIDList.add(event.getInfo().getView().getnotification_inbox_id());
            }else {
                selectedNotificationIDList.remove(event.getInfo().getView().getnotification_inbox_id());
            }
            checkIsSelectedAllNotification();
        }
    }

    // endregion

    public void showBulkDeleteDialog(){
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity(), R.style.BasicAlertDialogTheme);
        builder.setTitle(getString(R.string.notification_bulk_delete_title));
        builder.setMessage(getString(R.string.notification_bulk_delete_msg));
        // Not cancelable, so only Yes or No close the dialog.
        builder.setCancelable(false);

        builder.setPositiveButton(
                getString(R.string.dortero_common_yes),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        DorteroCommonFunction.showProgressDialog(getContext());
                        // Sends the current selection; the delete response handler reloads the
                        // list and leaves select mode.
                        jobManager.addJobInBackground(new DeleteInboxItemsForMemberJob(selectedNotificationIDList));
                        dialog.dismiss();
                    }
                });

        builder.setNegativeButton(
                getString(R.string.dortero_common_no),
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });

        AlertDialog alert11 = builder.create();
        alert11.show();
    }

    private void retrieveArgments(){

    }
}
