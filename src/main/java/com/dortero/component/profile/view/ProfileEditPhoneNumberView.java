/*
 * Profile section that shows a phone number under a CellSectionTitleView, with an edit button. The
 * constructor inflates the layout, locates the children and registers a click listener on the
 * button. setTitle and setPhoneNumber store their values and forward non-null ones to the child
 * views.
 */
package com.dortero.component.profile.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortero.component.R;
import com.dortero.component.common.view.CellSectionTitleView;

public class ProfileEditPhoneNumberView extends ConstraintLayout {

    Context context;

    private CellSectionTitleView vCellSectionTitle;

    private Button btEdit;
    private TextView tvPhoneNumber;
    String phoneNumber;
    String title;

    // region constructor
    public ProfileEditPhoneNumberView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        // Assigned before initView, which inflates through it.
        this.context = context;

        initView();
        bindData();
        bindEvent();
    }
    // endregion

    // region public methods
    public void setPhoneNumber(String phoneNumber) {
        // The field is updated even for null, but the text is not: after setPhoneNumber(null),
        // phoneNumber is null while tvPhoneNumber still shows the previous number.
        this.phoneNumber = phoneNumber;
        if(phoneNumber != null) tvPhoneNumber.setText(phoneNumber);
    }

    public void setTitle(String title) {
        this.title = title;
        // Follows the same rule as setPhoneNumber: null updates the field but leaves the displayed
        // title unchanged.
        if(title != null) vCellSectionTitle.setTitle(title);
    }
    // endregion

    // region view initialization
    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.profile_edit_phone_number, this);

        vCellSectionTitle = (CellSectionTitleView) findViewById(R.id.v_cell_section_title);
        btEdit = (Button) findViewById(R.id.bt_edit);
        tvPhoneNumber = (TextView) findViewById(R.id.tv_phone_number);

    }
    // endregion

    // region view data binding
    private void bindData() {
    }
    // endregion

    // region view event binding
    private void bindEvent() {
        // Registered after initView so that btEdit is non-null.
        btEdit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }
    // endregion
}
