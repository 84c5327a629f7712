/*
 * Fills one row of the chat topic list from a ChatGroupTopicInfoView. The constructor looks up the
 * row's subviews once. The static onBindView then sets the last-activity time, the unread badge
 * and the disabled indicator. It picks the title, preview text and avatar by whether the topic is
 * a group or a one-to-one chat. Tapping the row posts a ChatMessageEvent carrying the topic on the
 * event bus from InjectionSingleton.
 */
package com.dortero.main.instant_message.viewHolder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.infrastructure.response.responseObject.AuthorizedUserInfoViewBase;
import com.dortero.component.infrastructure.response.responseObject.ChatGroupTopicInfoView;
import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.R;
import com.dortero.main.common.model.AvatarInfo;
import com.dortero.main.common.view.AvatarView;
import com.dortero.main.common.view.CircularTextView;
import com.dortero.main.instant_message.eventbus.ChatMessageEvent;
import com.dortero.main.instant_message.utils.MessageDateTimeUtils;

import hk.com.elsafen.baselibrary.module.InjectionSingleton;

public class MessageListRvHolder extends RecyclerView.ViewHolder {

    private ConstraintLayout mainLayout;
    private TextView chatUsernameTv, chatLastTimeTv, chatMessageTv;
    private CircularTextView chatMessageCountTv;
    private TextView chatMessageDisabledTv; // 禁用 indicator
    private AvatarView vAvatar;

    /**
     * Views are looked up once per holder so that onBindView can reuse them each time the row is
     * recycled for another topic.
     */
    public MessageListRvHolder(View v) {
        super(v);

        mainLayout = (ConstraintLayout) v.findViewById(R.id.main_layout);
        chatUsernameTv = (TextView) v.findViewById(R.id.chat_username_tv);
        chatLastTimeTv = (TextView) v.findViewById(R.id.chat_last_time_tv);
        chatMessageTv = (TextView) v.findViewById(R.id.chat_message_tv);
        chatMessageCountTv = (CircularTextView) v.findViewById(R.id.chat_message_count_tv);
        chatMessageDisabledTv = (TextView) v.findViewById(R.id.chat_message_disabled_tv);
        vAvatar = (AvatarView) v.findViewById(R.id.v_avatar);

    }

    /**
     * Every view it uses gets its text or visibility on every call, in both branches, so a
     * recycled holder shows nothing left over from the topic it showed before.
     */
    public static void onBindView(Context mContext, int viewholderPosition, ChatGroupTopicInfoView data, MessageListRvHolder viewHolderInstance) {
        // Empty defaults mean a missing title or last comment shows blank text, not stale text.
        String chatSubject = "";
        String chatMessage = "";
        String avatarUrl = "";
        String chatLastTime;

        // The time label is shown only for a valid last_comment_at and is hidden otherwise, so an
        // old time is never left visible.
        if (DorteroCommonFunction.isValidDateTime(data.getlast_comment_at())) {
            chatLastTime = MessageDateTimeUtils.getChatGroupTime(mContext, data.getlast_comment_at());
            viewHolderInstance.chatLastTimeTv.setText(chatLastTime);
            viewHolderInstance.chatLastTimeTv.setVisibility(View.VISIBLE);
        } else {
            viewHolderInstance.chatLastTimeTv.setVisibility(View.GONE);
        }

        viewHolderInstance.chatMessageCountTv.setSolidColor("#FD7E27"); //设置 Badge 背景色为橘色

        // The count text is set even when the badge is hidden below, for example a count of 0.
        viewHolderInstance.chatMessageCountTv.setText(String.valueOf(data.getunread_count())); //设置未读 Message 数量

        //检查是否被禁用
        if (data.getis_enable()) {
            // An enabled topic shows the badge only for a count above zero, so 3 shows "3" and 0
            // hides it; a disabled topic shows the indicator and never the badge.
            viewHolderInstance.chatMessageDisabledTv.setVisibility(View.GONE);
            viewHolderInstance.chatMessageCountTv.setVisibility(data.getunread_count() > 0 ? View.VISIBLE : View.GONE);
        } else {
            viewHolderInstance.chatMessageDisabledTv.setVisibility(View.VISIBLE);
            viewHolderInstance.chatMessageCountTv.setVisibility(View.GONE);
        }

        //区分群组/1v1 chat
        if (data.getis_group()) {
            if (data.gettitle() != null) {
                chatSubject = data.gettitle();
            }

            if (data.getlast_comment() != null) {
                // The sender is the worker's full name if there is a worker, else the hub member's
                // preferred name, else it stays empty.
                String sendBy = "";
                // 查询上一条 message 的发送者
                if (data.getlast_comment().getworker() != null)
                    sendBy = data.getlast_comment().getworker().getfull_name();
                else if (data.getlast_comment().gethub_member() != null)
                    sendBy = data.getlast_comment().gethub_member().getpreferred_name();

                // With sender X and content Y the preview is "X: Y"; with an empty sender it is ":
                // Y"; with null content the preview stays empty.
                if (data.getlast_comment().getcontent() != null)
                    chatMessage = sendBy.concat(": ").concat(data.getlast_comment().getcontent());
            }

            avatarUrl = data.getimg_url();

        } else {
            //size 应该为1
            if (data.getgroup_workers() != null && data.getgroup_workers().size() > 0) {
                // A one-to-one chat takes its title and avatar from the first entry of
                // group_workers.
                chatSubject = data.getgroup_workers().get(0).getfull_name();
                avatarUrl = data.getgroup_workers().get(0).getprofile_pic_url();
            } else {
                // Without any worker the title falls back to "N/A" and the avatar URL is empty.
                chatSubject = "N/A";
                avatarUrl = "";
            }

            // One-to-one previews show the content alone, with no sender prefix.
            if (data.getlast_comment() != null)
                if (data.getlast_comment().getcontent() != null)
                    chatMessage = data.getlast_comment().getcontent();
        }
        int avatarSize = 55; //Avatar 大小
        AvatarInfo info = new AvatarInfo(avatarUrl, avatarSize);
        viewHolderInstance.vAvatar.setInfo(info);
        viewHolderInstance.chatUsernameTv.setText(chatSubject);

        viewHolderInstance.chatMessageTv.setText(chatMessage);
        // The listener is replaced on every bind and captures this call's data, so a tap always
        // posts the topic the row now shows.
        viewHolderInstance.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InjectionSingleton.getEventBus().post(new ChatMessageEvent(data));
            }
        });
    }
}
