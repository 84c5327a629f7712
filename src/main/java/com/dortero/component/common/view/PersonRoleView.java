/*
 * Displays a role badge whose background and label depend on a Member or Guest value. The
 * constructor inflates the layout and draws the default Member badge through bindData, and setRole
 * redraws it for a new role.
 */
package com.dortero.component.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.dortero.component.R;

public class PersonRoleView extends ConstraintLayout {
    public enum PersonRole{
        Member,
        Guest
    }

    Context context;
    /**
     * Starts as Member, so the badge shows the member label even before setRole is called.
     */
    PersonRole role = PersonRole.Member;

    private TextView tvPersonRole;
    private ConstraintLayout clRole;

    public PersonRoleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        bindData();
        bindEvent();
    }

    /**
     * role must not be null, because updateViewByRole switches on it and a switch on null throws a
     * NullPointerException.
     */
    public void setRole(PersonRole role) {
        this.role = role;
        updateViewByRole();
    }

    private void initView(){
        LayoutInflater.from(context).inflate(R.layout.common_person_role, this);

        tvPersonRole = findViewById(R.id.tv_person_role);
        clRole = findViewById(R.id.cl_role);
    }
    private void bindData(){
        updateViewByRole();
    }
    private void bindEvent(){

    }

    /**
     * Each role picks its own background drawable and label string resource: Member uses the deep
     * green background and Guest the deep grey one.
     */
    private void updateViewByRole(){
        switch (role){
            case Member:
                clRole.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rc4_deep_green));
                tvPersonRole.setText(context.getString(R.string.common_person_role_member));

                break;
            case Guest:
                clRole.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_rc4_deep_grey));
                tvPersonRole.setText(context.getString(R.string.common_person_role_guest));

                break;
        }
    }
}
