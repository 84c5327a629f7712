/*
 * Shows a ranking question as a list: the common header at position 0, then one rank row per
 * ordering sub-info. Drag moves and swipe dismissals arriving through RankItemTouchHelperListener
 * are applied to that sub-info list. Each adapter position is the list index plus one because of
 * the header, so every bind, move and removal converts between the two. The drag-start listener
 * and each row's list index are handed to every rank row holder.
 */
package com.dortero.main.questionnaire.adapter;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.common.adapter.CommonRankAdapter;
import com.dortero.component.common.listener.RankItemTouchHelperListener;
import com.dortero.component.common.viewholder.CommonRankViewHolder;
import com.dortero.main.questionnaire.model.QuestionnaireCommonHeaderInfo;
import com.dortero.main.questionnaire.model.QuestionnaireContentOrderingInfo;
import com.dortero.main.questionnaire.model.QuestionnaireContentOrderingSubInfo;

import java.util.Collections;
import java.util.List;

public class QuestionnaireRankIndexAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements RankItemTouchHelperListener {
    Activity activity;
    QuestionnaireContentOrderingInfo mValue;

    /**
     * Given to every rank row holder at bind time, together with that row's list index.
     */
    CommonRankAdapter.OnDragStartListener mListener;

    public int viewHeaderType = 0;
    public int viewSubType = 1;

    public QuestionnaireRankIndexAdapter(Activity activity, QuestionnaireContentOrderingInfo mValue, CommonRankAdapter.OnDragStartListener listener) {
        this.activity = activity;
        this.mValue = mValue;
        this.mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == viewHeaderType) {
            return QuestionnaireQuestionAdapter.newInstance(parent);
        } else {
            return CommonRankAdapter.newInstance(parent);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof QuestionnaireQuestionViewHolder) {
            QuestionnaireCommonHeaderInfo commonHeaderInfo = new QuestionnaireCommonHeaderInfo(
                    mValue.getApiKey(),
                    mValue.getQuestionnaireItemId(),
                    mValue.getQuestionDescription(),
                    mValue.getPlayStatus()
            );

            ((QuestionnaireQuestionViewHolder) holder).onBind(this.activity, commonHeaderInfo);
        } else if (holder instanceof CommonRankViewHolder) {
            // Rank rows sit one position below their list index: adapter position 1 shows sub-info
            // 0, and the holder also receives index 0.
            List<QuestionnaireContentOrderingSubInfo> subInfos = mValue.getSubInfos();
            ((CommonRankViewHolder) holder).onBind(this.activity, subInfos.get(position - 1).getContent(),
                    this.mListener,
                    position - 1);
        }

    }

    @Override
    public int getItemCount() {
        // One header row plus one row per sub-info. With no sub-infos only the header remains.
        if (this.mValue.getSubInfos().size() > 0) {
            return 1 + this.mValue.getSubInfos().size();
        } else {
            return 1;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return this.viewHeaderType;
        } else {
            return this.viewSubType;
        }
    }

    public void setValue(QuestionnaireContentOrderingInfo mValue) {
        this.mValue = mValue;
        this.notifyDataSetChanged();
    }

    /**
     * Converts both adapter positions to list indices by subtracting one, with position 0 mapped
     * to 0. It then swaps the two entries in the sub-info list and reports the move in adapter
     * positions. Example: dragging from 2 to 3 swaps sub-infos 1 and 2 and reports a move from 2
     * to 3.
     */
    @Override
    public void onItemMove(int fromPosition, int toPosition) {

        int from = fromPosition;
        int to = toPosition;
        if (fromPosition == 0) {
            from = 0;
        } else {
            from = fromPosition - 1;
        }

        if (toPosition == 0) {
            to = 0;
        } else {
            to = toPosition - 1;
        }

        Collections.swap(mValue.getSubInfos(), from, to);
        // Adds the header offset back, because RecyclerView expects adapter positions.
        notifyItemMoved(from + 1, to + 1);
        //确认到底有没有进行反转动作
        Log.d("Swap", "fromPosition: " + (fromPosition-1) +", toPosition" + (toPosition-1));

    }

    /**
     * The adapter position is one past the list index, so position 3 removes sub-info 2 and
     * reports row 3 as removed.
     */
    @Override
    public void onItemDismiss(int position) {
        mValue.getSubInfos().remove(position - 1);
        notifyItemRemoved(position);
    }
}
