/*
 * Row holder for QuestionnaireThumbnailAdapter; it looks up the thumbnail view once when
 * constructed, so binding does not search the layout again.
 */
package com.dortero.main.questionnaire.adapter;

import android.app.Activity;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.main.R;
import com.dortero.main.questionnaire.model.QuestionnaireThumbnailInfo;
import com.dortero.main.questionnaire.view.QuestionnaireThumbnailView;

class QuestionnaireThumbnailViewHolder extends RecyclerView.ViewHolder {

    public View mView;
    Object mInfo;

    private QuestionnaireThumbnailView vThumbnail;

    public QuestionnaireThumbnailViewHolder(View view) {
        super(view);
        this.mView = view;
        // The cast requires v_thumbnail in the inflated row to be a QuestionnaireThumbnailView;
        // otherwise construction throws ClassCastException.
        this.vThumbnail = (QuestionnaireThumbnailView) view.findViewById(R.id.v_thumbnail);
    }

    public void onBind(Activity activity, Object info) {
        this.mInfo = info;

        // The stored element is not read here: each bind gives the view a new info object holding
        // null and the placeholder drawable.
        QuestionnaireThumbnailInfo thumbnailInfo = new QuestionnaireThumbnailInfo(null, ContextCompat.getDrawable(activity, R.drawable.common_image_placeholder));

        vThumbnail.setInfo(thumbnailInfo);
    }
}
