/*
 * Holds the views of one individual-log row in a RecyclerView list, looking each child view up
 * once when the holder is built and then filling them in on every bind.
 */
package com.dortero.component.member_management.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.R;
import com.dortero.component.common.view.CellDescView;
import com.dortero.component.common.view.DateTimeView;
import com.dortero.component.member_management.view.MemberIndividualLogFormatView;

class IndividualLogViewHolder extends RecyclerView.ViewHolder {

    public final View mView;
    /**
     * Set to the bound row object on each onBind call and replaced when RecyclerView reuses the
     * holder for another position.
     */
    Object mInfo;

    private ConstraintLayout clIndividualLog;
    private TextView tvType;
    private MemberIndividualLogFormatView vLogFormat;
    private TextView tvSubType;
    private DateTimeView vDate;
    private CellDescView vLogDesc;

    public IndividualLogViewHolder(View view) {
        super(view);
        mView = view;

        clIndividualLog = view.findViewById(R.id.cl_individual_log);
        tvType = view.findViewById(R.id.tv_type);
        vLogFormat = view.findViewById(R.id.v_log_format);
        tvSubType = view.findViewById(R.id.tv_sub_type);
        vDate = view.findViewById(R.id.v_date);
        vLogDesc = view.findViewById(R.id.v_log_desc);
    }

    public void onBind(Activity activity, Object info) {
        this.mInfo = info;

        // The description view gets the same fixed text whatever object is bound.
        vLogDesc.setDesc("Desc");
    }

}
