/*
 * Runs one chat room screen. It rebuilds the chat topic from a JSON fragment argument, loads the
 * topic, then loads message history page by page and polls for newer messages. All of this goes
 * through background jobs whose responses come back as main-thread event-bus callbacks.
 * messageList is shared by the adapter, the paging handlers, the audio progress timer and the
 * delete handler. Index 0 holds the newest message, so newer messages are inserted at the front
 * and older pages are appended at the end. The calls run in a fixed order: the topic response
 * requests the first page, and the first-page response creates the polling runnable, which
 * onResume and onPause then start and stop. Long-press, attachment, recording and group-option
 * actions go through bottom dialogs and end in send, delete or leave jobs, whose responses refresh
 * the list and rebroadcast the updated topic.
 */
package com.dortero.main.instant_message.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dortero.component.infrastructure.response.responseObject.ChatGroupTopicInfoView;
import com.dortero.component.infrastructure.response.responseObject.ChatUserCommentInfoView;
import com.dortero.component.infrastructure.response.responseObject.UserCommentAllowAction;
import com.dortero.component.utils.Constant;
import com.dortero.main.FilePath;
import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.DorteroCoreServiceSingleton;
import com.dortero.main.DorteroDataSingleton;
import com.dortero.main.DorteroFragment;
import com.dortero.main.R;
import com.dortero.main.SimpleTitleBar;
import com.dortero.main.common.eventbus.SingleChoiceBottomDialogEvent;
import com.dortero.main.common.fragment.SingleChoiceBottomDialogFragment;
import com.dortero.main.common.model.SingleChoiceBottomDialogInfo;
import com.dortero.main.common.model.SingleChoiceItemInfo;
import com.dortero.main.common.utils.AudioPlayer;
import com.dortero.main.common.utils.RecorderManager;
import com.dortero.main.infrastructure.job.DeleteMessageJob;
import com.dortero.main.infrastructure.job.GetChatTopicJob;
import com.dortero.main.infrastructure.job.GetCurrentMemberProfileJob;
import com.dortero.main.infrastructure.job.GetMessageListJob;
import com.dortero.main.infrastructure.job.LeaveGroupJob;
import com.dortero.main.infrastructure.job.ReadChatTopicJob;
import com.dortero.main.infrastructure.job.ReadMessagesJob;
import com.dortero.main.infrastructure.job.SendMessageJob;
import com.dortero.main.infrastructure.response.DeleteMessageResponse;
import com.dortero.main.infrastructure.response.GetChatTopicResponse;
import com.dortero.main.infrastructure.response.GetCurrentMemberProfileResponse;
import com.dortero.main.infrastructure.response.GetMessageListResponse;
import com.dortero.main.infrastructure.response.LeaveGroupResponse;
import com.dortero.main.infrastructure.response.ReadChatTopicResponse;
import com.dortero.main.infrastructure.response.ReadMessagesResponse;
import com.dortero.main.infrastructure.response.SendMessageResponse;
import com.dortero.main.instant_message.adapter.MessageContainerAdapter;
import com.dortero.main.instant_message.eventbus.EditGroupInfoEvent;
import com.dortero.main.instant_message.eventbus.MessageAddAttachmentEvent;
import com.dortero.main.instant_message.eventbus.MessageAttachmentEvent;
import com.dortero.main.instant_message.eventbus.MessageAudioEvent;
import com.dortero.main.instant_message.eventbus.MessageChatroomEvent;
import com.dortero.main.instant_message.eventbus.MessageContainerEvent;
import com.dortero.main.instant_message.eventbus.MessageGroupInfoEvent;
import com.dortero.main.instant_message.eventbus.MessageInputEvent;
import com.dortero.main.instant_message.eventbus.MessageInputReplyMessageEvent;
import com.dortero.main.instant_message.eventbus.MessagePhotoVideoEvent;
import com.dortero.main.instant_message.eventbus.MessageReadEvent;
import com.dortero.main.instant_message.model.IMMessageInputStatus;
import com.dortero.main.instant_message.model.IMMessageInputType;
import com.dortero.main.instant_message.model.IMMessageType;
import com.dortero.main.instant_message.model.MessageAddAttachmentInfo;
import com.dortero.main.instant_message.model.MessageAudioInfo;
import com.dortero.main.instant_message.model.MessageContainerInfo;
import com.dortero.main.instant_message.model.MessageInputInfo;
import com.dortero.main.instant_message.model.MessageRequestDirection;
import com.dortero.main.instant_message.model.MessageRequestInfo;
import com.dortero.main.instant_message.utils.MessageUtils;
import com.dortero.main.instant_message.view.MessageInputReplyMessageView;
import com.dortero.main.instant_message.view.MessageInputView;

import hk.com.elsafen.baselibrary.CommonFunction;
import hk.com.elsafen.baselibrary.event.PermissionGrantedEvent;
import hk.com.elsafen.baselibrary.module.InjectionSingleton;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.MultipartBody;

/**
 * jobManager, eventBus, savedView, cameraResultContainer, the permission and picker request codes
 * and the camera, photo, video and file helpers are not declared here, so they are inherited from
 * DorteroFragment.
 */
public class MessageChatRoomFragment extends DorteroFragment {

    // ########################## Properties Start ##########################
    public static final String INFO_KEY = "MessageChatRoomFragment";

    // ##### View variable start #####
    ViewGroup toolbarFrame;
    /**
     * Reversed vertical list, so adapter position 0 (the newest message) is drawn at the bottom
     * next to the input.
     */
    private RecyclerView rvChatroom;
    private MessageInputView vMessageInput;
    private MessageInputReplyMessageView vReplyMessage;
    /**
     * Empty-state view, shown only while messageList has no items.
     */
    private ConstraintLayout clPlaceholder;
    /**
     * Pull-to-refresh here loads an older page rather than the newest messages.
     */
    private SwipeRefreshLayout vSwipeRefresh;
    // ##### View variable end #####

    // ##### Parameter variable start #####
    ChatGroupTopicInfoView chatGroupTopicInfoView;
    /**
     * Newest-first list handed to the adapter at creation and never reassigned in this class.
     * Every insert, append or replace below is followed by a matching notify call so the rows stay
     * in step with it.
     */
    List<MessageContainerInfo> messageList = new ArrayList<>();
    /**
     * Current state of the input bar (type, status, text, attachment permission). A
     * Message_Updated event replaces it, so sends and attachment picks read the latest typed text.
     */
    MessageInputInfo messageInputInfo;

    /**
     * File name sent with the next SendMessageJob. It is set just before a voice or document
     * upload, and reset to "" when an attachment option is chosen and after every send response.
     */
    String uploadFileName = "";
    // ##### Parameter variable end #####

    View toolbar;
    /**
     * Built once in bindData; later binds only notify it.
     */
    MessageContainerAdapter messageContainerAdapter ;

    /**
     * Allows one GetMessageListJob in flight at a time. It is set before queuing and cleared only
     * when a response for this chat arrives, whether it succeeded or not.
     */
    private boolean isRequestingNewPage = false;
    /**
     * Set once an older-page request comes back empty. It blocks the initial and older-page
     * requests, but not the newer-message request used by polling and after a send.
     */
    private boolean receivedEmptyPage = false;

    /**
     * Paging cursors: the first date is the newest loaded message's receive time (used for Next),
     * and the last date is the oldest one's (used for Prev).
     */
    MessageRequestInfo messageRequestInfo ;

    // Audio playing
    AudioPlayer audioPlayer;
    /**
     * Audio message currently playing, or null when nothing plays. Drag events use it to decide
     * whether to stop playback.
     */
    MessageAudioInfo currentPlayingAudioInfo;
    /**
     * One-second countdown driving the progress bar of the playing audio message. It is cancelled,
     * not cleared, when playback stops.
     */
    CountDownTimer cTimer;

    /**
     * Each dialog field is dismissed before it is replaced or when an item is chosen, so at most
     * one instance per kind stays open from this class.
     */
    SingleChoiceBottomDialogFragment addAttachmentDialogFragment;
    SingleChoiceBottomDialogFragment messageOptionDialogFragment;
    SingleChoiceBottomDialogFragment groupOptionDialogFragment;

    /**
     * Besides reply, this is also the target of copy and delete. Long-press sets it, and cancel,
     * copy, send and delete responses clear it.
     */
    MessageContainerInfo selectedMessage; // Selected message for reply

    // Scheduler of chat room
    Handler handler;
    /**
     * Stays null until the first page response arrives; startFetchingMessages does nothing while
     * it is null.
     */
    Runnable fetchMessageRunnable;
    // ########################## Properties End ##########################

    // ########################## Life Cycle Start #########################
    public static MessageChatRoomFragment newInstance(ChatGroupTopicInfoView view) {
        // When view is null no argument key is stored, and retrieveArgments then reads a missing
        // key.
        MessageChatRoomFragment myFragment = new MessageChatRoomFragment();
        Bundle args = new Bundle();
        if (null != view) {
            args.putString(INFO_KEY, CommonFunction.toJson(view));
        }
        myFragment.setArguments(args);
        return myFragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Returns the cached savedView on later calls, so event-bus registration, argument parsing and
     * binding run once per fragment instance, not once per view creation.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (savedView != null) {
            return savedView;
        }
        // Set before registering. Registration happens here, once, rather than on each resume, so
        // responses to jobs queued before a pause still reach this fragment.
        setUnregisterEventBusOnPause(false);
        eventBus.register(this);
        // Must run before bindData, because bindData queues GetChatTopicJob using
        // chatGroupTopicInfoView's group chat id.
        retrieveArgments();
        View view = inflater.inflate(R.layout.message_chat_room, container, false);
        // The toolbar is created by the core service and later cast to SimpleTitleBar in bindEvent
        // and updateChatroomTitle.
        toolbar = DorteroCoreServiceSingleton.getInstance().getFragmentToolbar(getActivity());
        toolbarFrame = view.findViewById(R.id.fl_toolbar_frame);
        toolbarFrame.addView(toolbar);
        // Views are looked up before bindData and bindEvent, which use them right away.
        initView(view);
        bindData();
        bindEvent();
        savedView = view;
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
        // Redraws rows after returning, for example audio rows whose playing flags onPause reset.
        if(messageContainerAdapter != null) {
            messageContainerAdapter.notifyDataSetChanged();
        }
        // Resumes polling. This does nothing until the first page response has created the
        // runnable, or when the topic is disabled or the user has left the group.
        startFetchingMessages();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Recording and playback are stopped so neither keeps running while the screen is not
        // visible.
        RecorderManager.getInstance().stopRecording();
        stopPlaying();

        // Reset all audio button release
        for(MessageContainerInfo messageContainerInfo : messageList){
            if(messageContainerInfo.getMessageType() == IMMessageType.Audio){
                messageContainerInfo.getMessageAudioInfo().setPlaying(false);
            }
        }

        if(messageContainerAdapter != null) {
            messageContainerAdapter.notifyDataSetChanged();
        }

        stopFetchingMessages();

        // Reset fragment arguments to the current chat
        if(getArguments() != null) {
            // The arguments are cleared and rewritten with the current topic, which send, delete,
            // leave and edit events may have replaced, so a fragment rebuilt from its arguments
            // opens the latest state.
            getArguments().clear();
            if (chatGroupTopicInfoView != null) {
                getArguments().putString(INFO_KEY, CommonFunction.toJson(chatGroupTopicInfoView));
            }
        }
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
    // ########################## Life Cycle End #########################

    private void retrieveArgments() {
        // Parses the topic stored by newInstance or onPause under INFO_KEY back into
        // chatGroupTopicInfoView.
        if(getArguments() != null){
            chatGroupTopicInfoView = CommonFunction.fromJson(getArguments().getString(INFO_KEY), ChatGroupTopicInfoView.class);
        }
    }

    private void initView(View view) {
        rvChatroom = view.findViewById(R.id.rv_chatroom);
        vMessageInput = view.findViewById(R.id.messageInputView);
        vReplyMessage = view.findViewById(R.id.v_reply_message);
        clPlaceholder = view.findViewById(R.id.cl_placeholder);
        vSwipeRefresh = view.findViewById(R.id.v_swipe_refresh);
    }

    /**
     * Sets up the list, input bar and default visibility, then starts the chain: the topic and
     * member profile requests, whose responses drive everything else.
     */
    private void bindData(){

        // Initialize message request info
        messageRequestInfo = new MessageRequestInfo();

        // Initialize rvMessageContainer
        if (this.messageContainerAdapter == null) {
            // The third argument turns on reverse layout, matching the newest-first order of
            // messageList.
            final LinearLayoutManager llm = new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, true);
            llm.setStackFromEnd(true);
            rvChatroom.setLayoutManager(llm);
            this.messageContainerAdapter = new MessageContainerAdapter(getActivity(), messageList);
            // Stable ids let RecyclerView keep rows matched to items across the frequent
            // notifyDataSetChanged calls in this class.
            this.messageContainerAdapter.setHasStableIds(true);
            rvChatroom.setAdapter(this.messageContainerAdapter);
        } else {
            this.messageContainerAdapter.notifyDataSetChanged();
        }

        // Initialize vMessageInput
        messageInputInfo = new MessageInputInfo(IMMessageInputType.Text);
        // The input starts as Active and is corrected by updateInputViewStatus once the topic or a
        // message page arrives.
        messageInputInfo.setMessageInputStatus(IMMessageInputStatus.Active);
        vMessageInput.setInfo(messageInputInfo);

        // Hide placeholder by default
        clPlaceholder.setVisibility(View.GONE);

        // Hide reply message by default
        vReplyMessage.setVisibility(View.GONE);

        // Request get chat topic
        requestGetChatTopic();

        // Request get current member
        requestGetCurrentMemberProfile();

    }

    /**
     * The right toolbar button opens group options; updateChatroomTitle only shows it for group
     * chats. The left button stops polling before going back.
     */
    private void bindEvent(){

        ((SimpleTitleBar) toolbar).setRightButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showGroupOptionDialog(chatGroupTopicInfoView);
            }
        });

        ((SimpleTitleBar) toolbar).setLeftButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                stopFetchingMessages();
                handleBackPressed();
            }
        });

        // Pull to refresh
        vSwipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // This asks for the page older than the oldest loaded message. If paging is
                // blocked, requestGetMessageList stops the spinner itself.
                requestGetMessageList();
                requestGetCurrentMemberProfile();
            }
        });
    }

    /**
     * Group chats get their title and an options icon. One-to-one chats get the first group
     * worker's full name, or "N/A" when there is none, and no right button. Nothing changes while
     * is_group is null.
     */
    private void updateChatroomTitle(){
        if(chatGroupTopicInfoView != null && chatGroupTopicInfoView.getis_group() != null){
            String title;
            if(chatGroupTopicInfoView.getis_group()){
                title = chatGroupTopicInfoView.gettitle();

                // Show group option
                if(getContext() != null){
                    ((SimpleTitleBar) toolbar).setRightButtonVisible(ContextCompat.getDrawable(getContext(), R.drawable.options_icon));
                }
            } else {
                if(chatGroupTopicInfoView.getgroup_workers() != null && chatGroupTopicInfoView.getgroup_workers().size() > 0){
                    title = chatGroupTopicInfoView.getgroup_workers().get(0).getfull_name();
                } else {
                    title = "N/A";
                }

                // Hide group option
                ((SimpleTitleBar) toolbar).setRightButtonVisible(null);
            }
            ((SimpleTitleBar) toolbar).setTitleVisible(title);
        }
    }

    /**
     * Called after a successful send. It empties the typed text and drops any reply target
     * together with its preview.
     */
    private void clearInput(){
        messageInputInfo.setContent("");
        vMessageInput.setInfo(messageInputInfo);

        selectedMessage = null;
        updateReplyMessageView();
    }

    /**
     * First page: no date and no direction. The GetMessageListResponse handler treats a null
     * direction as the initial load and scrolls to the newest message.
     */
    private void requestGetMessageListInitial(){
        if(!isRequestingNewPage && !receivedEmptyPage){
            isRequestingNewPage = true;
            jobManager.addJobInBackground(new GetMessageListJob(chatGroupTopicInfoView.getgroup_chat_id(), 0l, 20L, null, null));
        }
    }

    /**
     * Older page: Prev direction from the oldest loaded receive time. When blocked by an in-flight
     * request or an earlier empty page, it only stops the refresh spinner.
     */
    private void requestGetMessageList(){
        if(!isRequestingNewPage && !receivedEmptyPage){
            isRequestingNewPage = true;
            jobManager.addJobInBackground(new GetMessageListJob(chatGroupTopicInfoView.getgroup_chat_id(), 0l, 20L, messageRequestInfo.getLastMessageDate(), MessageRequestDirection.Prev.getName()));
        } else {
            vSwipeRefresh.setRefreshing(false);
        }
    }

    /**
     * Newer messages: Next direction from the newest loaded receive time. It ignores
     * receivedEmptyPage, because new messages can still arrive after history runs out.
     */
    private void requestGetMessageListSchedule(){
        if(!isRequestingNewPage){
            isRequestingNewPage = true;
            jobManager.addJobInBackground(new GetMessageListJob(chatGroupTopicInfoView.getgroup_chat_id(), 0l, 20L, messageRequestInfo.getFirstMessageDate(), MessageRequestDirection.Next.getName()));
        }
    }

    /**
     * The response stores the user and sets whether the input bar allows attachments.
     */
    private void requestGetCurrentMemberProfile(){
        jobManager.addJobInBackground(new GetCurrentMemberProfileJob());
    }

    /**
     * The progress dialog shown here is dismissed by the GetChatTopicResponse handler for this
     * chat, whether it succeeded or not.
     */
    public void requestGetChatTopic(){
        DorteroCommonFunction.showProgressDialog(getContext());
        jobManager.addJobInBackground(new GetChatTopicJob(chatGroupTopicInfoView.getgroup_chat_id()));
    }

    /**
     * Marks the whole topic as read; its response is rebroadcast as a MessageReadEvent.
     */
    private void requestReadChatTopic(){
        jobManager.addJobInBackground(new ReadChatTopicJob(chatGroupTopicInfoView.getgroup_chat_id()));
    }

    /**
     * Collects the comment ids of every item in the response page and marks them read in one job.
     */
    private void requestReadMessages(List<ChatUserCommentInfoView> chatUserCommentInfoViewList){
        List<String> chatUserCommentIDs = new ArrayList<>();
        for(ChatUserCommentInfoView chatUserCommentInfoView: chatUserCommentInfoViewList){
            chatUserCommentIDs.add(chatUserCommentInfoView.getchat_user_comment_id());
        }
        jobManager.addJobInBackground(new ReadMessagesJob(chatUserCommentIDs));
    }

    /**
     * Text sends pass null for the file, mime type and length. Attachment sends also carry the
     * typed text. The reply id is taken from selectedMessage at the time of the call, so the order
     * of clearing selectedMessage matters.
     */
    private void requestSendMessageForWorker(MultipartBody.Part uploadFile, String mimeType, Long videoLength  ){
        DorteroCommonFunction.showProgressDialog(getContext());
        InjectionSingleton.getJobManager().addJobInBackground(new SendMessageJob(chatGroupTopicInfoView.getgroup_chat_id(),
                uploadFile, null, uploadFileName, mimeType, videoLength, selectedMessage == null ? null : selectedMessage.getChatUserCommentID(), messageInputInfo.getContent()));
    }
    
    /**
     * Requires selectedMessage to be set. The option dialog handler leaves it set for delete, and
     * DeleteMessageResponse clears it.
     */
    private void requestDeleteMessageForWorker(){
        DorteroCommonFunction.showProgressDialog(getContext());
        jobManager.addJobInBackground(new DeleteMessageJob(selectedMessage.getChatUserCommentID()));
    }

    /**
     * Triggered only from the confirmation dialog; the response pops this screen on success.
     */
    private void requestLeaveGroup(){
        DorteroCommonFunction.showProgressDialog(getContext());
        jobManager.addJobInBackground(new LeaveGroupJob(chatGroupTopicInfoView.getgroup_chat_id()));
    }

    // #################### Update main view Start ####################
    private void updateReplyMessageView(){
        // Driven only by selectedMessage. A long-press sets it without calling this method, so the
        // preview appears only after reply is chosen.
        vReplyMessage.setVisibility(selectedMessage == null ? View.GONE : View.VISIBLE);
    }

    /**
     * Example: after the last message is deleted and its row replaced, the list still has one
     * item, so the placeholder stays hidden.
     */
    private void updatePlaceholderView(){
        clPlaceholder.setVisibility(messageList.size() > 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * Enabled topic: Active if the current user is a group member, otherwise Left_Group. Disabled
     * topic: Disabled, whatever the membership.
     */
    private void updateInputViewStatus(){
        if(chatGroupTopicInfoView != null){
            if(chatGroupTopicInfoView.getis_enable()){
                messageInputInfo.setMessageInputStatus(MessageUtils.isMemberInsideGroup(chatGroupTopicInfoView.getgroup_members()) ? IMMessageInputStatus.Active : IMMessageInputStatus.Left_Group);
                vMessageInput.setInfo(messageInputInfo);
            } else {
                messageInputInfo.setMessageInputStatus(IMMessageInputStatus.Disabled);
                vMessageInput.setInfo(messageInputInfo);
            }
        }
    }

    /**
     * A 100 ms buzz giving feedback when a message is long-pressed or its media is touched. API 26
     * and later use VibrationEffect, older versions the plain duration call.
     */
    private void setVibration() {
        if(getContext() != null){
            Vibrator v = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
            //deprecated in API 26
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                v.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
            } else {
                v.vibrate(100);
            }
        }
    }
    // #################### Update main view End ####################

    // #################### Event Bus Start ####################
    public void onEventMainThread(MessageContainerEvent event) {
        // selectedMessage is set before the dialog opens, because showMessageOptionDialog reads it
        // for the copy and delete checks and the dialog handler acts on it.
        switch(event.getEventType()){
            case Long_Click:
                selectedMessage = event.getInfo();
                setVibration();
                showMessageOptionDialog(selectedMessage);
                break;
            default:
                break;
        }
    }

    /**
     * Word, PowerPoint and Excel files open through the generic mime-type viewer and PDFs through
     * the PDF viewer; other message types are ignored.
     */
    public void onEventMainThread(MessageAttachmentEvent event) {
        switch (event.getInfo().getMessageType()) {
            case Doc:
            case PPT:
            case Excel:
                showFileByMimeType(getActivity(), event.getInfo().getFileUrl(), event.getInfo().getMimeType());
                break;
            case PDF:
                showPdf(getActivity(), event.getInfo().getFileUrl());
                break;
            default:
                break;
        }
    }

    /**
     * Only the top fragment reacts, so chat screens lower in the back stack ignore media taps
     * meant for another room.
     */
    public void onEventMainThread(MessagePhotoVideoEvent event) {
        if (DorteroCoreServiceSingleton.getInstance().isTopFragment(this)) {
            switch(event.getEventType()) {
                case Photo:
                    if (null != event.getInfo().getImageUrl() && !event.getInfo().getImageUrl().isEmpty()) {
                        ArrayList<String> photoUrls = new ArrayList<>();
                        photoUrls.add(event.getInfo().getImageUrl());
                        showAlbumImage(photoUrls, 0);
                    }
                    break;
                case Video:
                    showVideo(getActivity(), event.getInfo().getVideoUrl(), true);
                    break;
                case Start_Tracking_Touch:
                    for(MessageContainerInfo messageContainerInfo : messageList){
                        // Touching a media message finds it in messageList by comment id and
                        // treats it like a long-press on that message.
                        if(messageContainerInfo.getChatUserCommentID().equals(event.getInfo().getChatUserCommentID())){
                            // Selected message
                            selectedMessage = messageContainerInfo;

                            setVibration();
                            showMessageOptionDialog(messageContainerInfo);
                            break;
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Playback events come from audio rows; playback state lives here, not in the rows.
     */
    public void onEventMainThread(MessageAudioEvent event) {
        switch (event.getEventType()){
            case Start_Playing:
                startPlaying(event.getInfo());
                break;
            case Stop_Playing:
                stopPlaying();
                break;
            case Start_Tracking_touch:
                // A drag stops playback when it is on the message currently playing, or when
                // nothing plays. Dragging another row's bar leaves the current playback running.
                if(currentPlayingAudioInfo != null){
                    if(currentPlayingAudioInfo.getChatUserCommentID().equals(event.getInfo().getChatUserCommentID())){
                        stopPlaying();
                    }
                } else {
                    stopPlaying();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Stops any earlier playback and its timer first, then starts the player from the message's
     * saved progress and starts a new countdown for it.
     */
    private void startPlaying(MessageAudioInfo info){
        // Reset audio if previous playing
        stopPlaying();

        currentPlayingAudioInfo = info;

        // Start play audio
        if(audioPlayer == null){
            audioPlayer = AudioPlayer.getInstance();
        }
        audioPlayer.startPlaying(info.getFileUrl(), info.getProgress());

        // Update progress timer
        updateProgressHandler(info);
    }

    /**
     * Clears currentPlayingAudioInfo before cancelling the timer and stopping the player; row
     * playing flags are left for callers to reset.
     */
    private void stopPlaying(){

        currentPlayingAudioInfo = null;

        // Stop timer
        removeProgressHandler();

        if(audioPlayer != null){
            audioPlayer.stopPlaying();
        }
    }

    private void updateProgressHandler(final MessageAudioInfo info){
        // Seconds left to play. Example: total 30 and progress 10 give 20, so the timer runs 20000
        // ms and ticks every 1000 ms.
        long millisInFuture = (info.getTotalDuration() - info.getProgress()) ;
        cTimer = new CountDownTimer(millisInFuture * 1000l, 1000) {
            public void onTick(long millisUntilFinished) {
                // Elapsed seconds from the time remaining. With total 30, a tick at 19000 ms left
                // gives 30 - 19 = 11; Math.max keeps the value at 0 or above.
                long calProgress= info.getTotalDuration() - (long)Math.floor(millisUntilFinished/1000.0);
                info.setProgress((int)(Math.max(calProgress, 0)));

                // Find index
                for(MessageContainerInfo messageContainerInfo: messageList){
                    // The matching row is found by comment id and only that row is redrawn.
                    if(info.getChatUserCommentID().equals(messageContainerInfo.getChatUserCommentID())){
                        int index = messageList.indexOf(messageContainerInfo);
                        messageContainerInfo.getMessageAudioInfo().setProgress((int)(Math.max(calProgress, 0)));
                        messageContainerAdapter.notifyItemChanged(index);
                        break;
                    }
                }
            }

            public void onFinish() {
                // The countdown reaching zero counts as the end of playback: progress goes back to
                // 0 and the row shows stopped.
                resetAudio(info);
            }
        };
        cTimer.start();

        // Reset previous play for other audio message
        for(MessageContainerInfo messageContainerInfo: messageList){
            // Any other audio row still flagged as playing is switched off and redrawn, so only
            // the newly started message shows as playing.
            if(messageContainerInfo.getMessageType() == IMMessageType.Audio &&
                    !messageContainerInfo.getChatUserCommentID().equals(info.getChatUserCommentID()) && messageContainerInfo.getMessageAudioInfo().isPlaying()){
                // Update recyclerview item
                int index = messageList.indexOf(messageContainerInfo);
                messageContainerInfo.getMessageAudioInfo().setPlaying(false);
                messageContainerAdapter.notifyItemChanged(index);
            }
        }
    }

    /**
     * Cancelling leaves cTimer non-null, so calling this again is harmless.
     */
    private void removeProgressHandler(){
        if(cTimer != null){
            cTimer.cancel();
        }
    }

    /**
     * Resets the finished message's row to progress 0 and not playing, and clears
     * currentPlayingAudioInfo.
     */
    private void resetAudio(MessageAudioInfo info){

        currentPlayingAudioInfo = null;

        for(MessageContainerInfo messageContainerInfo: messageList){
            int index = messageList.indexOf(messageContainerInfo);
            if(info.getChatUserCommentID().equals(messageContainerInfo.getChatUserCommentID())){
                messageContainerInfo.getMessageAudioInfo().setProgress(0);
                messageContainerInfo.getMessageAudioInfo().setPlaying(false);
                messageContainerAdapter.notifyItemChanged(index);
                break;
            }
        }
    }

    /**
     * Only the top fragment handles input-bar events, so a chat room lower in the back stack does
     * not send or record.
     */
    public void onEventMainThread(MessageInputEvent event) {
        if (DorteroCoreServiceSingleton.getInstance().isTopFragment(this)) {
            switch(event.getEventType()){
                case Send_Message:
                    requestSendMessageForWorker(null, null, null);
                    break;
                case Add_Attachments:
                    showAddAttachmentDialog();
                    break;
                case Message_Updated:
                    // The view's own info replaces the field, so later sends and attachment picks
                    // see the latest text.
                    messageInputInfo = event.getInfo();
                    break;
                case Record_Audio:
                    handleAudioRecordingClick();
                    break;
                case Finish_Record_Audio:
                    // Reset info type and counter
                    messageInputInfo.setMessageInputType(IMMessageInputType.Text);
                    // Returns the bar to text mode and stops its counter before the recording is
                    // uploaded.
                    vMessageInput.setInfo(messageInputInfo);
                    vMessageInput.stopAudioCounter();

                    // Stop recording
                    RecorderManager.getInstance().stopRecording();

                    // Send message
                    uploadFileName = RecorderManager.getInstance().getAudioFileName();
                    String filePath = RecorderManager.getInstance().getAudioFilePath(getContext());
                    // The recorded file is wrapped as a "voice" part with an audio/x-m4a type. Its
                    // duration in seconds is sent as the length argument.
                    MultipartBody.Part uploadFile = DorteroCommonFunction.GetMultipartBodyByMimeType(new File(filePath), uploadFileName, "audio/x-m4a", "voice");
                    requestSendMessageForWorker(uploadFile, "audio/x-m4a", DorteroCommonFunction.getMediaDurationInSeconds(filePath));
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Switches the input bar to audio mode, starts its counter and starts recording. The
     * Finish_Record_Audio event reverses the mode and sends the file.
     */
    @Override
    public void doRecordingClickAction() {
        super.doRecordingClickAction();
        messageInputInfo.setMessageInputType(IMMessageInputType.Audio);
        vMessageInput.setInfo(messageInputInfo);
        vMessageInput.startAudioCounter();
        RecorderManager.getInstance().startRecording(getContext());
    }

    /**
     * Dispatches on the dialog id string. Each id must match the one given to
     * SingleChoiceBottomDialogInfo in the show method that built that dialog.
     */
    public void onEventMainThread(SingleChoiceBottomDialogEvent event){
        if (DorteroCoreServiceSingleton.getInstance().isTopFragment(this)) {
            switch (event.getDialogID()){
                case "im_add_attachment_dialog":
                    switch (event.getEventType()){
                        case Item_Selected:
                            // Any earlier file name is dropped before a new attachment flow
                            // starts.
                            uploadFileName = "";
                            cancelAddAttachmentDialog();
                            switch (event.getInfo().getId()) {
                                case "camera":
                                    handleCameraClick();
                                    break;
                                case "photo_library":
                                    handlePhotoClick();
                                    break;
                                case "video_library":
                                    handleVideoClick();
                                    break;
                                case "document":
                                    openFilePicker();
                                    break;
                            }
                            break;
                        default:
                            break;
                    }
                    break;
                case "im_message_option_dialog":
                    switch (event.getEventType()){
                        case Item_Selected:
                            cancelMessageOptionDialog();
                            switch (event.getInfo().getId()) {
                                case "reply":
                                    // Reply keeps selectedMessage set, so the next send carries
                                    // its comment id as the reply target.
                                    vReplyMessage.setInfo(selectedMessage);
                                    updateReplyMessageView();
                                    break;
                                case "copy":
                                    // Copy only applies to text messages with a non-empty body; in
                                    // every case the selection is cleared afterwards.
                                    if(selectedMessage.getMessageTextInfo() != null) {
                                        String messageText = selectedMessage.getMessageTextInfo().getMessage();
                                        if(messageText != null && !messageText.isEmpty()) {
                                            copyTextToClipboard(getActivity(), messageText);

                                            // Message Copied
                                            Toast.makeText(getContext(), getString(R.string.im_chatroom_message_copied), Toast.LENGTH_SHORT).show();
                                        }

                                    }
                                    selectedMessage = null;
                                    break;
                                case "delete":
                                    // selectedMessage stays set here because the request reads its
                                    // comment id.
                                    requestDeleteMessageForWorker();
                                    break;
                                default:
                                    selectedMessage = null;
                                    break;
                            }
                            break;
                        case Cancel:
                            // Dismissing the option dialog drops the selection, so no stale reply
                            // or delete target remains.
                            selectedMessage = null;
                            break;
                        default:
                            break;
                    }
                    break;
                case "im_chatroom_group_option_dialog":
                    switch (event.getEventType()){
                        case Item_Selected:
                            cancelGroupOptionDialog();

                            switch (event.getInfo().getId()) {
                                case "group_info":
                                    // Group info opens in a new activity, built from the current
                                    // topic.
                                    MessageGroupInfoParticipantFragment fragment = MessageGroupInfoParticipantFragment.newInstance(chatGroupTopicInfoView);
                                    DorteroCoreServiceSingleton.getInstance().pushFragmentWithNewActivity(fragment, null);
                                    break;
                                case "leave_group":
                                    showConfirmLeaveGroupDialog();
                                    break;
                            }
                            break;
                        default:
                            break;
                    }
                    break;
            }

        }
    }

    /**
     * Preview requests from the add-attachment page open the chosen photo or video. Unlike input
     * events, they are not limited to the top fragment.
     */
    public void onEventMainThread(MessageAddAttachmentEvent event) {
        switch (event.getEventType()) {
            case Show_Photo:
                ArrayList<String> photoUrls = new ArrayList<>();
                photoUrls.add(event.getInfo().getUri());
                showAlbumImage(photoUrls, 0);
                break;
            case Show_Video:
                showVideo(getActivity(), event.getInfo().getUri(), true);
                break;
            default:
                break;
        }
    }

    /**
     * Closing the reply preview removes the reply target.
     */
    public void onEventMainThread(MessageInputReplyMessageEvent event) {
        selectedMessage = null;
        updateReplyMessageView();
    }

    public void onEventMainThread(EditGroupInfoEvent event) {
        // Replaces the cached topic so later requests and the arguments saved in onPause use the
        // edited group.
        chatGroupTopicInfoView = event.getView();
    }
    // #################### Event Bus End ####################

    // #################### Async Response Start ####################
    public void onEventMainThread(GetCurrentMemberProfileResponse response) {
        // Stores the current user globally and lets the hub setting decide whether the input bar
        // offers attachments. The response is not tied to a chat, so every open room applies it.
        if(response.getsuccess()){
            DorteroDataSingleton.getInstance().setUser(response.getuser());

            messageInputInfo.setAllowAttachment(response.getuser().gethub().getis_enable_upload_attachment());
            vMessageInput.setInfo(messageInputInfo);
        } else {
            Toast.makeText(getContext(), response.geterror(), Toast.LENGTH_SHORT).show();
        }
    }

    public void onEventMainThread(GetMessageListResponse response){
        // Responses for other chats are ignored. Only a matching response clears
        // isRequestingNewPage.
        if(response.getParam().getgroup_chat_id().equals(chatGroupTopicInfoView.getgroup_chat_id())){
            if(response.getsuccess()){
                // Every successful page also refreshes the topic, so enable state and membership
                // are re-checked on each poll.
                chatGroupTopicInfoView = response.getgroup_chat();

                // Update input view
                updateInputViewStatus();

                // Both the initial page (null direction) and older pages (Prev) arrive
                // newest-first and are appended behind the loaded messages.
                if(response.getParam().getlast_message_date_direction() == null || Objects.equals(response.getParam().getlast_message_date_direction(), MessageRequestDirection.Prev.getName())){
                    vSwipeRefresh.setRefreshing(false);

                    // The first message is latest
                    for(ChatUserCommentInfoView chatUserCommentInfoView: response.getlist()){
                        // Each comment becomes a container row; whether the chat is a group is
                        // passed along to shape the row.
                        MessageContainerInfo messageContainerInfo = MessageUtils.getMessageContainerInfoByComment(getContext(), chatUserCommentInfoView, chatGroupTopicInfoView.getis_group());
                        messageList.add(messageContainerInfo);
                    }

                    // Both cursors are recomputed from the list ends after each append. Example:
                    // after appending messages from 9:00 back to 8:00, the last date becomes 8:00
                    // and the first date is still the newest row's time.
                    if(messageList.size() > 0){

                        // Record last message date
                        messageRequestInfo.setLastMessageDate(messageList.get(messageList.size() - 1).getReceiveTime());

                        // Record first message date
                        messageRequestInfo.setFirstMessageDate(messageList.get(0).getReceiveTime());

                        // Update show date item
                        MessageUtils.updateShowDateItem(messageList);

                        // Date separators depend on neighbouring rows, so the whole list is
                        // redrawn after an append.
                        messageContainerAdapter.notifyDataSetChanged();

                        // Marks every message in the page read, so the topic's unread state can be
                        // updated through MessageReadEvent.
                        requestReadMessages(response.getlist());
                    }

                    // Only the initial load scrolls to the newest message and creates the poller.
                    // The null check makes sure a second initial response cannot create a second
                    // runnable.
                    if(response.getParam().getlast_message_date_direction() == null) {
                        // Scroll to latest message
                        rvChatroom.scrollToPosition(0);

                        // Start scheduler. While paused, onResume starts it.
                        if(fetchMessageRunnable == null){
                            initFetchMessageRunnable();
                            if(isResumed())
                                startFetchingMessages();
                        }
                    }

                    // An empty older page ends history paging: later pull-to-refresh and initial
                    // requests are skipped.
                    if(Objects.equals(response.getParam().getlast_message_date_direction(), MessageRequestDirection.Prev.getName()) && response.getlist().size() == 0){
                        receivedEmptyPage = true;
                    }
                } else if(response.getParam().getlast_message_date_direction() != null && Objects.equals(response.getParam().getlast_message_date_direction(), MessageRequestDirection.Next.getName())){

                    // Newer messages: the response is walked from its end and each item is
                    // inserted at index 0. Example: response [C, B, A] adds A, then B, then C at
                    // the front, giving C, B, A ahead of the old rows, so the newest stays first.
                    if(response.getlist() != null && response.getlist().size() > 0){
                        List<ChatUserCommentInfoView> newMessageList = new ArrayList<>();
                        for(int i = response.getlist().size() - 1; i >= 0; i--){
                            ChatUserCommentInfoView chatUserCommentInfoView = response.getlist().get(i);

                            // With rows already loaded, only comments created after the newest
                            // known receive time are added. This skips overlap with messages
                            // already shown.
                            if(messageList != null && messageList.size() > 0){
                                // Determine if this message is new message
                                if(DorteroCommonFunction.GetTime(chatUserCommentInfoView.getcreated_at())
                                        .after(DorteroCommonFunction.GetTime(messageRequestInfo.getFirstMessageDate()))){

                                    // Add new message to adapter
                                    MessageContainerInfo messageContainerInfo = MessageUtils.getMessageContainerInfoByComment(getContext(), chatUserCommentInfoView, chatGroupTopicInfoView.getis_group());
                                    messageList.add(0, messageContainerInfo);

                                    // Add new message to new message list
                                    newMessageList.add(chatUserCommentInfoView);
                                }

                            } else {
                                // Add new message to adapter
                                MessageContainerInfo messageContainerInfo = MessageUtils.getMessageContainerInfoByComment(getContext(), chatUserCommentInfoView, chatGroupTopicInfoView.getis_group());
                                // An empty list happens when a send succeeds in a chat with no
                                // loaded rows. Every returned message is then added, and the
                                // newest date is updated as it goes.
                                messageList.add(0, messageContainerInfo);

                                // Add new message to new message list
                                newMessageList.add(chatUserCommentInfoView);

                                // Record first message date
                                messageRequestInfo.setFirstMessageDate(messageList.get(0).getReceiveTime());
                            }
                        }

                        // Update show date item
                        MessageUtils.updateShowDateItem(messageList);

                        // Insert, scroll and read steps run only when something new was added.
                        // newMessageList counts exactly the rows inserted at the front.
                        if(newMessageList.size() > 0){

                            // Determine if need scroll position
                            boolean canScroll = rvChatroom.canScrollVertically(1);
                            // The range starts at 0 because every new row was inserted at the
                            // front. canScroll was measured before the insert, so it reflects
                            // whether the newest row was visible beforehand.
                            messageContainerAdapter.notifyItemRangeInserted(0, newMessageList.size());
                            if(!canScroll){
                                // Stay at the latest message if the list was already showing it
                                rvChatroom.scrollToPosition(0);
                            }

                            // Record first message date
                            messageRequestInfo.setFirstMessageDate(messageList.get(0).getReceiveTime());

                            // The whole response is marked read, including items already shown.
                            requestReadMessages(response.getlist());

                        }
                    }
                }

                // Update placeholder
                updatePlaceholderView();
            } else {
                // On failure the spinner stops and the server error is shown.
                vSwipeRefresh.setRefreshing(false);
                Toast.makeText(getContext(), response.geterror(), Toast.LENGTH_SHORT).show();
            }
            // Cleared on success and failure alike, so the next poll tick or refresh can request
            // again.
            isRequestingNewPage = false;
        }
    }

    public void onEventMainThread(GetChatTopicResponse response) {
        // Filtered by chat id so another room's topic load neither closes this progress dialog nor
        // changes this topic.
        if(response.getParam().getgroup_chat_id().equals(chatGroupTopicInfoView.getgroup_chat_id())){
            DorteroCommonFunction.cancelProgressDialog(getContext());
            if(response.getsuccess()) {
                // The topic replaces the argument copy before the views that depend on it are
                // updated. The initial page request queued below is what starts message loading,
                // and so polling too.
                chatGroupTopicInfoView = response.getchat();

                // Update title
                updateChatroomTitle();

                // Update reply message view
                updateReplyMessageView();

                // Update placeholder text
                updatePlaceholderView();

                // Update input view status
                updateInputViewStatus();

                // requestGetMessageList
                requestGetMessageListInitial();

                // Read chat topic
                requestReadChatTopic();

                // Trigger chat message for update chat topic
                InjectionSingleton.getEventBus().post(new MessageReadEvent(response.getchat()));
            } else {
                Toast.makeText(getContext(), response.geterror(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void onEventMainThread(ReadMessagesResponse response) {
        if(response.getsuccess()){
            // Not filtered by chat; rebroadcasts the updated topic so other screens can refresh
            // read state.
            InjectionSingleton.getEventBus().post(new MessageReadEvent(response.getgroup_chat()));
        } else {
            Toast.makeText(getContext(), response.geterror(), Toast.LENGTH_SHORT).show();
        }
    }

    public void onEventMainThread(ReadChatTopicResponse response) {
        // Only read confirmations for this chat are rebroadcast.
        if(response.getParam().getgroup_chat_id().equals(chatGroupTopicInfoView.getgroup_chat_id())){
            if(response.getsuccess()) {
                // Trigger chat message for update read
                InjectionSingleton.getEventBus().post(new MessageReadEvent(response.getgroup_chat()));
            } else {
                Toast.makeText(getContext(), response.geterror(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void onEventMainThread(SendMessageResponse response){
        // Filtered by chat id. The temp file, reply target and file name are cleared whether the
        // send succeeded or failed, so a failed send also drops the reply selection.
        if(response.getParam().getgroup_chat_id().equals(chatGroupTopicInfoView.getgroup_chat_id())){

            DorteroCommonFunction.cancelProgressDialog(getContext());

            // Clear upload file
            DorteroCommonFunction.clearTempUploadFile(getActivity());

            // Clear selected message and file name
            selectedMessage = null;
            updateReplyMessageView();
            uploadFileName = "";

            if(response.getsuccess()){

                // On success any attachment dialog is closed, the input emptied and the view moved
                // to the newest row, and then newer messages are fetched right away.
                cancelAddAttachmentDialog();

                clearInput();

                // Scroll to first message
                rvChatroom.scrollToPosition(0);

                // This is skipped if a page request is already in flight; the next poll tick then
                // picks up the sent message.
                requestGetMessageListSchedule();

                // Update group chat
                chatGroupTopicInfoView = response.getgroup_chat();
                // The updated topic from the send is broadcast so other screens can refresh it.
                InjectionSingleton.getEventBus().post(new MessageChatroomEvent(chatGroupTopicInfoView));

                // Update placeholder
                updatePlaceholderView();

            } else {
                Toast.makeText(getContext(), response.geterror(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void onEventMainThread(DeleteMessageResponse response) {
        // Not filtered by chat. The progress dialog is closed and the selection cleared before the
        // result is checked.
        DorteroCommonFunction.cancelProgressDialog(getContext());

        selectedMessage = null;

        if (response.getsuccess()) {

            // The deleted comment is located by id; -1 means it is not among the loaded rows, and
            // then only the toast shows.
            int findIndex = -1;
            for(MessageContainerInfo messageContainerInfo: messageList){
                if(messageContainerInfo.getChatUserCommentID().equals(response.getcomment().getchat_user_comment_id())){
                    findIndex = messageList.indexOf(messageContainerInfo);
                    break;
                }
            }

            if(findIndex != -1){
                // The row is replaced, not removed, with the server's returned comment, so the
                // list keeps its length and the row shows the deleted state.
                MessageContainerInfo updateContainerInfo = MessageUtils.getMessageContainerInfoByComment(getContext(), response.getcomment(), chatGroupTopicInfoView.getis_group());
                messageList.set(findIndex, updateContainerInfo);
                MessageUtils.updateShowDateItem(messageList);
                // Date separators are recomputed and the whole list redrawn, since the replaced
                // row may change its neighbours' separators.
                messageContainerAdapter.notifyDataSetChanged();

                // Update group chat
                chatGroupTopicInfoView = response.getgroup_chat();
                InjectionSingleton.getEventBus().post(new MessageChatroomEvent(chatGroupTopicInfoView));

                // Update placeholder
                updatePlaceholderView();
            }

            // Message Removed
            Toast.makeText(getContext(), getString(R.string.im_chatroom_message_removed), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getContext(), response.geterror(), Toast.LENGTH_SHORT).show();
        }
    }

    public void onEventMainThread(LeaveGroupResponse response) {
        // Filtered by chat id. On success the new topic is stored and broadcast as group info, and
        // the screen closes.
        if(response.getParam().getgroup_chat_id().equals(chatGroupTopicInfoView.getgroup_chat_id())){
            DorteroCommonFunction.cancelProgressDialog(getContext());

            if (response.getsuccess()) {

                chatGroupTopicInfoView = response.getgroup_chat();

                InjectionSingleton.getEventBus().post(new MessageGroupInfoEvent(response.getgroup_chat()));

                handleBackPressed();
            } else {
                Toast.makeText(getContext(), response.geterror(), Toast.LENGTH_SHORT).show();
            }
        }
    }
    // #################### Async Response End ####################

    // #################### Activity Result Start ####################

    private void openFilePicker(){
        // Office and PDF types: PDF, Excel (xlsx and xls), Word (docx and doc) and PowerPoint
        // (pptx and ppt). The pick returns to onActivityResult under
        // READ_WRITE_PERMISSION_WHEN_SELECT_FILE_BY_MIME_TYPE.
        String[] mimeTypes = {"application/pdf",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet", // xlsx
                "application/vnd.ms-excel",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document", // docx
                "application/msword",
                "application/vnd.openxmlformats-officedocument.presentationml.presentation", // pptx
                "application/vnd.ms-powerpoint"
        };
        openPickerByMimeType(mimeTypes);
    }

    /**
     * Photos and videos go to this attachment fragment before sending, unlike documents and voice
     * notes, which are sent straight from this class.
     */
    private void goToAddAttachmentPage(MessageAddAttachmentInfo info){
        if(info != null){

            MessageAddAttachmentFragment fragment = MessageAddAttachmentFragment.newInstance(info);
            fragment.show(getActivity().getSupportFragmentManager(), fragment.getTag());
        }
    }

    /**
     * Only successful results are handled. 1001, 1002 and 1003 are the photo library, camera and
     * video library, as labelled below, and documents reuse the permission constant as their
     * request code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        ContentResolver contentResolver = getContentResolver();
        if (resultCode == Activity.RESULT_OK) {
            MessageAddAttachmentInfo info = null;
            switch (requestCode) {
                // Photo library
                case 1001:
                    // Library photos pass their content uri as text, the mime type from the
                    // content resolver, the typed text and the reply target, with the camera flag
                    // false.
                    Uri selectedImage = data.getData();
                    String imageMimeType = contentResolver.getType(selectedImage);
                    info = new MessageAddAttachmentInfo(chatGroupTopicInfoView.getgroup_chat_id(), selectedImage.toString(),
                            imageMimeType, messageInputInfo.getContent(), false, selectedMessage == null ? null : selectedMessage.getChatUserCommentID(), IMMessageType.Photo);
                    goToAddAttachmentPage(info);
                    break;
                // Camera
                case 1002:
                    // The camera result is decoded from cameraResultContainer and written to a
                    // temp JPEG file. The info then carries no uri and has its flag set to true,
                    // unlike library picks.
                    CommonFunction.HandleTakePhotoActivityResult(resultCode, MessageChatRoomFragment.this, this.cameraResultContainer, new CommonFunction.CameraPhotoResultHandler() {
                        @Override
                        public void updatePhoto(Bitmap photo) {

                            Uri imageUri = Uri.fromFile(cameraResultContainer);
                            Bitmap photo_convert = CommonFunction.ConvertUriToBitMap(getActivity(), imageUri);

                            CommonFunction.NewFileTo(DorteroCommonFunction.GetTempFilePath(getActivity()), "TempIMAttachmentPhoto.jpeg",
                                    photo_convert, getActivity());

                            MessageAddAttachmentInfo info = new MessageAddAttachmentInfo(chatGroupTopicInfoView.getgroup_chat_id(), null,
                                    "image/png", messageInputInfo.getContent(), true, selectedMessage == null ? null : selectedMessage.getChatUserCommentID(), IMMessageType.Photo);
                            goToAddAttachmentPage(info);
                        }
                    });
                    break;
                // Video library
                case 1003:
                    Uri currentVideoUri = data.getData();
                    // Videos pass the size check before being previewed; a file that is too large
                    // only shows the maximum size in a toast.
                    if (currentVideoUri != null) {
                        if (DorteroCommonFunction.isFileSizeValid(getContext(), currentVideoUri)) {
                            String videoMimeType = FilePath.getMimeType(currentVideoUri, getContext());
                            info = new MessageAddAttachmentInfo(chatGroupTopicInfoView.getgroup_chat_id(), currentVideoUri.toString(), videoMimeType,
                                    messageInputInfo.getContent(), false, selectedMessage == null ? null : selectedMessage.getChatUserCommentID(), IMMessageType.Video);
                            goToAddAttachmentPage(info);
                        } else {
                            Toast.makeText(getContext(), getString(R.string.file_size_too_large_error, String.valueOf(DorteroCommonFunction.getMaxFileSize())), Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                // Document picker
                case READ_WRITE_PERMISSION_WHEN_SELECT_FILE_BY_MIME_TYPE:
                    Uri docUri = data.getData();
                    // A missing uri ends handling without any message.
                    if (docUri == null) {
                        return;
                    }
                    if (DorteroCommonFunction.isFileSizeValid(getContext(), docUri)) {
                        try {
                            // Documents need a file-system path. If none can be resolved, or
                            // resolving or building the part throws, an error toast is shown
                            // instead of sending.
                            String path = FilePath.getPath(getActivity(), docUri);
                            if (path != null) {
                                uploadFileName = CommonFunction.GetFileNameFromUri(getActivity(), docUri);
                                String mimeType = contentResolver.getType(docUri);
                                File file = new File(path);
                                MultipartBody.Part uploadFile = DorteroCommonFunction.GetMultipartBodyByMimeType(file, uploadFileName, mimeType, "file");
                                // Documents are sent straight away as a "file" part with no
                                // preview, using their display name and resolver mime type.
                                requestSendMessageForWorker(uploadFile, mimeType, null);
                            } else {
                                Toast.makeText(getContext(), getString(R.string.dortero_choose_file_error), Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            Toast.makeText(getContext(), getString(R.string.dortero_choose_file_error), Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(getContext(), getString(R.string.file_size_too_large_error, String.valueOf(DorteroCommonFunction.getMaxFileSize())), Toast.LENGTH_SHORT).show();
                    }
                    break;
            }
        }
    }

    public void onEventMainThread(PermissionGrantedEvent event) {
        // After a permission is granted, the action that asked for it is run again.
        if (event.isGranted()) {
            // These are permission request codes, separate from the activity request codes above.
            // READ_WRITE_PERMISSION_WHEN_SELECT_FILE_BY_MIME_TYPE is used for the document picker in both.
            switch (event.getPermissionRequestID()) {
                // Camera
                case CAMERA_PERMISSION_WHEN_TAKE_PHOTO:
                    doCameraClickAction();
                    break;
                // Photo library
                case READ_WRITE_PERMISSION_WHEN_PHOTO:
                    doPhotoClickAction();
                    break;
                // Video library
                case READ_WRITE_PERMISSION_WHEN_VIDEO:
                    doVideoClickAction();
                    break;
                // Document picker
                case READ_WRITE_PERMISSION_WHEN_SELECT_FILE_BY_MIME_TYPE:
                    openFilePicker();
                    break;
            }
        }
    }
    // #################### Activity Result End ####################

    // #################### Dialog Action Start ####################
    private void showAddAttachmentDialog(){

        // The item ids (camera, photo_library, video_library, document) are the ones matched in
        // the SingleChoiceBottomDialogEvent handler.
        List<SingleChoiceItemInfo> items = new ArrayList<>();

        SingleChoiceItemInfo itemCamera = new SingleChoiceItemInfo("camera", getString(R.string.im_chat_add_attachment_camera));
        items.add(itemCamera);

        SingleChoiceItemInfo itemPhoto = new SingleChoiceItemInfo("photo_library", getString(R.string.im_chat_add_attachment_photo));
        items.add(itemPhoto);

        SingleChoiceItemInfo itemVideo = new SingleChoiceItemInfo("video_library", getString(R.string.im_chat_add_attachment_video));
        items.add(itemVideo);

        SingleChoiceItemInfo itemDocument = new SingleChoiceItemInfo("document", getString(R.string.im_chat_add_attachment_document));
        items.add(itemDocument);

        // Any earlier attachment dialog is dismissed before a new one is shown.
        cancelAddAttachmentDialog();
        addAttachmentDialogFragment = SingleChoiceBottomDialogFragment.newInstance(new SingleChoiceBottomDialogInfo("im_add_attachment_dialog", getString(R.string.im_chat_add_attachment_title), items));
        addAttachmentDialogFragment.show(getFragmentTransaction(), "im_add_attachment_dialog");
    }

    private void cancelAddAttachmentDialog(){
        if(addAttachmentDialogFragment != null){
            addAttachmentDialogFragment.dismiss();
        }
    }

    /**
     * Callers set selectedMessage to info first, so the allow-action, type and sender checks all
     * refer to the same message.
     */
    private void showMessageOptionDialog(MessageContainerInfo info){
        List<SingleChoiceItemInfo> items = new ArrayList<>();

        UserCommentAllowAction userCommentAllowAction = info.getUserCommentAllowAction();

        // Reply needs an enabled topic and server permission; copy only needs a text message;
        // delete needs the user's own message and server permission.
        if(chatGroupTopicInfoView.getis_enable() && userCommentAllowAction != null && userCommentAllowAction.getcan_reply()){

            SingleChoiceItemInfo itemReply = new SingleChoiceItemInfo("reply", getString(R.string.im_chatroom_message_action_reply));
            items.add(itemReply);
        }

        if(selectedMessage.getMessageType() == IMMessageType.Text){
            SingleChoiceItemInfo item = new SingleChoiceItemInfo("copy", getString(R.string.im_chatroom_message_action_copy));
            items.add(item);
        }

        if(selectedMessage.isSendByMe() && userCommentAllowAction != null && userCommentAllowAction.getcan_delete()) {

            SingleChoiceItemInfo item = new SingleChoiceItemInfo("delete", getString(R.string.im_chatroom_message_action_delete));
            items.add(item);
        }

        cancelMessageOptionDialog();

        // When no action qualifies, no dialog is shown at all.
        if(items.size() > 0){
            messageOptionDialogFragment = SingleChoiceBottomDialogFragment.newInstance(new SingleChoiceBottomDialogInfo("im_message_option_dialog", getString(R.string.im_chatroom_message_action), items));
            messageOptionDialogFragment.show(getFragmentTransaction(), "im_message_option_dialog");
        }
    }

    private void cancelMessageOptionDialog(){
        if(messageOptionDialogFragment != null){
            messageOptionDialogFragment.dismiss();
        }
    }

    private void showGroupOptionDialog(ChatGroupTopicInfoView chatGroupTopicInfoView){
        List<SingleChoiceItemInfo> items = new ArrayList<>();

        chatGroupTopicInfoView.getchat_group_allow_action();

        // Group info is always offered; leave is offered only while the current user is still a
        // member.
        SingleChoiceItemInfo item = new SingleChoiceItemInfo("group_info", getString(R.string.im_chatroom_group_option_group_info));
        items.add(item);

        // Show leave group if current user is in group
        if(MessageUtils.isMemberInsideGroup(chatGroupTopicInfoView.getgroup_members())) {

            item = new SingleChoiceItemInfo("leave_group", getString(R.string.im_chatroom_group_option_leave_group));
            items.add(item);
        }

        cancelGroupOptionDialog();

        // The dialog id must match the one checked in the SingleChoiceBottomDialogEvent handler.
        groupOptionDialogFragment = SingleChoiceBottomDialogFragment.newInstance(new SingleChoiceBottomDialogInfo("im_chatroom_group_option_dialog", getString(R.string.im_chatroom_group_option_title), items));
        groupOptionDialogFragment.show(getFragmentTransaction(), "im_chatroom_group_option_dialog");
    }

    private void cancelGroupOptionDialog(){
        if(groupOptionDialogFragment != null){
            groupOptionDialogFragment.dismiss();
        }
    }

    private void showConfirmLeaveGroupDialog(){

        // Leaving is confirmed first; only the positive button queues the leave request.
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.BasicAlertDialogTheme);
        builder.setMessage(getString(R.string.im_chatroom_leave_group_dialog_title));
        builder.setPositiveButton(getString(R.string.dortero_common_confirm), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                requestLeaveGroup();
            }
        });
        builder.setNegativeButton(getString(R.string.dortero_common_cancel), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        builder.create().show();
    }
    // #################### Dialog Action End ####################

    // #################### Update UI ####################
    @Override
    public void handleBackPressed(){
        // Polling stops before the base class handles back navigation, so no more message requests
        // are queued for a screen that is going away.
        stopFetchingMessages();
        super.handleBackPressed();
    }
    // #################### Update UI ####################

    // #################### Public Methods ####################
    public ChatGroupTopicInfoView getChatGroupTopicInfoView(){
        // Returns the latest topic this screen holds, which responses and events may have replaced
        // since the screen opened.
        return chatGroupTopicInfoView;
    }
    // #################### Public Methods ####################

    // #################### Scheduler Start ####################
    private void initFetchMessageRunnable(){
        // The Handler is created here, on the main thread where this response handler runs, so
        // each tick runs on the main thread.
        handler = new Handler();
        fetchMessageRunnable = new Runnable() {
            @Override
            public void run() {

                if(getContext() != null){
                    // With rows and a newest date, each tick asks for newer messages. Otherwise it
                    // retries the initial load. Example: in an empty chat every tick repeats the
                    // initial request until a message appears, because an empty initial page does
                    // not set receivedEmptyPage.
                    if(messageList.size() > 0 && messageRequestInfo.getFirstMessageDate() != null){
                        requestGetMessageListSchedule();
                    } else {
                        requestGetMessageListInitial();
                    }
                }

                // Poll again in 10 seconds
                handler.postDelayed(this, Constant.Refresh_Intervals);
            }
        };
    }

    private void startFetchingMessages(){
        // Polling starts only when the runnable exists, the topic is enabled and the user is a
        // member. post runs one tick at once, and each tick schedules the next.
        if(fetchMessageRunnable != null && chatGroupTopicInfoView.getis_enable() && MessageUtils.isMemberInsideGroup(chatGroupTopicInfoView.getgroup_members())){
            handler.post(fetchMessageRunnable);
        }
    }

    private void stopFetchingMessages(){
        if(handler != null){
            // Removes the pending tick, which ends the self-repeating chain until
            // startFetchingMessages posts it again.
            handler.removeCallbacks(fetchMessageRunnable);
        }
    }
    // #################### Scheduler End ####################
}
