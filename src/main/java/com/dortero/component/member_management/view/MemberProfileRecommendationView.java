/*
 * ConstraintLayout that inflates the member profile recommendation layout into itself. It holds
 * three IconDetailsView children plus a remarks container and its text view. The fields are
 * package-private and are only located here, not filled; the constructor inflates the layout and
 * then runs the binding steps.
 */
package com.dortero.component.member_management.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortero.component.R;
import com.dortero.component.common.view.IconDetailsView;

public class MemberProfileRecommendationView extends ConstraintLayout {

    Context context;

    IconDetailsView vRedFlagDateIcon;
    IconDetailsView vTierIcon;
    IconDetailsView vScoreIcon;

    ConstraintLayout clRemarks;
    TextView tvRemarks;

    // region constructor
    public MemberProfileRecommendationView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Set before initView, which inflates through this field.
        this.context = context;

        initView();
        bindData();
        bindEvent();
    }
    // endregion

    // region view initialization
    private void initView(){
        // Attaching the inflated layout to this view makes the five child views findable by id
        // below.
        LayoutInflater.from(context).inflate(R.layout.member_profile_recommendation, this);

        vRedFlagDateIcon = (IconDetailsView) findViewById(R.id.v_red_flag_date_icon);
        vTierIcon = (IconDetailsView) findViewById(R.id.v_tier_icon);
        vScoreIcon = (IconDetailsView) findViewById(R.id.v_score_icon);
        clRemarks = (ConstraintLayout) findViewById(R.id.cl_remarks);
        tvRemarks = (TextView) findViewById(R.id.tv_remarks);

    }
    // endregion

    // region view data binding
    private void bindData() {
    }
    // endregion

    // region view event binding
    private void bindEvent() {
    }
    // endregion
}
