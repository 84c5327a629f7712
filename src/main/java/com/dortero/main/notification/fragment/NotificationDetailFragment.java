/*
 * Shows one inbox notification in the member's language, with its date and time and the action
 * buttons that fit its message type, and keeps it in step with the server. Arguments give a JSON
 * copy of the notification and its ID. The view is built once, filled from the local copy when
 * there is one, and a detail request is queued in every case. Button clicks and the delete dialog
 * show a progress dialog and queue background jobs on jobManager. Each result arrives in an
 * onEventMainThread handler, which closes the dialog and then shows a toast, requests the detail
 * again, posts a bus event or leaves the screen. Each successful detail response replaces the
 * shared notificationView, and the accept flags set before a request choose the toast text when
 * its response arrives.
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
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.dortero.component.common.view.CellSectionTitleView;
import com.dortero.component.infrastructure.response.responseObject.ChatGroupTopicInfoView;
import com.dortero.component.infrastructure.response.responseObject.FacilityInfoView;
import com.dortero.component.infrastructure.response.responseObject.NotificationInboxInfoView;
import com.dortero.component.infrastructure.response.responseObject.PostInfoView;
import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.DorteroCoreServiceSingleton;
import com.dortero.main.DorteroDataSingleton;
import com.dortero.main.DorteroFragment;
import com.dortero.main.R;
import com.dortero.main.SimpleTitleBar;
import com.dortero.main.event.fragment.EventDetailFragment;
import com.dortero.main.hub_facility.fragment.FacilityDetailReservationFragment;
import com.dortero.main.infrastructure.job.AcceptToBecomeHubUserJob;
import com.dortero.main.infrastructure.job.DeleteInboxItemForMemberJob;
import com.dortero.main.infrastructure.job.GetInboxDetailForMemberJob;
import com.dortero.main.infrastructure.job.MemberTransferToAnotherHubJob;
import com.dortero.main.infrastructure.job.MemberWithdrawalJob;
import com.dortero.main.infrastructure.response.AcceptToBecomeHubUserResponse;
import com.dortero.main.infrastructure.response.DeleteInboxItemForMemberResponse;
import com.dortero.main.infrastructure.response.GetInboxDetailForMemberResponse;
import com.dortero.main.infrastructure.response.MemberTransferToAnotherHubResponse;
import com.dortero.main.infrastructure.response.MemberWithdrawalResponse;
import com.dortero.main.instant_message.fragment.MessageChatRoomFragment;
import com.dortero.main.member_rewards.fragment.MemberRewardsTransactionFragment;
import com.dortero.main.notification.eventbus.DeleteNotificationEvent;
import com.dortero.main.notification.eventbus.UpdateNotificationEvent;
import com.dortero.main.post.fragment.PostDetailFragment;
import com.dortero.main.questionnaire.fragment.QuestionnaireDetailFragment;

import de.greenrobot.event.EventBus;

import hk.com.elsafen.baselibrary.CommonFunction;

import java.util.Locale;

/**
 * savedView, jobManager and handleBackPressed are not declared here, so they are inherited from
 * DorteroFragment.
 */
public class NotificationDetailFragment extends DorteroFragment {

    private CellSectionTitleView           vNotificationTitle;
    private TextView                       tvDateTime;
    private Button                         btAction;
    private TextView                       tvMessage;
    private LinearLayout                   llAction;
    private Button                         btNegative;
    private Button                         btPositive;
    /**
     * The notification on screen. It starts as the parsed argument copy or as a stub that holds
     * only the inbox ID, and each successful detail response replaces it.
     */
    NotificationInboxInfoView      notificationView;
    /**
     * Stays "" when there are no arguments. It becomes null if the arguments lack the key, because
     * Bundle.getString returns null then, and requestInboxDetail then sends nothing. It is used
     * only when no JSON copy was passed.
     */
    String                         notificationID     = "";
    /**
     * Set by the positive or negative button just before the transfer job is queued. The transfer
     * response handler reads it again to choose the accept or reject toast.
     */
    boolean                        isAcceptTransfer;
    /**
     * Set to true only by the Yes button of the withdrawal dialog and to false by the negative
     * button. The withdrawal response handler reads it to choose the toast text.
     */
    boolean                        isAcceptWithdrawal;
    boolean                        isAcceptHubMember;

    /**
     * The fragment toolbar, cast to SimpleTitleBar wherever it is used. Its right button, which
     * shows the bin icon, opens the delete dialog.
     */
    View          toolbar;
    ViewGroup     toolbarFrame;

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
        View fragment;
        // Later calls return the cached view. Arguments are therefore parsed, listeners bound and
        // the detail request queued only once per fragment instance.
        if (this.savedView != null) {
            fragment = this.savedView;
        } else {
            // Must run before bindData, which chooses its path by whether notificationView or only
            // notificationID was supplied.
            retrieveArgments();
            fragment = inflater.inflate(R.layout.notification_detail, container, false);

            // The toolbar is created and placed in the layout frame before initView and bindEvent,
            // because bindEvent sets a click listener on it.
            toolbar = DorteroCoreServiceSingleton.getInstance().getFragmentToolbar(this.getActivity());
            toolbarFrame = (ViewGroup) fragment.findViewById(R.id.fl_toolbar_frame);
            toolbarFrame.addView(toolbar);
            ((SimpleTitleBar)toolbar).setTitleVisible(getString(R.string.notification_detail_title));
            ((SimpleTitleBar)toolbar).setRightButtonVisible(ContextCompat.getDrawable(getContext(), R.drawable.bin_icon));

            // Order matters: initView looks up the views, bindData fills them and queues the
            // request, and bindEvent adds listeners to the same views.
            initView(fragment);
            bindData();
            bindEvent();
            // Cached here so the reuse branch above applies to every later onCreateView.
            this.savedView = fragment;
        }
        return fragment;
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

    /**
     * The notification arrives as a JSON string under "notificationInboxInfoView" and is parsed
     * with CommonFunction.fromJson. If there are no arguments, notificationView stays null and
     * notificationID stays "".
     */
    private void retrieveArgments() {
        if(getArguments() != null )
        {
            notificationView = CommonFunction.fromJson(getArguments().getString("notificationInboxInfoView"),NotificationInboxInfoView.class);
            notificationID = getArguments().getString("notificationID");

        }
    }

    private void initView(View fragment) {

        vNotificationTitle = (CellSectionTitleView) fragment.findViewById(R.id.v_notification_title);
        tvDateTime = (TextView) fragment.findViewById(R.id.tv_date_time);
        btAction = (Button) fragment.findViewById(R.id.bt_action);
        tvMessage = (TextView) fragment.findViewById(R.id.tv_message);
        llAction = (LinearLayout) fragment.findViewById(R.id.ll_action);
        btNegative = (Button) fragment.findViewById(R.id.bt_negative);
        btPositive = (Button) fragment.findViewById(R.id.bt_positive);
    }

    /**
     * With a passed copy the screen renders at once. Otherwise a stub holding only the ID is
     * built, so requestInboxDetail has something to send, and the views keep their layout defaults
     * until the response calls updateViewByInbox. Both paths refresh from the server.
     */
    private void bindData() {

        if(notificationView != null)
        {
            updateViewByInbox();
        }
        else
        {
            notificationView = new NotificationInboxInfoView();
            notificationView.setnotification_inbox_id(notificationID);
        }
        requestInboxDetail();

    }

    private void bindEvent() {

        ((SimpleTitleBar)toolbar).setRightButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              showDeleteDialog();
            }
        });

        // Follows the same type groups as updateButtonByNotificationType and opens the matching
        // detail screen in a new activity, using action_id as the target's ID. Only the event
        // group skips a null or empty action_id. The other groups pass action_id as it is.
        btAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (notificationView.getmessage_type_id().equals("EVENT_ENROLLED_CHANGED")
                        || notificationView.getmessage_type_id().equals("EVENT_ENROLLED_RECALLED")
                        || notificationView.getmessage_type_id().equals("EVENT_ENROLLMENT_CONFIRMED")
                        || notificationView.getmessage_type_id().equals("EVENT_INVITATION_RECEIVED")) {
                    if(notificationView.getaction_id() != null && !notificationView.getaction_id().isEmpty()) {
                        Bundle bundle = new Bundle();
                        bundle.putString("eventID", notificationView.getaction_id());
                        DorteroCoreServiceSingleton.getInstance().pushFragmentWithNewActivity(new EventDetailFragment(), bundle);
                    }
                } else if (notificationView.getmessage_type_id().equals("INVITED_TO_BE_HUB_USER")
                        && !notificationView.getis_used()) {
                       acceptToBecomeHubUser();
                } else if (notificationView.getmessage_type_id().equals("QUESTIONNAIRE_NEED_TO_FILL_IN_BY_WORKER")
                        || notificationView.getmessage_type_id().equals("QUESTIONNAIRE_NEED_TO_FILL_IN_BY_MEMBER")
                        || notificationView.getmessage_type_id().equals("QU_RECEIVED")
                        || notificationView.getmessage_type_id().equals("QU_REMINDER")) {
                      Bundle bundle = new Bundle();
                      bundle.putString("questionnaireResponseID", notificationView.getaction_id());
                      DorteroCoreServiceSingleton.getInstance().pushFragmentWithNewActivity(new QuestionnaireDetailFragment(), bundle);
                } else if (notificationView.getmessage_type_id().equals("CHAT_CREATED")
                        || notificationView.getmessage_type_id().equals("CHAT_ADDED_TO_GROUP")
                        || notificationView.getmessage_type_id().equals("CHAT_REMOVED_FROM_GROUP")
                        || notificationView.getmessage_type_id().equals("CHAT_MESSAGE_RECEIVED")) {
                    // The chat room receives a minimal topic object that holds only the group ID
                    // and an enabled flag.
                    ChatGroupTopicInfoView chatGroupTopicInfoView = new ChatGroupTopicInfoView();
                    chatGroupTopicInfoView.setgroup_chat_id(notificationView.getaction_id());
                    chatGroupTopicInfoView.setis_enable(true);
                    MessageChatRoomFragment messageChatRoomFragment = MessageChatRoomFragment.newInstance(chatGroupTopicInfoView);
                    DorteroCoreServiceSingleton.getInstance().pushFragmentWithNewActivity(messageChatRoomFragment, null);
                } else if (notificationView.getmessage_type_id().equals("POST_APPROVED")
                        || notificationView.getmessage_type_id().equals("POST_REJECTED")
                        || notificationView.getmessage_type_id().equals("POST_COMMENT_RECEIVED")
                        || notificationView.getmessage_type_id().equals("POST_LIKED")
                        || notificationView.getmessage_type_id().equals("POST_FOLLOWED")) {
                    // Only the post ID is set. PostDetailFragment receives nothing else about the
                    // post.
                    PostInfoView postInfoView = new PostInfoView();
                    postInfoView.setpost_id(notificationView.getaction_id());
                    PostDetailFragment postDetailFragment = PostDetailFragment.newInstance(postInfoView);
                    DorteroCoreServiceSingleton.getInstance().pushFragmentWithNewActivity(postDetailFragment, null);
                } else if (notificationView.getmessage_type_id().equals("FACILITY_RESERVATION_REJECTED")
                        || notificationView.getmessage_type_id().equals("FACILITY_RESERVATION_ACCEPTED")
                        || notificationView.getmessage_type_id().equals("FACILITY_RESERVATION_REJECTED_FOR_INTERNAL")
                        || notificationView.getmessage_type_id().equals("FACILITY_RESERVATION_CANCELLED")
                        || notificationView.getmessage_type_id().equals("FACILITY_DISABLED")) {
                    // The facility object carries only its ID and is_enabled set to true, even for
                    // FACILITY_DISABLED.
                    FacilityInfoView facilityInfoView = new FacilityInfoView();
                    facilityInfoView.setfacility_id(notificationView.getaction_id());
                    facilityInfoView.setis_enabled(true);
                    FacilityDetailReservationFragment facilityDetailReservationFragment = FacilityDetailReservationFragment.newInstance(facilityInfoView);
                    DorteroCoreServiceSingleton.getInstance().pushFragmentWithNewActivity(facilityDetailReservationFragment, null);
                } else if (notificationView.getmessage_type_id().equals("REWARD_TRANSACTION_CREATED")) {
                    // The reward type opens the transaction list with no ID from the notification.
                    MemberRewardsTransactionFragment memberRewardsTransactionFragment = MemberRewardsTransactionFragment.newInstance();
                    DorteroCoreServiceSingleton.getInstance().pushFragmentWithNewActivity(memberRewardsTransactionFragment, null);
                }
            }
        });
        // A transfer is accepted at once. A withdrawal first opens a confirmation dialog, and only
        // that dialog's Yes sets isAcceptWithdrawal and sends the request.
        btPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A switch on a null String throws NullPointerException, hence the check. Types
                // other than the two cases do nothing.
                if (notificationView.getmessage_type_id() != null) {
                    switch (notificationView.getmessage_type_id()) {
                        case "INITIAL_TRANSFER":
                            isAcceptTransfer = true;
                            requestTransferToAnotherHub();
                            break ;
                        case "INITIAL_WITHDRAWAL":
                            showWithDrawDialog();
                            break ;
                    }
                }

            }
        });
        // Both rejections are sent at once, with no confirmation dialog, after the matching flag
        // is set to false.
        btNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (notificationView.getmessage_type_id() != null) {
                    switch (notificationView.getmessage_type_id()) {
                        case "INITIAL_TRANSFER":
                            isAcceptTransfer = false;
                            requestTransferToAnotherHub();
                            break ;
                        case "INITIAL_WITHDRAWAL":
                            isAcceptWithdrawal = false;
                            requestMemberWithdrawal();
                            break ;
                    }
                }
            }
        });
    }

    /**
     * Fills the title and message in the language chosen below, showing "" for null fields. The
     * date line joins the medium date, a space and the "HH:mm" time of created_at, both in the
     * current locale. For example, 14:05 gives "<medium date> 14:05". The buttons are refreshed
     * last.
     */
    private void updateViewByInbox() {
        Locale currentLocale = DorteroCommonFunction.getCurrentLocaleByLanguage(getActivity());
        // The locale is compared by identity with the instances held in DorteroDataSingleton.
        // Any locale that matches neither falls through to the _sc title and content.
        if(currentLocale == DorteroDataSingleton.getInstance().EnglishLocale)
        {
            vNotificationTitle.setTitle(notificationView.gettitle_en() == null ? "" : notificationView.gettitle_en());
            tvMessage.setText(notificationView.getcontent_en() != null ? notificationView.getcontent_en() : "");
        }
        else if(currentLocale == DorteroDataSingleton.getInstance().TraditionalChineseLocale)
        {
            vNotificationTitle.setTitle(notificationView.gettitle_tc() == null ? "" : notificationView.gettitle_tc());
            tvMessage.setText(notificationView.getcontent_tc() != null ? notificationView.getcontent_tc() : "");
        }
        else
        {
            vNotificationTitle.setTitle(notificationView.gettitle_sc() == null ? "" : notificationView.gettitle_sc());
            tvMessage.setText(notificationView.getcontent_sc() != null ? notificationView.getcontent_sc() : "");
        }
        String time = DorteroCommonFunction.GetMediumDateByDate(notificationView.getcreated_at(), currentLocale) + " " + DorteroCommonFunction.GetTimeString(notificationView.getcreated_at(), "HH:mm", currentLocale);
        tvDateTime.setText(time);
        updateButtonByNotificationType();
    }

    /**
     * Both button areas are hidden first, so a refresh clears buttons left from the previous
     * state. For example, an unused INITIAL_TRANSFER shows llAction, and once a refreshed copy has
     * is_used true, no branch matches and both stay hidden.
     */
    private void updateButtonByNotificationType() {
        llAction.setVisibility(View.GONE);
        btAction.setVisibility(View.GONE);
        if (notificationView.getmessage_type_id().equals("EVENT_ENROLLED_CHANGED")
                || notificationView.getmessage_type_id().equals("EVENT_ENROLLED_RECALLED")
                || notificationView.getmessage_type_id().equals("EVENT_ENROLLMENT_CONFIRMED")
                || notificationView.getmessage_type_id().equals("EVENT_INVITATION_RECEIVED")) {
            // Only this branch and the hub-invitation branch set background and text colour. The
            // other groups keep whatever style the button already has.
            btAction.setVisibility(View.VISIBLE);
            btAction.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_ripple_rc21_deep_green_strk2_white));
            btAction.setTextColor(ContextCompat.getColor(getContext(), R.color.common_deep_green));
            // The "go to" format string takes the event label as its argument.
            btAction.setText(getString(R.string.notification_detail_go_to, getString(R.string.notification_detail_go_to_event)));
        }
         else if ((notificationView.getmessage_type_id().equals("INITIAL_TRANSFER")
                || notificationView.getmessage_type_id().equals("INITIAL_WITHDRAWAL"))
                && !notificationView.getis_used()) {
            // Transfer and withdrawal use the two-button row instead of btAction. It stays hidden
            // once is_used is true.
            llAction.setVisibility(View.VISIBLE);

        } else if (notificationView.getmessage_type_id().equals("INVITED_TO_BE_HUB_USER") && !notificationView.getis_used()) {
            btAction.setVisibility(View.VISIBLE);
            btAction.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_ripple_rc24_orange));
            btAction.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            btAction.setText(getString(R.string.dortero_common_accept));
        }
            else if (notificationView.getmessage_type_id().equals("QUESTIONNAIRE_NEED_TO_FILL_IN_BY_WORKER")
                    || notificationView.getmessage_type_id().equals("QUESTIONNAIRE_NEED_TO_FILL_IN_BY_MEMBER")
                    || notificationView.getmessage_type_id().equals("QU_RECEIVED")
                    || notificationView.getmessage_type_id().equals("QU_REMINDER")) {
             btAction.setVisibility(View.VISIBLE);
             btAction.setText(getString(R.string.notification_detail_go_to_questionnaire));
        } else if (notificationView.getmessage_type_id().equals("CHAT_CREATED")
                || notificationView.getmessage_type_id().equals("CHAT_ADDED_TO_GROUP")
                || notificationView.getmessage_type_id().equals("CHAT_REMOVED_FROM_GROUP")
                || notificationView.getmessage_type_id().equals("CHAT_MESSAGE_RECEIVED")) {
             btAction.setVisibility(View.VISIBLE);
             btAction.setText(getString(R.string.notification_detail_go_to_chatroom));
        } else if (notificationView.getmessage_type_id().equals("POST_APPROVED")
                || notificationView.getmessage_type_id().equals("POST_REJECTED")
                || notificationView.getmessage_type_id().equals("POST_COMMENT_RECEIVED")
                || notificationView.getmessage_type_id().equals("POST_LIKED")
                || notificationView.getmessage_type_id().equals("POST_FOLLOWED")) {
             btAction.setVisibility(View.VISIBLE);
             btAction.setText(getString(R.string.notification_detail_go_to_post));

        } else if (notificationView.getmessage_type_id().equals("FACILITY_RESERVATION_REJECTED")
                || notificationView.getmessage_type_id().equals("FACILITY_RESERVATION_ACCEPTED")
                || notificationView.getmessage_type_id().equals("FACILITY_RESERVATION_REJECTED_FOR_INTERNAL")
                || notificationView.getmessage_type_id().equals("FACILITY_RESERVATION_CANCELLED")
                || notificationView.getmessage_type_id().equals("FACILITY_DISABLED")) {
             btAction.setVisibility(View.VISIBLE);
             btAction.setText(getString(R.string.notification_detail_go_to_facility));
        }  else if (notificationView.getmessage_type_id().equals("REWARD_TRANSACTION_CREATED")) {
             btAction.setVisibility(View.VISIBLE);
             btAction.setText(getString(R.string.notification_detail_go_to_reward));
        }
    }

    /**
     * Public, and also called after each successful action, so that is_used and the buttons are
     * refreshed. With a null inbox ID it neither shows a dialog nor queues a job. The result
     * arrives in the GetInboxDetailForMemberResponse handler.
     */
    public void requestInboxDetail() {
        if (notificationView.getnotification_inbox_id() != null) {
            DorteroCommonFunction.showProgressDialog(getContext());
            jobManager.addJobInBackground(new GetInboxDetailForMemberJob(notificationView.getnotification_inbox_id()));
        }
    }

    /**
     * isAcceptTransfer must be set before this call, because the job captures its value now. With
     * a null action_id nothing is sent and no dialog opens.
     */
    private void requestTransferToAnotherHub() {
        if (notificationView.getaction_id() != null) {
            DorteroCommonFunction.showProgressDialog(getContext());
            jobManager.addJobInBackground(new MemberTransferToAnotherHubJob(notificationView.getaction_id(), isAcceptTransfer));
        }
    }

    /**
     * Like the transfer request, this captures isAcceptWithdrawal now and passes null as the job's
     * second argument.
     */
    private void requestMemberWithdrawal() {
        if (notificationView.getaction_id() != null) {
            DorteroCommonFunction.showProgressDialog(getContext());
            jobManager.addJobInBackground(new MemberWithdrawalJob(notificationView.getaction_id(), null, isAcceptWithdrawal));
        }
    }

    /**
     * The result arrives in the AcceptToBecomeHubUserResponse handler. With a null action_id
     * nothing is queued.
     */
    private void acceptToBecomeHubUser() {
        if (notificationView.getaction_id() != null) {
            DorteroCommonFunction.showProgressDialog(getContext());
            jobManager.addJobInBackground(new AcceptToBecomeHubUserJob(notificationView.getaction_id()));
        }
    }


    /**
     * On success the copy is replaced, and an UpdateNotificationEvent carries it to other
     * subscribers before the view is redrawn. On failure the error is toasted and the screen is
     * left, since it has nothing valid to show.
     */
    public void onEventMainThread(GetInboxDetailForMemberResponse getInboxResponse) {
        DorteroCommonFunction.cancelProgressDialog(getContext());
        if (getInboxResponse.getsuccess()) {
            this.notificationView = getInboxResponse.getinfo();
            EventBus.getDefault().post(new UpdateNotificationEvent(getInboxResponse.getinfo()));
            updateViewByInbox();
        } else {
            Toast.makeText(getContext(), getInboxResponse.geterror(), Toast.LENGTH_SHORT).show();
            this.handleBackPressed();
        }
    }

    /**
     * On success a DeleteNotificationEvent is posted with the current copy so that subscribers can
     * drop it, and then the screen closes. On failure the screen stays open.
     */
    public void onEventMainThread(DeleteInboxItemForMemberResponse deleteInboxResponse) {
        DorteroCommonFunction.cancelProgressDialog(getContext());
        if (deleteInboxResponse.getsuccess()) {
            EventBus.getDefault().post(new DeleteNotificationEvent(this.notificationView));
            this.handleBackPressed();
        } else {
            Toast.makeText(getContext(), deleteInboxResponse.geterror(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The toast reads the flag set before the request, and the detail is then requested again so
     * the buttons reflect the new is_used state.
     */
    public void onEventMainThread(MemberTransferToAnotherHubResponse transferToAnotherHubResponse) {
        DorteroCommonFunction.cancelProgressDialog(getContext());
        if (transferToAnotherHubResponse.getsuccess()) {
            Toast.makeText(getContext(), isAcceptTransfer ? this.getString(R.string.notification_transfer_accept) : this.getString(R.string.notification_transfer_reject), Toast.LENGTH_SHORT).show();
            requestInboxDetail();
        } else {
            Toast.makeText(getContext(), transferToAnotherHubResponse.geterror(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same pattern as the transfer handler, using isAcceptWithdrawal for the toast text.
     */
    public void onEventMainThread(MemberWithdrawalResponse memberWithdrawalResponse) {
        DorteroCommonFunction.cancelProgressDialog(getContext());
        if (memberWithdrawalResponse.getsuccess()) {
            Toast.makeText(getContext(), isAcceptWithdrawal ? this.getString(R.string.notification_withdrawal_accept) : this.getString(R.string.notification_withdrawal_reject), Toast.LENGTH_SHORT).show();
            requestInboxDetail();
        } else {
            Toast.makeText(getContext(), memberWithdrawalResponse.geterror(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * After a successful accept, requesting the detail again lets the accept button disappear once
     * is_used comes back true.
     */
    public void onEventMainThread(AcceptToBecomeHubUserResponse acceptResponse) {
        DorteroCommonFunction.cancelProgressDialog(getContext());
        if (acceptResponse.getsuccess()) {
            Toast.makeText(getContext(), this.getString(R.string.notification_invite_be_hub_user_accept), Toast.LENGTH_SHORT).show();
            requestInboxDetail();
        } else {
            Toast.makeText(getContext(), acceptResponse.geterror(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * The dialog cannot be cancelled, so the user must answer Yes or No. Yes shows the progress
     * dialog and queues the delete job with the current inbox ID. The result arrives in the
     * DeleteInboxItemForMemberResponse handler.
     */
    public void showDeleteDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(this.getActivity(), R.style.BasicAlertDialogTheme).create();
        alertDialog.setTitle(getString(R.string.notification_delete_title));
        alertDialog.setMessage(getString(R.string.notification_delete_msg));
        alertDialog.setCancelable(false);
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.dortero_common_yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                DorteroCommonFunction.showProgressDialog(getContext());
                jobManager.addJobInBackground(new DeleteInboxItemForMemberJob(notificationView.getnotification_inbox_id()));
                dialog.dismiss();
            }
        });
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.dortero_common_no), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * Confirms an accepted withdrawal. Yes sets isAcceptWithdrawal to true before the request is
     * queued. No only closes the dialog and sends nothing.
     */
    private void showWithDrawDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(this.getActivity(), R.style.BasicAlertDialogTheme).create();
        alertDialog.setTitle(getString(R.string.notification_withdraw_title));
        alertDialog.setMessage(getString(R.string.notification_withdraw_msg));
        alertDialog.setCancelable(false);
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.dortero_common_yes), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                isAcceptWithdrawal = true;
                requestMemberWithdrawal();
                dialog.dismiss();
            }
        });
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.dortero_common_no), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialog.show();
    }

    /**
     * Exposes the current copy, which is the argument copy, the stub, or the latest successful
     * detail response.
     */
    public NotificationInboxInfoView getNotificationView() {
        return notificationView;
    }
}
