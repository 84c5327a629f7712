/*
 * Shows the quoted message above the input box while replying: the sender name, a one-line summary
 * and, by message type, a thumbnail, a video play badge or a document-type icon. setInfo stores a
 * MessageContainerInfo, and updateViewByInfo first hides the three optional views, then a switch
 * on the message type shows and fills only those that type needs. The close icon posts a
 * MessageInputReplyMessageEvent carrying the info held when it is tapped.
 */
package com.dortero.main.instant_message.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.dortero.main.R;
import com.dortero.main.instant_message.eventbus.MessageInputReplyMessageEvent;
import com.dortero.main.instant_message.model.MessageContainerInfo;

import hk.com.elsafen.baselibrary.module.InjectionSingleton;

public class MessageInputReplyMessageView extends ConstraintLayout {

    Context context;
    MessageContainerInfo info;

    private TextView tvPersonName;
    private TextView tvMessage;
    private ImageView ivClose;
    private ImageView ivAttachment;
    private ConstraintLayout clPlay;
    private ImageView ivPlay;
    private ImageView ivAttachmentType;


    /**
     * Only this two-argument constructor exists, so the view is built from a layout or with
     * explicit attributes.
     */
    public MessageInputReplyMessageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        initView();
        bindData();
        bindEvent();

    }

    public void setInfo(MessageContainerInfo info){
        this.info = info;
        updateViewByInfo();
    }

    private void initView() {

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.view_im_input_reply_message, this);

        this.tvPersonName = findViewById(R.id.tv_person_name);
        this.tvMessage = findViewById(R.id.tv_message);
        this.ivClose = findViewById(R.id.iv_close);
        this.ivAttachment = findViewById(R.id.iv_attachment);
        this.clPlay = findViewById(R.id.cl_play);
        this.ivPlay = findViewById(R.id.iv_play);
        this.ivAttachmentType = findViewById(R.id.iv_attachment_type);



    }


    private void bindData() {
    }

    private void bindEvent() {

       // Attached once at construction but reads the info field when tapped, so it posts whatever
       // setInfo stored last, or null if setInfo was never called.
       this.ivClose.setOnClickListener(new OnClickListener() {
           @Override
           public void onClick(View view) {
               InjectionSingleton.getEventBus().post(new MessageInputReplyMessageEvent(info));

           }
       });

    }

    private void updateViewByInfo() {

        // A null name keeps the text already shown.
        if (info.getPersonName() != null)
            this.tvPersonName.setText(info.getPersonName());

        // Hiding these first keeps a reused view from showing an earlier message's thumbnail, play
        // badge or type icon; each case below shows again only what it needs.
        this.ivAttachment.setVisibility(View.GONE);
        this.ivAttachmentType.setVisibility(View.GONE);
        this.clPlay.setVisibility(View.GONE);

        // getMessageType must not return null, since switching on a null enum throws; a type with
        // no case here leaves the summary text unchanged and all three optional views hidden.
        switch (info.getMessageType()) {
            case Text:

                // Null text info leaves tvMessage with its earlier text.
                if (info.getMessageTextInfo() != null)
                    this.tvMessage.setText(info.getMessageTextInfo().getMessage());

                break;
            case Photo:

                this.ivAttachment.setVisibility(View.VISIBLE);

                // With null photo info the thumbnail stays visible with whatever it held before,
                // and the summary line is not updated.
                if (info.getMessagePhotoVideoInfo() != null) {

                    String filePathUrl = info.getMessagePhotoVideoInfo().getImageUrl();
                    // Glide loads and center-crops the image in the background, showing the
                    // placeholder until it arrives; a null or empty URL shows the placeholder
                    // straight away.
                    if (filePathUrl != null && !filePathUrl.isEmpty())
                        Glide.with(context)
                             .load(filePathUrl)
                             .centerCrop()
                             .placeholder(ContextCompat.getDrawable(context, R.drawable.common_image_placeholder))
                             .into(ivAttachment);
                    else
                        this.ivAttachment.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.common_image_placeholder));

                    this.tvMessage.setText(context.getString(R.string.im_chatroom_message_reply_photo));
                }

                break;
            case Video:

                this.ivAttachment.setVisibility(View.VISIBLE);
                this.clPlay.setVisibility(View.VISIBLE);

                if (info.getMessagePhotoVideoInfo() != null) {

                    String filePathUrl = info.getMessagePhotoVideoInfo().getImageUrl();
                    if (filePathUrl != null && !filePathUrl.isEmpty()) {

                        // A fresh RequestOptions adds no settings; the thumbnail request loads the
                        // same URL in parallel and is shown until the main request finishes.
                        RequestOptions requestOptions = new RequestOptions();
                        Glide.with(context)
                                .load(filePathUrl)
                                .centerCrop()
                                .apply(requestOptions)
                                .thumbnail(Glide.with(context).load(filePathUrl))
                                .into(ivAttachment);

                    }else
                        this.ivAttachment.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.common_image_placeholder));

                    this.tvMessage.setText(context.getString(R.string.im_chatroom_message_reply_video));
                }

                break;
            case Audio:

                // Audio sets only the label; thumbnail, play badge and type icon stay hidden from
                // the reset above.
                this.tvMessage.setText(context.getString(R.string.im_chatroom_message_reply_audio));
                break;
            case Doc:

                this.ivAttachment.setVisibility(View.VISIBLE);
                // Clearing the Glide request stops a photo or video load started for an earlier
                // message from landing here, and the null drawable removes any image already
                // shown.
                Glide.with(context).clear(ivAttachment);
                this.ivAttachment.setImageDrawable(null);
                this.ivAttachmentType.setVisibility(View.VISIBLE);
                this.ivAttachmentType.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.common_attachment_doc_color));

                // Doc messages must carry attachment info, since it is read without a null check;
                // a null or empty file name keeps the earlier summary text.
                if (info.getMessageAttachmentInfo().getFileName() != null && !info.getMessageAttachmentInfo().getFileName().isEmpty())
                    this.tvMessage.setText(info.getMessageAttachmentInfo().getFileName());

                break;
            case PPT:

                // Same steps as Doc, with the PPT icon, and the same need for non-null attachment
                // info.
                this.ivAttachment.setVisibility(View.VISIBLE);
                Glide.with(context).clear(ivAttachment);
                this.ivAttachment.setImageDrawable(null);
                this.ivAttachmentType.setVisibility(View.VISIBLE);
                this.ivAttachmentType.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.common_attachment_ppt_color));

                if (info.getMessageAttachmentInfo().getFileName() != null && !info.getMessageAttachmentInfo().getFileName().isEmpty())
                    this.tvMessage.setText(info.getMessageAttachmentInfo().getFileName());

                break;
            case PDF:

                // Same steps as Doc, with the PDF icon.
                this.ivAttachment.setVisibility(View.VISIBLE);
                Glide.with(context).clear(ivAttachment);
                this.ivAttachment.setImageDrawable(null);
                this.ivAttachmentType.setVisibility(View.VISIBLE);
                this.ivAttachmentType.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.common_attachment_pdf_color));

                if (info.getMessageAttachmentInfo().getFileName() != null && !info.getMessageAttachmentInfo().getFileName().isEmpty())
                    this.tvMessage.setText(info.getMessageAttachmentInfo().getFileName());

                break;
            case Excel:

                // Same steps as Doc, with the Excel icon.
                this.ivAttachment.setVisibility(View.VISIBLE);
                Glide.with(context).clear(ivAttachment);
                this.ivAttachment.setImageDrawable(null);
                this.ivAttachmentType.setVisibility(View.VISIBLE);
                this.ivAttachmentType.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.common_attachment_excel_color));

                if (info.getMessageAttachmentInfo().getFileName() != null && !info.getMessageAttachmentInfo().getFileName().isEmpty())
                    this.tvMessage.setText(info.getMessageAttachmentInfo().getFileName());

                break;

        }

    }

}
