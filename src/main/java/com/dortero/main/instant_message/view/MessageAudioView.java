/*
 * Renders an audio message player made of a play/stop toggle, a seek bar counted in seconds and a
 * label for the time left, with the MessageAudioInfo object holding the playing flag and progress.
 * setInfo loads the data and attaches the listeners. Drags on the bar write progress back into
 * info and refresh the label, and taps on the icon flip the playing flag, swap the icon and post
 * Start_Playing or Stop_Playing on the event bus. This view starts no playback itself; it changes
 * the shared info in place and posts it for others to act on.
 */
package com.dortero.main.instant_message.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.dortero.main.R;
import com.dortero.main.instant_message.eventbus.MessageAudioEvent;
import com.dortero.main.instant_message.model.MessageAudioInfo;

import hk.com.elsafen.baselibrary.module.InjectionSingleton;

import java.util.concurrent.TimeUnit;

public class MessageAudioView extends ConstraintLayout {

    Context context;
    /**
     * The same object is handed to event receivers, and the listeners change its progress and
     * playing flag in place before posting.
     */
    MessageAudioInfo info;

    private ImageView ivPlay;
    private TextView tvDuration;
    private SeekBar sbAudio;


    public MessageAudioView(Context context) {
        super(context);
        this.context = context;

        initView();
        bindData();
        bindEvent();

    }

    public MessageAudioView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        initView();
        bindData();
        bindEvent();

    }

    public void setInfo(MessageAudioInfo info){
        this.info = info;

        updateViewByInfo();
    }

    private void initView() {

        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.view_im_message_audio, this);

        this.ivPlay = findViewById(R.id.iv_play);
        this.tvDuration = findViewById(R.id.tv_duration);
        this.sbAudio = findViewById(R.id.sb_audio);

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }


    private void bindData() {

    }

    private void bindEvent() {

    }


    private void updateViewByInfo(){

        // Without a file URL the bar is zeroed and the label shows --:-- instead of a time.
        if(info.getFileUrl()!=null && !info.getFileUrl().isEmpty()){
            // Bar maximum and progress are both treated as seconds, matching updateDuration; the
            // long total is cast to int for the bar.
            this.sbAudio.setMax((int) info.getTotalDuration());
            this.sbAudio.setProgress(info.getProgress().intValue());

            updateDuration(info.getProgress().intValue());
        }else{
            this.sbAudio.setMax(0);
            this.sbAudio.setProgress(0);

            this.tvDuration.setText("--:--");
        }

        sbAudio.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean b) {

                    // Only user drags (b true) are written back; setProgress calls from code also
                    // fire this callback and must not change info.
                    if(b){
                        info.setProgress(progress);

                        updateDuration(info.getProgress().intValue());
                    }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Touching the bar sets the icon back to play and posts Start_Tracking_touch, but
                // leaves the playing flag in info as it was.
                ivPlay.setImageDrawable( ContextCompat.getDrawable(context, R.drawable.im_audio_play));

                InjectionSingleton.getEventBus().post(new MessageAudioEvent(info, MessageAudioEvent.EventType.Start_Tracking_touch));

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // The icon follows the current flag: stop while playing, play otherwise.
        this.ivPlay.setImageDrawable( ContextCompat.getDrawable(context, info.isPlaying() ? R.drawable.im_audio_stop : R.drawable.im_audio_play));

        this.ivPlay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {

                // The flag is flipped before the event is posted, so receivers read the new state
                // from info.
                if (info.isPlaying()) {
                    info.setPlaying(false);

                    InjectionSingleton.getEventBus().post(new MessageAudioEvent(info, MessageAudioEvent.EventType.Stop_Playing));

                    ivPlay.setImageDrawable( ContextCompat.getDrawable(context, R.drawable.im_audio_play));
                } else {
                    info.setPlaying(true);

                    InjectionSingleton.getEventBus().post(new MessageAudioEvent(info, MessageAudioEvent.EventType.Start_Playing));

                    ivPlay.setImageDrawable( ContextCompat.getDrawable(context, R.drawable.im_audio_stop));
                }

            }
        });
    }

    // Shows the remaining time as m:ss
    private void updateDuration(long seconds){
        // Example: total 130 and seconds 45 leave 85, which gives 1 minute and 25 seconds, shown
        // as 1:25; minutes are not capped, so 3700 left shows as 61:40.
        long duration = info.getTotalDuration() - seconds;
        long minutes = TimeUnit.SECONDS.toMinutes(duration);
        // TimeUnit.SECONDS.toSeconds returns its argument unchanged; the % 60 is what keeps only
        // the seconds within the current minute.
        long second = TimeUnit.SECONDS.toSeconds(duration % 60);
        // %02d pads single digits, so 5 seconds shows as 05.
        this.tvDuration.setText(String.valueOf(minutes).concat(":").concat(String.format("%02d", second)));
    }

}
