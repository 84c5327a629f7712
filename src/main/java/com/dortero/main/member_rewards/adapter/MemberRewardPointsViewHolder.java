/*
 * Holds one points row. The constructor looks up its title, points and two separator views once,
 * and onBind fills them for each value the adapter hands over.
 */
package com.dortero.main.member_rewards.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.common.view.BoldSeparatorView;
import com.dortero.main.R;

/**
 * {@link RecyclerView.ViewHolder} that inflates the layout defined in item_member_reward_points.xml
 */
class MemberRewardPointsViewHolder extends RecyclerView.ViewHolder {

    public View mView;
    Integer mInfo;

    private TextView tvTitle;
    private TextView tvPoints;
    private BoldSeparatorView vSeparator1;
    private BoldSeparatorView vSeparator2;

    public MemberRewardPointsViewHolder(View itemView) {
        super(itemView);
        mView = itemView;

        tvTitle = mView.findViewById(R.id.tv_title);
        tvPoints = mView.findViewById(R.id.tv_points);
        vSeparator1 = mView.findViewById(R.id.v_separator_1);
        vSeparator2 = mView.findViewById(R.id.v_separator_2);
    }

    public void onBind(Activity context, Integer info, boolean isShowSeparator) {
        // A null value leaves the earlier text in place, so a recycled row can still show the
        // points of the item it last displayed.
        if (info != null) {
            tvPoints.setText(String.valueOf(info));
        }

        // Both separators always follow the same flag. GONE, rather than INVISIBLE, means hidden
        // separators take up no space.
        vSeparator1.setVisibility(isShowSeparator ? View.VISIBLE : View.GONE);
        vSeparator2.setVisibility(isShowSeparator ? View.VISIBLE : View.GONE);
    }
}
