/*
 * Shows one description and a signed point amount, filled by setInfo from a
 * MemberTransactionPointInfo after the constructor has inflated the layout.
 */
package com.dortero.main.member_rewards.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.dortero.main.R;
import com.dortero.main.member_rewards.model.MemberTransactionPointInfo;

public class MemberTransactionPointView extends ConstraintLayout {
    Context context;
    MemberTransactionPointInfo info;

    private TextView tvDesc;
    private TextView tvPoints;

    public MemberTransactionPointView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        initView();
    }

    /**
     * pointInfo must be non-null, because updateViewByInfo reads it without a check.
     */
    public void setInfo(MemberTransactionPointInfo pointInfo) {
        this.info = pointInfo;

        updateViewByInfo();
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.view_member_transaction_point, this);

        tvDesc = findViewById(R.id.tv_desc);
        tvPoints = findViewById(R.id.tv_points);
    }

    private void updateViewByInfo() {
        // A null or empty description shows N/A.
        if (info.getDesc() != null && !info.getDesc().isEmpty()) {
            tvDesc.setText(info.getDesc());
        }
        else {
            tvDesc.setText("N/A");
        }

        // Only values above zero get a plus sign. For example, 50 prints "+50", while -20 prints
        // "-20" and 0 prints "0".
        String txtPoints = info.getPoints() > 0 ? "+".concat(String.valueOf(info.getPoints())) : String.valueOf(info.getPoints());
        tvPoints.setText(txtPoints);

        // Zero counts as not positive, so 0 points are red, like negatives.
        int colorID = info.getPoints() > 0 ? R.color.common_green : R.color.common_text_color_red;
        tvPoints.setTextColor(ContextCompat.getColor(context, colorID));

        // Visibility is reapplied on every bind, so a view rebound with isShowPoints false hides
        // points shown earlier.
        tvPoints.setVisibility(info.isShowPoints() ? View.VISIBLE : View.GONE);
    }
}
