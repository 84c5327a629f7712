/*
 * Chat input bar that mirrors a MessageInputInfo and reports user actions on the event bus as
 * MessageInputEvent posts that carry that same info object. setInfo pushes the model into the
 * widgets. Typing flows the other way: the text watcher writes the content into info, re-lays out
 * the buttons and posts Message_Updated. Button visibility comes from two switches, status first
 * (Active, Disabled, Left_Group) and then input type (Text or Audio), and the second runs only for
 * Active. startAudioCounter and stopAudioCounter drive a per-second mm:ss timer on a shared
 * Handler.
 */
package com.dortero.main.instant_message.view;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.dortero.main.R;
import com.dortero.main.instant_message.eventbus.MessageInputEvent;
import com.dortero.main.instant_message.model.IMMessageInputType;
import com.dortero.main.instant_message.model.MessageInputInfo;

import hk.com.elsafen.baselibrary.module.InjectionSingleton;

import java.util.concurrent.TimeUnit;

public class MessageInputView extends ConstraintLayout {
    Context context;
    MessageInputInfo info;

    private ConstraintLayout clActionLeft;
    private ImageView ivAddAttachments;
    private ConstraintLayout clActionRight;
    private TextView tvTimer;
    private ImageView ivAudio;
    private ImageView ivSend;
    private EditText etInput;

    /**
     * Wall-clock start of the current recording, read by each timer tick and reset by every
     * startAudioCounter call.
     */
    private long startTime;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * builds the view; the timer and stopAudioCounter both use it.
     */
    private final Handler handler = new Handler();

    public MessageInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        initView();
        bindData();
        bindEvent();
    }

    /**
     * updateViewByInfo calls setText on the input, which also runs the text watcher, so every
     * setInfo writes the content back into info and posts a Message_Updated event.
     */
    public void setInfo(MessageInputInfo info) {
        this.info = info;
        updateViewByInfo();
    }

    /**
     * Refreshes the layout first, so Audio mode (timer visible, input cleared) shows if info
     * already says Audio, then starts ticking; call stopAudioCounter before starting again, or two
     * tick chains share the handler.
     */
    public void startAudioCounter() {
        updateViewByInfo();

        startTime = System.currentTimeMillis();
        handler.post(new Runnable() {
            @Override
            public void run() {
                // Example: 75,500 ms elapsed gives 75 seconds, minute 1 and second 75 % 60 = 15,
                // shown as "01:15"; minutes are not wrapped at an hour.
                long millis = System.currentTimeMillis() - startTime;
                long seconds = millis / 1000;
                long minute = TimeUnit.SECONDS.toMinutes(seconds);
                long second = TimeUnit.SECONDS.toSeconds(seconds % 60);

                tvTimer.setText(String.format("%02d", minute).concat(":").concat(String.format("%02d", second)));

                // Re-posts itself, so ticks continue until stopAudioCounter clears the handler.
                handler.postDelayed(this, 1_000);
            }
        });
    }

    public void stopAudioCounter() {
        if (handler != null) {
            // A null token removes every pending callback and message on this handler, which ends
            // the tick chain.
            handler.removeCallbacksAndMessages(null);
        }
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.view_im_input, this);

        ivSend = findViewById(R.id.iv_send);
        etInput = findViewById(R.id.et_input);
        ivAddAttachments = findViewById(R.id.iv_add_attachments);
        tvTimer = findViewById(R.id.tv_timer);
        ivAudio = findViewById(R.id.iv_audio);
        clActionLeft = findViewById(R.id.cl_action_left);
        clActionRight = findViewById(R.id.cl_action_right);
    }

    private void bindData() {

    }

    private void bindEvent() {
        // text on change
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
                // Listeners read info at event time, so setInfo must run before the user can type
                // or tap.
                info.setContent(s.toString());
                // Re-evaluates Text mode, so the send button appears as soon as the content is
                // non-empty and the record button returns when it is cleared.
                updateViewByInputType();

                InjectionSingleton.getEventBus().post(new MessageInputEvent(info, MessageInputEvent.EventType.Message_Updated));
            }
        });

        ivAddAttachments.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                InjectionSingleton.getEventBus().post(new MessageInputEvent(info, MessageInputEvent.EventType.Add_Attachments));
            }
        });

        ivSend.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The send button is hidden in Audio mode; this check also blocks a send while
                // info says Audio.
                if (info.getMessageInputType() == IMMessageInputType.Text) {
                    InjectionSingleton.getEventBus().post(new MessageInputEvent(info, MessageInputEvent.EventType.Send_Message));
                }
            }
        });

        ivAudio.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // vibrate
                Vibrator vibrator = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
                // VibrationEffect exists from API 26; older versions use the millisecond overload,
                // and both give a 100 ms pulse.
                if (Build.VERSION.SDK_INT >= 26) {
                    vibrator.vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE));
                } else {
                    vibrator.vibrate(100);
                }

                InjectionSingleton.getEventBus().post(new MessageInputEvent(info, MessageInputEvent.EventType.Record_Audio));
                // Returning false leaves the press unconsumed, and the touch listener below still
                // sees the release.
                return false;
            }
        });

        ivAudio.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // A release ends a recording only when info's input type is Audio at that moment;
                // a short tap in Text mode posts nothing.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (info.getMessageInputType() == IMMessageInputType.Audio) {
                        InjectionSingleton.getEventBus().post(new MessageInputEvent(info, MessageInputEvent.EventType.Finish_Record_Audio));
                    }
                }
                // Returning false lets the view's own touch handling run, and that handling is
                // what detects the long press above.
                return false;
            }
        });
    }

    private void updateViewByInfo() {
        // Null content shows as empty, and the cursor then moves to the end of whatever text was
        // set.
        etInput.setText(info.getContent() == null ? "" : info.getContent());
        etInput.setSelection(etInput.getText().length());

        // Audio mode hides this again in updateViewByInputType, so this setting holds for Text
        // mode and the disabled statuses.
        ivAddAttachments.setVisibility(info.isAllowAttachment() ? VISIBLE : GONE);

        switch (info.getMessageInputStatus()) {
            case Active:
                clActionLeft.setVisibility(VISIBLE);
                clActionRight.setVisibility(VISIBLE);

                updateViewByInputType();
                break;
            // Disabled and Left_Group skip updateViewByInputType, so the input stays disabled and
            // only the hint tells them apart; Active re-enables it through the Text branch.
            case Disabled:
                clActionLeft.setVisibility(GONE);
                clActionRight.setVisibility(GONE);

                etInput.setEnabled(false);
                etInput.setHint(context.getString(R.string.im_chatroom_disabled));
                break;
            case Left_Group:
                clActionLeft.setVisibility(GONE);
                clActionRight.setVisibility(GONE);

                etInput.setEnabled(false);
                etInput.setHint(context.getString(R.string.im_chatroom_left_group));
                break;
        }
    }

    private void updateViewByInputType() {
        switch (info.getMessageInputType()) {
            case Audio:
                ivAddAttachments.setVisibility(GONE);

                tvTimer.setVisibility(VISIBLE);
                etInput.setGravity(Gravity.RIGHT);
                etInput.setEnabled(false);
                etInput.setHint(context.getString(R.string.im_chat_release_to_send));
                // Emptying the text fires the watcher, which writes empty content into info and
                // calls this method again; on that pass the text is already empty, so the check
                // ends the loop.
                String content = etInput.getText().toString();
                if (!etInput.getText().toString().isEmpty()) {
                    etInput.setText("");
                }

                ivSend.setVisibility(GONE);
                ivAudio.setVisibility(VISIBLE);
                ivAudio.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.im_recording));
                break;
            case Text:
                ivAddAttachments.setVisibility(info.isAllowAttachment() ? VISIBLE : GONE);

                tvTimer.setVisibility(GONE);
                etInput.setGravity(Gravity.LEFT);
                etInput.setEnabled(true);
                etInput.setHint(context.getString(R.string.im_chat_input_hints));
                // With attachments allowed, the right button toggles: empty content shows the
                // record button and any content shows send. Without attachments, send is always
                // shown and audio never.
                if (info.isAllowAttachment()) {
                    if (info.getContent() != null && !info.getContent().isEmpty()) {
                        ivAudio.setVisibility(GONE);
                        ivSend.setVisibility(VISIBLE);
                    }
                    else {
                        ivAudio.setVisibility(VISIBLE);
                        ivAudio.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.im_record));
                        ivSend.setVisibility(GONE);
                    }
                } else {
                    ivAudio.setVisibility(GONE);
                    ivSend.setVisibility(VISIBLE);
                }
                break;
        }
    }
}
