/*
 * Plain-text message bubble: setInfo stores a MessageTextInfo and copies its message into the
 * single TextView inflated from the layout.
 */
package com.dortero.main.instant_message.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortero.main.R;
import com.dortero.main.instant_message.model.MessageTextInfo;

public class MessageTextView extends ConstraintLayout {
    Context context;
    MessageTextInfo info;

    private TextView tvMessage;

    /**
     * Both constructors run the same inflate-and-bind sequence, so views built in code and views
     * built from XML behave alike.
     */
    public MessageTextView(Context context) {
        super(context);
        this.context = context;

        initView();
        bindData();
        bindEvent();
    }

    public MessageTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        initView();
        bindData();
        bindEvent();
    }

    public void setInfo(MessageTextInfo info) {
        this.info = info;
        updateViewByInfo();
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.view_im_message_text, this);

        tvMessage = findViewById(R.id.tv_message);
    }

    private void bindData() {

    }

    private void bindEvent() {

    }

    private void updateViewByInfo() {
        // A null info leaves the previous text on screen.
        if (info != null) {
            // Always set, so a reused view or a deleted message (empty content) drops the old text.
            tvMessage.setText(info.getMessage());
        }
    }
}
