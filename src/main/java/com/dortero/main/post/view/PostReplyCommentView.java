/*
 * Banner that names the comment author being replied to and has a close button. setInfo stores a
 * PostReplyCommentInfo and fills the message from the post_reply_name string resource with that
 * name. Close is reported as a PostReplyCommentEvent on the injected event bus. The constructor
 * skips the empty bindData step that the sibling views call.
 */
package com.dortero.main.post.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortero.main.R;
import com.dortero.main.post.eventbus.PostReplyCommentEvent;
import com.dortero.main.post.model.PostReplyCommentInfo;

import hk.com.elsafen.baselibrary.module.InjectionSingleton;

public class PostReplyCommentView extends ConstraintLayout {

    Context context;
    PostReplyCommentInfo info;

    private TextView tvMessage;
    private ImageView ivClose;

    public PostReplyCommentView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        initView();
        bindEvent();
    }

    public void setInfo(PostReplyCommentInfo info) {
        this.info = info;
        updateViewByInfo();
    }

    private void initView(){
        LayoutInflater.from(context).inflate(R.layout.view_post_reply_comment,this);
        tvMessage = findViewById(R.id.tv_message);
        ivClose = findViewById(R.id.iv_close);
    }

    private void bindEvent(){
        ivClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The Close event carries no info, so subscribers must track for themselves which
                // reply is being dismissed.
                InjectionSingleton.getEventBus().post(new PostReplyCommentEvent(PostReplyCommentEvent.EventType.Close));
            }
        });
    }

    private void updateViewByInfo(){
        // A null info or a null name leaves the previous message text unchanged.
        if(info != null){
            if(info.getName() != null)
                tvMessage.setText(context.getString(R.string.post_reply_name,info.getName()));
        }
    }
}
