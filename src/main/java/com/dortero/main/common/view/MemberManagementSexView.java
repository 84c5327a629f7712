/*
 * Shows a sex icon and an age label for a member, and colours the age when it falls outside a
 * configured range. The constructor inflates the layout and draws the default male icon.
 * setMemberSex swaps or hides the icon, and setAge writes the text and picks its color from an
 * AgeIndicatorInfo. The two setters touch different views and can be called in any order.
 */
package com.dortero.main.common.view;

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
import com.dortero.main.common.model.AgeIndicatorInfo;

public class MemberManagementSexView extends ConstraintLayout {


    private ConstraintLayout clSex;
    private ImageView ivSex;
    private TextView tvAge;

    public enum MemberSex {
        Male,
        Female,
        Unknown
    }

    /**
     * Male by default, so the male icon shows before setMemberSex is ever called.
     */
    MemberSex memberSex = MemberSex.Male;

    AgeIndicatorInfo ageIndicatorInfo;
    String age;

    Context context;

    public MemberManagementSexView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        this.context = context;

        initView();
        bindData();
        bindEvent();
    }

    public void setMemberSex(MemberSex memberSex) {

        this.memberSex = memberSex;

        updateViewBySex();
    }

    public void setAge(String age, AgeIndicatorInfo ageIndicatorInfo) {

        this.age = age;
        this.ageIndicatorInfo = ageIndicatorInfo;

        // A null age leaves the previous text and color in place, although both fields are still
        // overwritten.
        if (age != null) {

            tvAge.setText(age);

            // The text must be a whole number; Long.parseLong throws NumberFormatException
            // otherwise, after the label has already been set.
            long ageLong = Long.parseLong(age);

            if (ageIndicatorInfo != null) {
                // The range is inclusive at both ends: with min 18 and max 65, ages 18 and 65 stay
                // grey while 70 takes the indicator color. Without an AgeIndicatorInfo the color
                // is left unchanged.
                if (ageLong >= ageIndicatorInfo.getMinAge() && ageLong <= ageIndicatorInfo.getMaxAge()) {
                    tvAge.setTextColor(ContextCompat.getColor(context, R.color.common_text_color_grey));
                }
                else {
                    tvAge.setTextColor(ageIndicatorInfo.getIndicatorColor());
                }
            }
        }
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.member_management_sex, this);

        clSex = (ConstraintLayout)findViewById(R.id.cl_sex);
        ivSex = (ImageView)findViewById(R.id.iv_sex);
        tvAge = (TextView)findViewById(R.id.tv_set);
    }

    private void bindData() {
        updateViewBySex();
    }

    private void bindEvent() {

    }

    /**
     * Unknown removes the icon from the layout with GONE; the other two cases set it visible
     * again, so switching back from Unknown restores it.
     */
    private void updateViewBySex() {

        switch (memberSex) {
            case Male:
                ivSex.setVisibility(View.VISIBLE);
                ivSex.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.common_male));
                break;
            case Female:
                ivSex.setVisibility(View.VISIBLE);
                ivSex.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.common_female));
                break;
            case Unknown:
                ivSex.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }
}
