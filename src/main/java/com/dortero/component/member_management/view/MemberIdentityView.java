/*
 * Custom ConstraintLayout that inflates a member identity layout and shows a MemberIdentityInfo:
 * name, member ID and sex. The constructor inflates the layout and looks up the child views.
 * setInfo later copies the model's values into those views, passing the sex on to the nested
 * MemberManagementSexView.
 */
package com.dortero.component.member_management.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortero.component.R;
import com.dortero.component.member_management.model.MemberIdentityInfo;

public class MemberIdentityView extends ConstraintLayout {

    Context context;

    MemberIdentityInfo info;

    private TextView tvName;
    private TextView tvMemberId;
    private MemberManagementSexView vSex;

    // region constructor
    public MemberIdentityView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Stored before initView because the inflation there reads this field.
        this.context = context;

        initView();
        bindData();
        bindEvent();
    }
    // endregion

    // region public function
    public void setInfo(MemberIdentityInfo info){
        // info must be non-null, since updateViewByInfo calls its getters directly; call this only
        // after construction, once the child views are assigned.
        this.info = info;
        updateViewByInfo();
    }
    // endregion

    // region view initialization
    private void initView(){
        // Inflating with this as root attaches the layout's children under this view, which is
        // what lets the findViewById calls below resolve them.
        LayoutInflater.from(context).inflate(R.layout.member_management_member_identity, this);

        vSex = (MemberManagementSexView) findViewById(R.id.v_sex);
        tvName = (TextView) findViewById(R.id.tv_name);
        tvMemberId = (TextView) findViewById(R.id.tv_member_id);
    }
    // endregion

    // region update view
    private void updateViewByInfo(){
        // A null name or ID keeps whatever text was shown before rather than clearing it.
        if (info.getName() != null) tvName.setText(info.getName());
        if (info.getMemberID() != null) tvMemberId.setText(info.getMemberID());
        // The sex is forwarded without a null check; a null value reaches the switch in
        // MemberManagementSexView, and switching on a null enum throws NullPointerException.
        vSex.setMemberSex(info.getMemberSex());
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
