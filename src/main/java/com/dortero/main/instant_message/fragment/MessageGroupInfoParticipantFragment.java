/*
 * Shows a one-item list for a chat group whose JSON arrives in the fragment arguments, and reacts
 * to participant events by preparing an options dialog. onCreateView builds the view once and
 * caches it in savedView. It runs retrieveArgments, initView, bindData and bindEvent in that
 * order, because bindData needs both the list filled from the arguments and the RecyclerView found
 * by initView. The adapter is given the list field itself, so later changes to list appear after a
 * notify. Participant events store the chosen participant and build the option items, and the
 * dialog event handler dismisses the option dialog when one is set.
 */
package com.dortero.main.instant_message.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.infrastructure.response.responseObject.ChatGroupTopicInfoView;
import com.dortero.main.DorteroCoreServiceSingleton;
import com.dortero.main.DorteroFragment;
import com.dortero.main.R;
import com.dortero.main.SimpleTitleBar;
import com.dortero.main.common.eventbus.SingleChoiceBottomDialogEvent;
import com.dortero.main.common.fragment.SingleChoiceBottomDialogFragment;
import com.dortero.main.common.model.SingleChoiceItemInfo;
import com.dortero.main.instant_message.adapter.MessageGroupInfoMemberIndexAdapter;
import com.dortero.main.instant_message.eventbus.MessageGroupParticipantEvent;
import com.dortero.main.instant_message.model.MessageGroupParticipantInfo;

import hk.com.elsafen.baselibrary.CommonFunction;

import java.util.ArrayList;
import java.util.List;

public class MessageGroupInfoParticipantFragment extends DorteroFragment{

    /**
     * Arguments key under which newInstance stores the group as JSON and retrieveArgments reads it
     * back.
     */
    public static final String INFO_KEY = "MessageGroupInfoMemberFragment";
    /**
     * Holds at most the one group parsed from the arguments, and the adapter reads this same list
     * object.
     */
    List<ChatGroupTopicInfoView> list = new ArrayList<>();
    View toolbar;
    ViewGroup toolbarFrame;
    private RecyclerView rvMember;
    MessageGroupInfoMemberIndexAdapter messageGroupInfoMemberIndexAdapter;
    MessageGroupParticipantInfo selectedParticipant;
    SingleChoiceBottomDialogFragment participantOptionDialogFragment;
    ChatGroupTopicInfoView chatGroupTopicInfoView;

    public static MessageGroupInfoParticipantFragment newInstance(ChatGroupTopicInfoView chatGroupTopicInfoView) {
        MessageGroupInfoParticipantFragment fragment = new MessageGroupInfoParticipantFragment();
        Bundle args = new Bundle();
        // A null group leaves the key unset, so the arguments carry no group JSON for
        // retrieveArgments to read.
        if (chatGroupTopicInfoView!=null) {
            args.putString(INFO_KEY, CommonFunction.toJson(chatGroupTopicInfoView));
        }
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view;
        // A cached view skips the whole setup branch, so event bus registration and argument
        // parsing happen only once per instance even when the view is requested again.
        if (savedView != null)
            view = savedView;
        else {
            setUnregisterEventBusOnPause(false);
            eventBus.register(this);
            retrieveArgments();
            view = inflater.inflate(R.layout.message_group_info_member, container, false);

            toolbar = DorteroCoreServiceSingleton.getInstance().getFragmentToolbar(getActivity());
            toolbarFrame = view.findViewById(R.id.fl_toolbar_frame);
            toolbarFrame.addView(toolbar);

            ((SimpleTitleBar) toolbar).setTitleVisible(getString(R.string.im_chatroom_group_info_title));

            initView(view);
            bindData();
            bindEvent();
            savedView = view;
        }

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
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        // The group JSON is dropped from the arguments only when the activity is finishing, so a
        // restored fragment still finds its group.
        if (getArguments() != null && getActivity() != null && getActivity().isFinishing()) {
            getArguments().clear();
        }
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
        // The list contents are replaced only when parsing gives a non-null object; otherwise any
        // earlier entry stays in place.
        if (this.getArguments() != null) {
            Bundle args = getArguments();
            chatGroupTopicInfoView = CommonFunction.fromJson(args.getString(INFO_KEY), ChatGroupTopicInfoView.class);
            if(chatGroupTopicInfoView!=null){
                list.clear();
                list.add(chatGroupTopicInfoView);
            }
        }
    }

    private void initView(View v){
        rvMember = v.findViewById(R.id.rv_member);
    }

    private void bindData() {
        // The first call creates the layout manager and adapter, and any later call only tells the
        // existing adapter to redraw the shared list.
        if(messageGroupInfoMemberIndexAdapter == null){
            rvMember.setLayoutManager(new LinearLayoutManager(getContext()));
            messageGroupInfoMemberIndexAdapter = new MessageGroupInfoMemberIndexAdapter(getActivity(), list);
            rvMember.setAdapter(messageGroupInfoMemberIndexAdapter);
        }
        else{
            messageGroupInfoMemberIndexAdapter.notifyDataSetChanged();
        }
    }

    private void bindEvent() {


    }

    public void onEventMainThread(final SingleChoiceBottomDialogEvent event){
        // Only events from the dialog with id "im_group_info_participant_option_dialog" are
        // handled. The dialog is dismissed before the chosen option is checked, so it closes
        // whichever option of that dialog was picked.
        switch (event.getDialogID()) {
            case "im_group_info_participant_option_dialog":
                cancelParticipantOptionDialog();
                switch (event.getInfo().getId()) {
                    case "send_message": {
                        break;
                    }
                }
                break;
        }
    }

    public void onEventMainThread(MessageGroupParticipantEvent event){

        // Keeps the tapped participant in selectedParticipant so that a later option choice can
        // refer to it.
        selectedParticipant = event.getInfo();
        showParticipantOptionDialog( event.getInfo().getName() );
    }

    private void showParticipantOptionDialog(String participantName){

        List<SingleChoiceItemInfo> itemInfo = new ArrayList<>();
        // The "send_message" id given here is the value the dialog event handler switches on.
        itemInfo.add(new SingleChoiceItemInfo("send_message", getString(R.string.im_chatroom_group_info_participant_option_send_message)));
    }

    private void cancelParticipantOptionDialog(){
        // Does nothing when no dialog has been assigned to the field.
        if(participantOptionDialogFragment!=null){
            participantOptionDialogFragment.dismiss();
        }
    }
}
