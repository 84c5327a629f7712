/*
 * Shows one message attachment as a card with its file name, a readable size, its MIME type text
 * and an icon picked by message type, and turns a tap on the card into a MessageAttachmentEvent on
 * the shared event bus. Construction inflates the layout and caches the child views, but nothing
 * is filled in until setInfo stores the data and updateViewByInfo copies it into those views. The
 * click listener is also attached in updateViewByInfo, so a card that never got setInfo posts
 * nothing when tapped.
 */
package com.dortero.main.instant_message.view;

import android.content.Context;
import android.text.format.Formatter;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.dortero.main.R;
import com.dortero.main.instant_message.eventbus.MessageAttachmentEvent;
import com.dortero.main.instant_message.model.MessageAttachmentInfo;

import hk.com.elsafen.baselibrary.module.InjectionSingleton;

public class MessageAttachmentView extends ConstraintLayout {

    Context context;
    /**
     * Set by setInfo and read by updateViewByInfo without a null check, so setInfo must be given a
     * non-null info.
     */
    MessageAttachmentInfo info;

    private ImageView ivAttachmentType;
    private TextView tvAttachmentName;
    private TextView tvAttachmentSize;
    private TextView tvAttachmentType;
    private ConstraintLayout clAttachment;


    public MessageAttachmentView(Context context) {
        super(context);
        this.context = context;

        // initView has to run before any setInfo call, because updateViewByInfo writes into the
        // view fields it fills.
        initView();
        bindData();
        bindEvent();

    }

    public MessageAttachmentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        initView();
        bindData();
        bindEvent();

    }

    public void setInfo(MessageAttachmentInfo info){
        this.info = info;

        updateViewByInfo();
    }

    private void initView() {

        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with this as the root adds the layout's views as children of this
        // ConstraintLayout, which is what lets the findViewById calls below find them.
        inflater.inflate(R.layout.view_im_message_attachments, this);

        this.ivAttachmentType = findViewById(R.id.iv_attachment_type);
        this.tvAttachmentName = findViewById(R.id.tv_attachment_name);
        this.tvAttachmentSize = findViewById(R.id.tv_attachment_size);
        this.tvAttachmentType = findViewById(R.id.tv_attachment_type);
        this.clAttachment = findViewById(R.id.cl_attachment);

    }

    private void bindData() {
    }

    private void bindEvent() {
    }

    private void updateViewByInfo(){

        // A null file name leaves the text the view already holds, so a reused card can keep an
        // earlier name.
        if(info.getFileName()!=null)
            this.tvAttachmentName.setText(info.getFileName());

        // formatShortFileSize turns the raw byte count into a short, rounded, locale-formatted
        // label with a unit.
        this.tvAttachmentSize.setText(Formatter.formatShortFileSize(context, info.getFileSize()));

        // A null or empty MIME type shows the literal N/A, so this line is always overwritten and
        // never keeps stale text.
        if(info.getMimeType()!=null && !info.getMimeType().isEmpty())
            this.tvAttachmentType.setText(info.getMimeType());
        else
            this.tvAttachmentType.setText("N/A");

        if (info.getMessageType() != null) {
            // Doc, PDF, Excel and PPT get their own icon here. Any other type, null included, gets
            // the square placeholder.
            switch (info.getMessageType()){
                case Doc:
                    this.ivAttachmentType.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.common_attachment_doc_color));
                    break;
                case PDF:
                    this.ivAttachmentType.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.common_attachment_pdf_color));
                    break;
                case Excel:
                    this.ivAttachmentType.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.common_attachment_excel_color));
                    break;
                case PPT:
                    this.ivAttachmentType.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.common_attachment_ppt_color));
                    break;
                default:
                    this.ivAttachmentType.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.common_image_placeholder_square));
                    break;
            }
        } else {
            // Switching on a null enum throws, so a null type gets this separate branch with the
            // same placeholder as the default case.
            this.ivAttachmentType.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.common_image_placeholder_square));
        }

        // Set again on each setInfo; the listener reads the info field when tapped, so it posts
        // whatever info was stored last.
        this.clAttachment.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                InjectionSingleton.getEventBus().post(new MessageAttachmentEvent(info));
            }
        });

    }

}
