/*
 * Custom ConstraintLayout that inflates a single image view for a questionnaire cover thumbnail.
 * The constructor only inflates the layout and looks up that view, and setImgUrl records the given
 * string in imgUrl, which starts as an empty string.
 */
package com.dortero.component.questionnaire.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortero.component.R;

/**
 * thumbnail view of a questionnaire cover
 */
public class QuestionnaireThumbnailView extends ConstraintLayout{

    //call constructor of super class
    public QuestionnaireThumbnailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stored before initView, which inflates the layout through this field.
        this.context = context;
        initView();
    }

    /* view instance */

    private ImageView ivThumbnail;

    /* data instance */
    String imgUrl = "";

    Context context;

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    private void bindEvent() {
    }

    private void bindData() {
    }

    private void initView() {
        // set layout
        LayoutInflater.from(context).inflate(R.layout.questionnaire_thumbnail,this);

        //thumbnail
        ivThumbnail = findViewById(R.id.iv_thumbnail);

    }
}
