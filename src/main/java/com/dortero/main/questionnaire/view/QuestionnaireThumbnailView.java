/*
 * Shows a single thumbnail image taken from a QuestionnaireThumbnailInfo. setInfo stores the info
 * and redraws it. The source is chosen in a fixed order: a drawable, then a bitmap, then a
 * non-empty URL loaded by Glide with center crop, and otherwise the common placeholder.
 */
package com.dortero.main.questionnaire.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.dortero.main.R;
import com.dortero.main.questionnaire.model.QuestionnaireThumbnailInfo;

public class QuestionnaireThumbnailView extends ConstraintLayout {
    Context context;

    // Information
    QuestionnaireThumbnailInfo info;

    // UI component
    private ConstraintLayout clThumbnail;
    private ImageView ivThumbnail;

    public QuestionnaireThumbnailView(Context context, AttributeSet attrs){
        super(context, attrs);
        this.context = context;
        initView();
        bindData();
        bindEvent();
    }

    public void setInfo(QuestionnaireThumbnailInfo info){
        // Set info
        this.info = info;

        updateViewByInfo();
    }

    private void initView(){
        LayoutInflater.from(context).inflate(R.layout.questionnaire_thumbnail, this);
        clThumbnail = findViewById(R.id.cl_thumbnail);
        ivThumbnail = findViewById(R.id.iv_thumbnail);
    }

    private void bindData(){

    }

    private void bindEvent(){

    }

    private void updateViewByInfo(){
        // Set thumbnail
        Glide.with(context).clear(ivThumbnail);
        if (info.getImgDrawable() != null) {
            ivThumbnail.setImageDrawable(info.getImgDrawable());
        } else if (info.getImgBitmap() != null) {
            ivThumbnail.setImageBitmap(info.getImgBitmap());
        } else if (info.getImgUrl() != null && !info.getImgUrl().isEmpty()) {
            Glide.with(context).load(info.getImgUrl()).
                    centerCrop().
                    placeholder(ContextCompat.getDrawable(context, R.drawable.common_image_placeholder)).
                    into(ivThumbnail);
        } else {
            ivThumbnail.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.common_image_placeholder));
        }
    }
}
