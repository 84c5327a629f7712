/*
 * Holds one row of the questionnaire item list: a QuestionnaireItemView plus two separator views.
 * onBind passes the row's info to the item view, sets a click listener that posts a
 * QuestionnaireItemEvent on the default EventBus, and sets separator visibility from the adapter's
 * SeparatorMode.
 */
package com.dortero.main.questionnaire.viewholder;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.R;
import com.dortero.component.common.view.BoldSeparatorView;
import com.dortero.component.questionnaire.model.QuestionnaireItemInfo;
import com.dortero.main.questionnaire.adapter.QuestionnaireItemAdapter;
import com.dortero.main.questionnaire.eventbus.QuestionnaireItemEvent;
import com.dortero.main.questionnaire.view.QuestionnaireItemView;

import de.greenrobot.event.EventBus;

public class QuestionnaireItemViewHolder extends RecyclerView.ViewHolder {
    public final View mView;
    QuestionnaireItemInfo mInfo;
    private QuestionnaireItemView vMenuItem;

    private BoldSeparatorView vSeparator1;
    private BoldSeparatorView vSeparator2;
    QuestionnaireItemAdapter.SeparatorMode separatorMode;

    public QuestionnaireItemViewHolder(View view) {
        super(view);
        mView = view;
        vMenuItem = view.findViewById(R.id.v_menu_item);
        vSeparator1 = view.findViewById(R.id.v_separator_1);
        vSeparator2 = view.findViewById(R.id.v_separator_2);
    }

    public void onBind(Activity activity, final QuestionnaireItemInfo info, QuestionnaireItemAdapter.SeparatorMode separatorMode){
        mInfo = info;
        this.separatorMode = separatorMode;

        // With null info, the item view is not updated and its click listener is not replaced, so
        // the row keeps whatever content and listener it had before. Separators are still applied
        // below.
        if (mInfo != null) {
            vMenuItem.setInfo(info);
            vMenuItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The outer item view also gets a listener here that posts the same event type
                    // as the inner layout listener inside QuestionnaireItemView.
                    EventBus.getDefault().post(new QuestionnaireItemEvent(info));
                }
            });
        }

        // separatorMode must be non-null, because switching on a null enum throws
        // NullPointerException. None hides both separators, Normal shows only the second, and Bold
        // shows both.
        switch (separatorMode) {
            case None:
                vSeparator1.setVisibility(View.GONE);
                vSeparator2.setVisibility(View.GONE);
                break;
            case Normal:
                vSeparator1.setVisibility(View.GONE);
                vSeparator2.setVisibility(View.VISIBLE);
                break;
            case Bold:
                vSeparator1.setVisibility(View.VISIBLE);
                vSeparator2.setVisibility(View.VISIBLE);
                break;
        }
    }
}
