/*
 * Renders one chat message row. onBind fills in the sender name, the time and the date header, and
 * an optional quoted reply. It then shows the content views that match the message type and places
 * the bubble left or right. Every content view's visibility is reset on each bind because
 * RecyclerView reuses holders across rows. Bubble width is bounded by two guidelines whose offsets
 * come from the screen width. A long press on the bubble posts a MessageContainerEvent on the
 * event bus for listeners elsewhere.
 */
package com.dortero.main.instant_message.adapter;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.R;
import com.dortero.main.instant_message.eventbus.MessageContainerEvent;
import com.dortero.main.instant_message.model.MessageContainerInfo;
import com.dortero.main.instant_message.model.MessageReplyMessageInfo;
import com.dortero.main.instant_message.utils.MessageDateTimeUtils;
import com.dortero.main.instant_message.view.MessageAttachmentView;
import com.dortero.main.instant_message.view.MessageAudioView;
import com.dortero.main.instant_message.view.MessagePhotoVideoView;
import com.dortero.main.instant_message.view.MessageReplyMessageView;
import com.dortero.main.instant_message.view.MessageTextView;

import hk.com.elsafen.baselibrary.module.InjectionSingleton;

class MessageContainerViewHolder extends RecyclerView.ViewHolder {
    public View mView;
    /**
     * Holds the entry most recently bound; onBind sets it first.
     */
    MessageContainerInfo mInfo;

    private ConstraintLayout clRoot;
    private Guideline glLeft;
    private Guideline glRight;
    private TextView tvDate;
    private ConstraintLayout clMessage;
    private LinearLayout llMessage;
    private TextView tvPersonName;
    private TextView tvTime;
    private MessageReplyMessageView vReplyMessage;
    private MessageTextView vMessageText;
    private MessageAudioView vMessageAudio;
    private MessagePhotoVideoView vMessagePhotoVideo;
    private MessageAttachmentView vMessageAttachment;
    private TextView tvSystemMessage;

    public MessageContainerViewHolder(View view) {
        super(view);
        mView = view;
        clRoot = view.findViewById(R.id.cl_root);
        glLeft = view.findViewById(R.id.gl_left);
        glRight = view.findViewById(R.id.gl_right);
        tvDate = view.findViewById(R.id.tv_date);
        clMessage = view.findViewById(R.id.cl_message);
        llMessage = view.findViewById(R.id.ll_message);
        tvPersonName = view.findViewById(R.id.tv_person_name);
        tvTime = view.findViewById(R.id.tv_time);
        vReplyMessage = view.findViewById(R.id.v_reply_message);
        vMessageText = view.findViewById(R.id.v_message_text);
        vMessageAudio = view.findViewById(R.id.v_message_audio);
        vMessagePhotoVideo = view.findViewById(R.id.v_message_photo_video);
        vMessageAttachment = view.findViewById(R.id.v_message_attachment);
        tvSystemMessage = view.findViewById(R.id.tv_system_message);
    }

    /**
     * The activity supplies the display metrics, the dp-to-pixel conversion and the bubble
     * background drawables used below.
     */
    public void onBind(Activity activity, final MessageContainerInfo info) {
        mInfo = info;

        // A null or empty name is written as "" so a reused holder does not keep showing the
        // previous sender.
        if (info.getPersonName() != null && !info.getPersonName().isEmpty()) {
            tvPersonName.setText(info.getPersonName());
        } else {
            tvPersonName.setText("");
        }
        // The time and the day/date header are written only when a receive time is present;
        // otherwise both TextViews keep the text from an earlier bind. The header is the
        // uppercased day from pattern "EE", then ", ", then the uppercased medium date, both in
        // the current locale.
        if (info.getReceiveTime() != null && !info.getReceiveTime().isEmpty()) {
            String strMessageTime = MessageDateTimeUtils.getMessageTime(info.getReceiveTime());
            String strDate = DorteroCommonFunction.GetMediumDateByDate(info.getReceiveTime(), DorteroCommonFunction.getCurrentLocaleByLanguage()).toUpperCase();
            String strDay = DorteroCommonFunction.GetTimeString(info.getReceiveTime(), "EE", DorteroCommonFunction.getCurrentLocaleByLanguage()).toUpperCase();
            tvTime.setText(strMessageTime);
            tvDate.setText(strDay.concat(", ").concat(strDate));
        }
        // The header text is set whenever a time exists, but isShowDate alone decides whether it
        // appears.
        tvDate.setVisibility(info.isShowDate() ? View.VISIBLE : View.GONE);

        if (info.getReplyMessage() == null) {
            vReplyMessage.setVisibility(View.GONE);
        } else {
            vReplyMessage.setVisibility(View.VISIBLE);
            // The quoted message is bundled with its worker and hub member sender into one object
            // for the reply view.
            MessageReplyMessageInfo replyMessageData = new MessageReplyMessageInfo(
                    info.getReplyMessage(),
                    info.getReplyWorker(),
                    info.getReplyHubMember()
            );
            vReplyMessage.setInfo(replyMessageData);
        }

        // Everything is reset first: content views hidden, bubble and time visible. A recycled
        // holder may still carry visibility from a System row or another type, and each case below
        // only turns on what it needs.
        vMessageText.setVisibility(View.GONE);
        vMessagePhotoVideo.setVisibility(View.GONE);
        vMessageAttachment.setVisibility(View.GONE);
        vMessageAudio.setVisibility(View.GONE);
        clMessage.setVisibility(View.VISIBLE);
        tvTime.setVisibility(View.VISIBLE);
        tvSystemMessage.setVisibility(View.GONE);
        // A null content info leaves its case showing nothing inside the bubble. Photo and Video
        // share the photo view and can add a caption through the text view. The four document
        // types share the attachment view.
        switch (info.getMessageType()) {
            case Text:
                if (info.getMessageTextInfo() != null) {
                    vMessageText.setVisibility(View.VISIBLE);
                    vMessageText.setInfo(info.getMessageTextInfo());
                }
                break;
            case Photo:
            case Video:
                if (info.getMessageTextInfo() != null) {
                    vMessageText.setVisibility(View.VISIBLE);
                    vMessageText.setInfo(info.getMessageTextInfo());
                }
                if (info.getMessagePhotoVideoInfo() != null) {
                    vMessagePhotoVideo.setVisibility(View.VISIBLE);
                    vMessagePhotoVideo.setInfo(info.getMessagePhotoVideoInfo());
                }
                break;
            case PDF:
            case Doc:
            case PPT:
            case Excel:
                if (info.getMessageAttachmentInfo() != null) {
                    vMessageAttachment.setVisibility(View.VISIBLE);
                    vMessageAttachment.setInfo(info.getMessageAttachmentInfo());
                }
                break;
            case Audio:
                if (info.getMessageAudioInfo() != null) {
                    vMessageAudio.setVisibility(View.VISIBLE);
                    vMessageAudio.setInfo(info.getMessageAudioInfo());
                }
                break;
            // System rows hide the bubble and the time and show only the system TextView, filled
            // from the text info's message.
            case System:
                clMessage.setVisibility(View.GONE);
                tvTime.setVisibility(View.GONE);
                tvSystemMessage.setVisibility(View.VISIBLE);
                tvSystemMessage.setText(info.getMessageTextInfo().getMessage());
                break;
        }

        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int deviceWidthPx = displayMetrics.widthPixels;
        // Worked numbers: on a 1080 px wide screen the far-side margin is 324 px (30%). If 16 dp
        // converts to 48 px, system text is capped at 1080 - 4 * 48 = 888 px.
        int msgMarginPx = (int) (deviceWidthPx * 0.3);
        int standardMarginDp = 16;
        int standardMarginPx = DorteroCommonFunction.convertDpToPixel(activity, standardMarginDp);
        int systemMsgWidthPx = deviceWidthPx - standardMarginPx * 4;
        tvSystemMessage.setMaxWidth(systemMsgWidthPx);

        // Own messages hug the right edge: the left guideline is pushed in by 30% of the width and
        // the right one by the standard margin. Incoming messages mirror this. The sender name
        // shows only for incoming group chat messages.
        if (info.isSendByMe()) {
            glLeft.setGuidelineBegin(msgMarginPx);
            glRight.setGuidelineEnd(standardMarginPx);
            tvTime.setGravity(Gravity.RIGHT);
            clMessage.setBackground(ContextCompat.getDrawable(activity, R.drawable.im_myself_container));
            tvPersonName.setVisibility(View.GONE);
        } else {
            glLeft.setGuidelineBegin(standardMarginPx);
            glRight.setGuidelineEnd(msgMarginPx);
            tvTime.setGravity(Gravity.LEFT);
            clMessage.setBackground(ContextCompat.getDrawable(activity, R.drawable.im_messenger_container));
            switch (info.getChatType()) {
                case Individual_Chat:
                    tvPersonName.setVisibility(View.GONE);
                    break;
                case Group_Chat:
                    tvPersonName.setVisibility(View.VISIBLE);
                    break;
            }
        }
        // A new listener is set on every bind, replacing the one from the row this holder showed
        // before, so the event carries the currently bound info. Returning false leaves the long
        // click unconsumed.
        clMessage.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                InjectionSingleton.getEventBus().post(new MessageContainerEvent(info, MessageContainerEvent.EventType.Long_Click));
                return false;
            }
        });
    }
}
