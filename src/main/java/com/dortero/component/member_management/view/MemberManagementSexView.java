/*
 * Shows a member's sex as a male or female icon next to an age text. The sex starts as Male, and
 * bindData draws that default right after initView has located the image view. setMemberSex and
 * setAge change the state later and refresh the matching child view at once.
 */
package com.dortero.component.member_management.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.dortero.component.R;

public class MemberManagementSexView extends ConstraintLayout {

    Context context;

    // region enum
    public enum MemberSex{
        Male,
        Female
    }
    // endregion

    private ConstraintLayout clSex;
    private ImageView ivSex;
    private TextView tvAge;

    /**
     * Default used for the first draw in bindData, so a new view shows the male icon until
     * setMemberSex is called.
     */
    MemberSex memberSex = MemberSex.Male;
    String age;

    // region constructor
    public MemberManagementSexView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        this.context = context;

        // initView must run before bindData, because updateViewBySex writes to ivSex, which stays
        // null until findViewById assigns it.
        initView();
        bindData();
        bindEvent();
    }
    // endregion

    // region public methods
    public void setMemberSex(MemberSex memberSex){
        // memberSex must not be null; switching on a null enum in updateViewBySex throws
        // NullPointerException.
        this.memberSex = memberSex;
        updateViewBySex();
    }

    public void setAge(String age){
        this.age = age;
        // The age string is displayed exactly as given, with no formatting.
        tvAge.setText(age);
    }
    // endregion

    // region view initialization
    private void initView(){
        LayoutInflater.from(context).inflate(R.layout.member_management_sex, this);

        clSex = (ConstraintLayout) findViewById(R.id.cl_sex);
        ivSex = (ImageView) findViewById(R.id.iv_sex);
        // tvAge is bound to the view with id tv_set.
        tvAge = (TextView) findViewById(R.id.tv_set);
    }
    // endregion

    // region view data binding
    private void bindData() {
        updateViewBySex();
    }

    private void updateViewBySex(){
        switch (memberSex){
            case Male:
                ivSex.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.common_male));
                break;
            case Female:
                ivSex.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.common_female));
                break;
        }
    }
    // endregion

    // region view event binding
    private void bindEvent() {
    }
    // endregion
}
