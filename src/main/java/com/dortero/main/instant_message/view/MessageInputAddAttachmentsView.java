/*
 * Backs the composer used when adding attachments: every edit in the text box is copied into the
 * shared MessageInputAddAttachmentsInfo and announced with a Message event, and the send icon
 * posts a Send event carrying the same info. The listeners are attached once at construction and
 * read the info field when they fire, so setInfo must have supplied an info before the user types
 * or taps. updateViewByInfo only pushes a stored message back into the text box.
 */
package com.dortero.main.instant_message.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortero.main.R;
import com.dortero.main.instant_message.eventbus.MessageInputAddAttachmentsEvent;
import com.dortero.main.instant_message.model.MessageInputAddAttachmentsInfo;

import hk.com.elsafen.baselibrary.module.InjectionSingleton;

public class MessageInputAddAttachmentsView extends ConstraintLayout {

    Context context;
    MessageInputAddAttachmentsInfo info;

    private EditText etInput;
    private ImageView ivSend;


    /**
     * Only this two-argument constructor exists, so the view is built from a layout or with
     * explicit attributes.
     */
    public MessageInputAddAttachmentsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        initView();
        bindData();
        bindEvent();

    }

    public void setInfo(MessageInputAddAttachmentsInfo info){
        this.info = info;
        updateViewByInfo();
    }

    private void initView() {

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.view_im_input_add_attachments, this);

        this.etInput = findViewById(R.id.et_input);
        this.ivSend = findViewById(R.id.iv_send);

    }


    private void bindData() {
    }

    private void bindEvent() {

        this.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs after every change, so one Message event is posted per keystroke or paste,
                // each carrying the full current text.
                info.setMessage(editable.toString());

                InjectionSingleton.getEventBus()
                        .post(new MessageInputAddAttachmentsEvent(info, MessageInputAddAttachmentsEvent.EventType.Message));

            }
        });

        ivSend.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                // The text inside this info is what afterTextChanged last copied in; the send icon
                // reads nothing from the EditText itself.
                InjectionSingleton.getEventBus()
                        .post(new MessageInputAddAttachmentsEvent(info, MessageInputAddAttachmentsEvent.EventType.Send));


            }
        });


    }

    private void updateViewByInfo(){

        // setText fires the watcher's afterTextChanged, so restoring a message here also posts a
        // Message event with that text.
        if(info != null && info.getMessage()!=null)
            this.etInput.setText(info.getMessage());

    }

}
