/*
 * Question header that shows the question text and an audio button whose icon can switch between
 * play and stop. Tapping the button posts a QuestionnaireAudioEvent on the default EventBus with
 * the item id, the API key and a reference to this view. The receiver can use that reference to
 * call changeToPlayButton or changeToStopButton. setInfo stores the header data and refreshes the
 * title.
 */
package com.dortero.main.questionnaire;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.dortero.main.R;
import com.dortero.main.questionnaire.eventbus.QuestionnaireAudioEvent;
import com.dortero.main.questionnaire.model.QuestionnaireCommonHeaderInfo;

import de.greenrobot.event.EventBus;

public class QuestionnaireCommonHeaderView extends ConstraintLayout {
    private TextView tvTitle;
    private ImageView vAudio;
    private QuestionnaireCommonHeaderInfo mInfo;
    MediaPlayer mediaPlayer;
    Context context;
    QuestionnaireCommonHeaderView self;

    public TextView getTvTitle() {
        return tvTitle;
    }

    public QuestionnaireCommonHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        bindEvent();
        // self is assigned after bindEvent, which works because the click listener reads it only
        // when a tap happens.
        self = this;
    }

    public void setInfo(QuestionnaireCommonHeaderInfo mInfo) {
        this.mInfo = mInfo;
        bindData();
    }

    private void initView(){
        View mView = LayoutInflater.from(context).inflate(R.layout.questionnaire_question_header, this);
        tvTitle = mView.findViewById(R.id.tv_title);
        vAudio = mView.findViewById(R.id.v_audio);
    }


    private void bindData(){
        if (mInfo == null)
            return;

        // "".equals never matches null, so a null description still reaches setText, while an
        // empty one leaves the previous title in place.
        if ( !"".equals(mInfo.getQuestionDescription())){
            tvTitle.setText(mInfo.getQuestionDescription());
        }

    }

    private void bindEvent(){

        vAudio.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new QuestionnaireAudioEvent(mInfo.getQuestionnaireItemId(), mInfo.getApiKey(), self));
            }
        });
    }

    public void changeToPlayButton(){
        Glide.with(context).load(R.drawable.common_audio_play).centerCrop().into(vAudio);
    }

    public void changeToStopButton(){
        Glide.with(context).load(R.drawable.common_stop).centerCrop().into(vAudio);
    }

}
