/*
 * Sub-header row made of a title, an icon and a "see all" text. The constructor inflates the
 * layout, locates the three children and attaches a click listener to tvSeeAll. setInfo then
 * stores a MemberProfileSubHeaderInfo and pushes its title and drawable into the views.
 */
package com.dortero.component.member_management.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.dortero.component.R;
import com.dortero.component.member_management.model.MemberProfileSubHeaderInfo;

public class MemberProfileSubHeaderView extends ConstraintLayout {

    Context context;

    MemberProfileSubHeaderInfo info;

    private TextView tvTitle;
    private ImageView ivSubHeader;
    private TextView tvSeeAll;

    // region constructor
    public MemberProfileSubHeaderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Saved before initView because both the inflation and the warning-icon fallback read it.
        this.context = context;

        initView();
        bindData();
        bindEvent();
    }
    // endregion

    // region public function
    public void setInfo(MemberProfileSubHeaderInfo info){
        // info must be non-null, since updateViewByInfo calls its getters directly.
        this.info = info;
        updateViewByInfo();
    }
    // endregion

    // region view initialization
    private void initView(){
        LayoutInflater.from(context).inflate(R.layout.member_profile_sub_header, this);

        tvTitle = (TextView) findViewById(R.id.tv_title);
        ivSubHeader = (ImageView) findViewById(R.id.iv_sub_header);
        tvSeeAll = (TextView) findViewById(R.id.tv_see_all);
    }
    // endregion

    // region view data binding
    private void bindData() {
    }

    private void updateViewByInfo(){
        // A null title leaves the previous text in place.
        if (info.getTitle() != null) tvTitle.setText(info.getTitle());
        // Unlike the title, the icon is replaced on every call: a null drawable falls back to
        // common_warning, so an info without a drawable shows the warning icon.
        if (info.getDrawable() != null) ivSubHeader.setImageDrawable(info.getDrawable());
        else ivSubHeader.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.common_warning));
    }
    // endregion

    // region view event binding
    private void bindEvent() {
        // Registered after initView has run, so tvSeeAll is already assigned.
        tvSeeAll.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }
    // endregion
}
