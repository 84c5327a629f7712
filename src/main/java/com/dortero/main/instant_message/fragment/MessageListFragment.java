/*
 * Lists the user's chat groups, sorted by DateComparator, and keeps the list current by polling
 * the server and by patching single entries from event-bus messages. A request posts a
 * GetChatTopicListJob in the background, and the GetChatTopicListResponse handler replaces the
 * whole list and clears the in-flight flag, so at most one request is outstanding. Polling runs on
 * a Handler while the fragment is resumed. onResume creates the runnable and posts it, while
 * onPause, back presses and push events remove it and set it to null. Group update events replace
 * the entry with the same group_chat_id without re-sorting.
 */
package com.dortero.main.instant_message.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dortero.component.infrastructure.response.responseObject.ChatGroupTopicInfoView;
import com.dortero.component.utils.Constant;
import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.DorteroCoreServiceSingleton;
import com.dortero.main.DorteroFragment;
import com.dortero.main.R;
import com.dortero.main.SimpleTitleBar;
import com.dortero.main.common.fragment.SingleChoiceBottomDialogFragment;
import com.dortero.main.common.utils.DateComparator;
import com.dortero.main.infrastructure.job.GetChatTopicListJob;
import com.dortero.main.infrastructure.response.GetChatTopicListResponse;
import com.dortero.main.instant_message.adapter.MessageListRvAdapter;
import com.dortero.main.instant_message.eventbus.ChatMessageEvent;
import com.dortero.main.instant_message.eventbus.EditGroupInfoEvent;
import com.dortero.main.instant_message.eventbus.MessageChatroomEvent;
import com.dortero.main.instant_message.eventbus.MessageGroupInfoEvent;
import com.dortero.main.instant_message.eventbus.MessageReadEvent;
import com.dortero.main.notification.eventbus.ReceivedPushEvent;
import com.dortero.main.search.SearchBarEvent;
import com.dortero.main.search.SearchBarFilterView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MessageListFragment extends DorteroFragment{

    SingleChoiceBottomDialogFragment bottomDialogFragment;
    private RecyclerView rvChat;
    MessageListRvAdapter chatAdapter;
    List<ChatGroupTopicInfoView> chatList = new ArrayList<>();
    private SwipeRefreshLayout vSwipeRefresh;
    private SearchBarFilterView searchBarFilterView;
    private int receivedPage = -1;
    /**
     * Set when a request is queued and cleared when the response arrives, whatever its outcome.
     * While it is set, further requests are skipped, including poll ticks, swipe refreshes and
     * search submissions.
     */
    private boolean isRequestingNewPage = false;
    private boolean receivedEmptyPage = false;
    /**
     * Read each time a request is built, so a search submitted while a request is in flight is
     * still applied by the next poll tick.
     */
    String searchText= "";
    View toolbar;
    ViewGroup toolbarFrame;
    Handler handler;
    /**
     * Null means polling is stopped. stopFetchingMessages sets it to null, and the response
     * handler checks for null before restarting.
     */
    Runnable fetchChatGroupTopicRunnable;
    public static MessageListFragment newInstance() {
        MessageListFragment fragment = new MessageListFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view;
        // Reusing the cached view means registration, the adapter and the first request are set up
        // only once per instance.
        if (savedView != null)
            view = savedView;
        else {
            setUnregisterEventBusOnPause(false);
            eventBus.register(this);
            view = inflater.inflate(R.layout.fragment_chat_message, container, false);

            toolbar = DorteroCoreServiceSingleton.getInstance().getFragmentToolbar(getActivity());
            toolbarFrame = view.findViewById(R.id.fl_toolbar_frame);
            toolbarFrame.addView(toolbar);

            ((SimpleTitleBar) toolbar).setTitleVisible(getString(R.string.im_chat_room_title));

            initView(view);
            bindData();
            bindEvent();
            savedView = view;
        }

        return view;
    }

    private void initView(View v){
        searchBarFilterView = v.findViewById(R.id.searchBarFilterView);
        rvChat=v.findViewById(R.id.rv_chat);
        vSwipeRefresh = v.findViewById(R.id.v_swipe_refresh);
    }

    private void bindData(){
        // The SearchBarEvent handler matches this id, so submissions from other search bars are
        // ignored here.
        searchBarFilterView.setUniqueID("chat_listing");
        searchBarFilterView.setShowFilter(false);
        if(chatAdapter == null){

            rvChat.setLayoutManager(new LinearLayoutManager(getContext()));
            chatAdapter = new MessageListRvAdapter(getActivity(),chatList);
            rvChat.setAdapter(chatAdapter);
        }
        else{
            chatAdapter.notifyDataSetChanged();
        }
        // Sends the first request as soon as the view is built; the first poll tick from onResume
        // is skipped if this one is still in flight.
        requestGetChatTopicList();
    }

    private void bindEvent(){
        vSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // If a request is already in flight, this one is skipped, and the spinner stops
                // when that earlier request's response arrives.
                refreshListing();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        searchBarFilterView.removeFocus();
        initFetchChatGroupTopicRunnable();
        // The runnable is posted with no delay, so a request is attempted at once and then again
        // every Constant.Refresh_Intervals.
        startFetchingMessages();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onPause() {
        super.onPause();
        stopFetchingMessages();

        if (getArguments() != null) {
            getArguments().clear();
        }
    }

    private void requestGetChatTopicList() {

        if (isRequestingNewPage || receivedEmptyPage) {
            return;
        }
        isRequestingNewPage = true;
        // Only the search text varies between requests. The result comes back through the
        // GetChatTopicListResponse handler below.
        jobManager.addJobInBackground(new GetChatTopicListJob(searchText, 0L, 100L));

    }

    private void refreshListing() {
        requestGetChatTopicList();
    }

    //Event bus section
    public void onEventMainThread(GetChatTopicListResponse event){

        // The progress dialog and the swipe spinner are cleared on both success and failure.
        DorteroCommonFunction.cancelProgressDialog(getContext());
        vSwipeRefresh.setRefreshing(false);
        if (event.getsuccess()) {
            // The server reply replaces the list wholesale, so entries patched by events since the
            // last request are overwritten by the server's data.
            chatList.clear();
            chatList.addAll(event.getchats());
            Collections.sort(chatList, new DateComparator());
            chatAdapter.setChatList(chatList);
            // A null runnable means polling was stopped, for example by a push event. A successful
            // reply restarts it while the list is resumed; a failed one does not. While paused,
            // onResume restarts it.
            if(fetchChatGroupTopicRunnable == null && isResumed()){
                initFetchChatGroupTopicRunnable();
                startFetchingMessages();
            }
        } else {
            Toast.makeText(getContext(), event.geterror(), Toast.LENGTH_SHORT).show();
        }
        // Cleared last and for both outcomes, so the next poll tick or refresh can send a request.
        isRequestingNewPage = false;
    }

    public void onEventMainThread(SearchBarEvent event){

        if (event.getUniqueID().equals("chat_listing")) {
            switch (event.getEventType()) {
                case Search_Submit:
                    searchText = event.getSearchText();
                    refreshListing();
                    break;
            }
        }
    }

    public void onEventMainThread(ChatMessageEvent event){

        // The chat room opens only when this list is the top fragment, so the event does nothing
        // while another screen is shown over it.
        if (DorteroCoreServiceSingleton.getInstance().isTopFragment(this)) {
            final MessageChatRoomFragment messageChatRoomFragment = MessageChatRoomFragment.newInstance(event.getInfo());
            DorteroCoreServiceSingleton.getInstance().pushFragmentWithNewActivity(messageChatRoomFragment, null);
        }
    }

    public void onEventMainThread(MessageChatroomEvent event){
        // The entry is located by group_chat_id, and an event for a group not in the list is
        // ignored.
        int index = -1;
        for(ChatGroupTopicInfoView chatGroupTopicInfoView : chatList){
            if(chatGroupTopicInfoView.getgroup_chat_id().equals(event.getView().getgroup_chat_id())){
                index = chatList.indexOf(chatGroupTopicInfoView);
                break;
            }
        }
        if(index != -1 ){

            chatList.set(index,event.getView());
            chatAdapter.notifyDataSetChanged();
        }
    }

    public void onEventMainThread(MessageGroupInfoEvent event){
        int index = -1;
        for(ChatGroupTopicInfoView chatGroupTopicInfoView : chatList){
            if(chatGroupTopicInfoView.getgroup_chat_id().equals(event.getView().getgroup_chat_id())){
                index = chatList.indexOf(chatGroupTopicInfoView);
                break;
            }
        }
        if(index != -1 ){

            chatList.set(index,event.getView());
        }
        else{
            // Unlike the other update handlers, an unknown group is added at the top instead of
            // being dropped; it keeps that place until the next server reply re-sorts the list.
            chatList.add(0,event.getView());
        }
        chatAdapter.notifyDataSetChanged();
    }

    public void onEventMainThread(EditGroupInfoEvent event){
        int index = -1;
        for(ChatGroupTopicInfoView chatGroupTopicInfoView : chatList){
            if(chatGroupTopicInfoView.getgroup_chat_id().equals(event.getView().getgroup_chat_id())){
                index = chatList.indexOf(chatGroupTopicInfoView);
                break;
            }
        }
        if(index != -1 ){

            chatList.set(index,event.getView());
            chatAdapter.notifyDataSetChanged();
        }
    }

    public void onEventMainThread(MessageReadEvent event){
        // A read event without a view is ignored.
        if(event.getView()!=null){
            int index = -1;
            for(ChatGroupTopicInfoView chatGroupTopicInfoView : chatList){
                if(chatGroupTopicInfoView.getgroup_chat_id().equals(event.getView().getgroup_chat_id())){
                    index = chatList.indexOf(chatGroupTopicInfoView);
                    break;
                }
            }
            if(index != -1 ){

                chatList.set(index,event.getView());
                chatAdapter.notifyDataSetChanged();
            }
        }
    }

    public void onEventMainThread(ReceivedPushEvent event) {
        // Only these four push categories stop polling and send a refresh; any other category is
        // ignored.
        switch (event.getCategory()) {
            case "CHAT_CREATED":
            case "CHAT_ADDED_TO_GROUP":
            case "CHAT_REMOVED_FROM_GROUP":
            case "CHAT_MESSAGE_RECEIVED": {
                stopFetchingMessages();
                refreshListing();
                break;
            }
        }
    }


    //fetch tick recent message
    private void initFetchChatGroupTopicRunnable(){
        // A new Handler is created on each call, bound to the calling thread's looper.
        // stopFetchingMessages removes callbacks only from the latest handler.
        handler = new Handler();
        fetchChatGroupTopicRunnable = new Runnable(){
        public void run() {
            requestGetChatTopicList();
            // Reschedules itself after every attempt, even when the request was skipped because
            // another one is in flight.
            handler.postDelayed(this, Constant.Refresh_Intervals);
        }
        };
    }
    private void startFetchingMessages()
    {
        // After a stop this does nothing until initFetchChatGroupTopicRunnable creates a new
        // runnable.
        if(fetchChatGroupTopicRunnable!=null){

            handler.post(fetchChatGroupTopicRunnable);
        }
    }
    private void stopFetchingMessages()
    {
        if(handler!=null){
            // Removal must come before the field is nulled, because removeCallbacks matches on the
            // runnable instance.
            handler.removeCallbacks(fetchChatGroupTopicRunnable);
            fetchChatGroupTopicRunnable = null;
        }
    }


    @Override
    public void handleBackPressed() {
        super.handleBackPressed();
        // Polling also stops on back press, in addition to the stop in onPause.
        stopFetchingMessages();
    }


}
