/*
 * Quoted-message preview shown with a reply, filled from a MessageReplyMessageInfo through
 * setInfo. It writes the quoted sender's name and text, then hides every attachment widget. The
 * message type, as returned by MessageUtils.getMessageTypeByComment, then turns on only the
 * widgets that type needs. Photos and videos load into the attachment image with Glide, audio
 * replaces the text with a fixed label, and document types show a coloured type icon with the file
 * name. No listeners are attached.
 */
package com.dortero.main.instant_message.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dortero.main.R;
import com.dortero.main.instant_message.model.IMMessageType;
import com.dortero.main.instant_message.model.MessageReplyMessageInfo;
import com.dortero.main.instant_message.utils.MessageUtils;

public class MessageReplyMessageView extends ConstraintLayout {
    Context context;
    MessageReplyMessageInfo info;

    private TextView tvPersonName;
    private TextView tvMessage;
    private ImageView ivAttachment;
    private ImageView ivAttachmentType;
    private ConstraintLayout clPlay;
    private ImageView ivPlay;

    public MessageReplyMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        initView();
        bindData();
        bindEvent();
    }

    /**
     * A null info leaves every widget as it was.
     */
    public void setInfo(MessageReplyMessageInfo info) {
        this.info = info;
        updateViewByInfo();
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.view_im_message_reply_message, this);
        tvPersonName = findViewById(R.id.tv_person_name);
        tvMessage = findViewById(R.id.tv_message);
        ivAttachment = findViewById(R.id.iv_attachment);
        ivAttachmentType = findViewById(R.id.iv_attachment_type);
        clPlay = findViewById(R.id.cl_play);
        ivPlay = findViewById(R.id.iv_play);
    }

    private void bindData() {
    }

    private void bindEvent() {
    }

    private void updateViewByInfo() {

        if (info != null) {
            // The hub member wins whenever present, even with an empty preferred name; the
            // worker's full name is used only when there is no hub member. In either case a null
            // or empty name leaves the previous text in place.
            if (info.getReplyHubMember() != null) {
                String preferredName = info.getReplyHubMember().getpreferred_name();
                if (preferredName != null && !preferredName.isEmpty()) {
                    tvPersonName.setText(preferredName);
                }
            } else if (info.getReplyWorker() != null) {
                String fullName = info.getReplyWorker().getfull_name();
                if (fullName != null && !fullName.isEmpty()) {
                    tvPersonName.setText(fullName);
                }
            }

            if (info.getReplyMessage() != null) {
                if (info.getReplyMessage() != null) {
                    // The content is set first so the type cases can overwrite it: Audio with a
                    // label, and document types with the file name when one exists.
                    tvMessage.setText(info.getReplyMessage().getcontent());
                }

                // Reset before the switch so a reused view keeps no widgets from an earlier type;
                // types without a case show text only.
                ivAttachment.setVisibility(GONE);
                ivAttachmentType.setVisibility(GONE);
                clPlay.setVisibility(GONE);

                IMMessageType imMessageType = MessageUtils.getMessageTypeByComment(info.getReplyMessage());
                switch (imMessageType) {
                    case Photo:
                        ivAttachment.setVisibility(VISIBLE);
                        // centerCrop fills the preview area and trims the edges.
                        String imgUrl = info.getReplyMessage().getimg_url();
                        if (imgUrl != null && !imgUrl.isEmpty()) {
                            Glide.with(context)
                                    .load(imgUrl)
                                    .centerCrop()
                                    .placeholder(ContextCompat.getDrawable(context, R.drawable.common_image_placeholder))
                                    .into(ivAttachment);
                        } else {
                            ivAttachment.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.common_image_placeholder));
                        }
                        break;
                    case Video:
                        // The video URL serves as the image source, with a second request on the
                        // same URL as its thumbnail; unlike Photo, no placeholder is set while
                        // loading.
                        ivAttachment.setVisibility(VISIBLE);
                        clPlay.setVisibility(VISIBLE);
                        String videoUrl = info.getReplyMessage().getvideo_url();
                        if (videoUrl != null && !videoUrl.isEmpty()) {
                            RequestOptions requestOptions = new RequestOptions();
                            Glide.with(context)
                                    .load(videoUrl)
                                    .centerCrop()
                                    .apply(requestOptions)
                                    .thumbnail(Glide.with(context).load(videoUrl))
                                    .into(ivAttachment);
                        } else {
                            ivAttachment.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.common_image_placeholder));
                        }
                        break;
                    // Audio shows no attachment image; the label replaces the content set above.
                    case Audio:
                        tvMessage.setText(context.getString(R.string.im_chatroom_message_reply_audio));
                        break;
                    case Doc:
                        ivAttachment.setVisibility(VISIBLE);
                        // The image is cleared so an earlier photo does not show beneath the
                        // document icon; Doc, PPT, PDF and Excel differ only in the icon drawable.
                        ivAttachment.setImageDrawable(null);
                        ivAttachmentType.setVisibility(VISIBLE);
                        ivAttachmentType.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.common_attachment_doc_color));
                        // A null file name keeps the message content as the text.
                        if (info.getReplyMessage().getfile_name() != null) {
                            tvMessage.setText(info.getReplyMessage().getfile_name());
                        }
                        break;
                    case PPT:
                        ivAttachment.setVisibility(VISIBLE);
                        ivAttachment.setImageDrawable(null);
                        ivAttachmentType.setVisibility(VISIBLE);
                        ivAttachmentType.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.common_attachment_ppt_color));
                        if (info.getReplyMessage().getfile_name() != null) {
                            tvMessage.setText(info.getReplyMessage().getfile_name());
                        }
                        break;
                    case PDF:
                        ivAttachment.setVisibility(VISIBLE);
                        ivAttachment.setImageDrawable(null);
                        ivAttachmentType.setVisibility(VISIBLE);
                        ivAttachmentType.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.common_attachment_pdf_color));
                        if (info.getReplyMessage().getfile_name() != null) {
                            tvMessage.setText(info.getReplyMessage().getfile_name());
                        }
                        break;
                    case Excel:
                        ivAttachment.setVisibility(VISIBLE);
                        ivAttachment.setImageDrawable(null);
                        ivAttachmentType.setVisibility(VISIBLE);
                        ivAttachmentType.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.common_attachment_excel_color));
                        if (info.getReplyMessage().getfile_name() != null) {
                            tvMessage.setText(info.getReplyMessage().getfile_name());
                        }
                        break;
                }
            }
        }
    }
}
