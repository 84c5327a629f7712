/*
 * Comment composer with an attachments button, a text field and a send button. Every user action
 * is posted on the injected event bus as a PostCommentInputEvent that carries the shared
 * PostCommentInputInfo. setInfo prefills the field from that info and attaches a watcher that
 * writes each edit back into it, so subscribers read the current text from the info rather than
 * from the view. Before setInfo is called, button events carry a null info.
 */
package com.dortero.main.post.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortero.main.R;
import com.dortero.main.post.eventbus.PostCommentInputEvent;
import com.dortero.main.post.model.PostCommentInputInfo;

import hk.com.elsafen.baselibrary.module.InjectionSingleton;

public class PostCommentInputView extends ConstraintLayout {

    Context context;
    PostCommentInputInfo info;

    private ConstraintLayout clActionLeft;
    private ImageView ivAddAttachments;
    private EditText etInput;
    private ConstraintLayout clActionRight;
    private ImageView ivSend;
    /**
     * Kept so the watcher from the previous setInfo call can be detached before a new one is
     * attached.
     */
    private TextWatcher inputWatcher;

    public PostCommentInputView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        initView();
        bindData();
        bindEvent();
    }

    public void setInfo(PostCommentInputInfo info) {
        this.info = info;
        updateViewByInfo();
    }

    private void initView(){
        LayoutInflater.from(context).inflate(R.layout.view_post_comment_input,this);
        clActionLeft = findViewById(R.id.cl_action_left);
        ivAddAttachments = findViewById(R.id.iv_add_attachments);
        etInput = findViewById(R.id.et_input);
        clActionRight = findViewById(R.id.cl_action_right);
        ivSend = findViewById(R.id.iv_send);
    }

    private void bindData(){

    }

    private void bindEvent(){
        ivSend.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Send carries the same info object that the watcher keeps up to date, so the
                // message text is read from it.
                InjectionSingleton.getEventBus().post(new PostCommentInputEvent(info, PostCommentInputEvent.EventType.Send_Message));
            }
        });

        ivAddAttachments.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Adding an attachment is left entirely to subscribers; this view only reports the
                // tap.
                InjectionSingleton.getEventBus().post(new PostCommentInputEvent(info, PostCommentInputEvent.EventType.Add_Attachments));
            }
        });
    }

    private void updateViewByInfo(){
        // Detaches the earlier watcher so it stops writing into the old info and posting a second
        // Message_Updated for each keystroke.
        if(inputWatcher != null)
            etInput.removeTextChangedListener(inputWatcher);
        if(info != null){
            // This prefill runs while no watcher is attached, so it does
            // not post Message_Updated.
            if(info.getContent() != null)
                etInput.setText(info.getContent());
        }

        // The watcher reads the info field when text changes, so edits always go to the info from
        // the most recent setInfo call.
        inputWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The content is written back before the event is posted, so subscribers see the
                // text as of this edit.
                info.setContent(s.toString());
                InjectionSingleton.getEventBus().post(new PostCommentInputEvent(info, PostCommentInputEvent.EventType.Message_Updated));
            }
        };
        etInput.addTextChangedListener(inputWatcher);



    }

}
