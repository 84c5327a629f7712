/*
 * Builds a dialog, styled with CustomAlertDialog, that shows a registered member's identity view
 * and an emergency-contact phone row. onCreate runs initView, bindData and bindEvent in that
 * order. The order matters because setContentView must inflate the layout before findViewById can
 * return the child views, and bindData writes into those views.
 */
package com.dortero.component.event.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.dortero.component.R;
import com.dortero.component.common.model.IconInfo;
import com.dortero.component.common.view.CellDescView;
import com.dortero.component.common.view.IconInfoView;
import com.dortero.component.member_management.view.MemberIdentityView;

public class EventRegisteredMemberDetailDialog
        extends AlertDialog  {
    /**
     * Kept from the constructor so that bindData can resolve the label string and phone drawable
     * once the dialog is created.
     */
    Context context;


    //view
    private MemberIdentityView vMemberIdentity;
    private IconInfoView vPhoneIcon;
    private CellDescView vPhoneDesc;


    //constructor
    public EventRegisteredMemberDetailDialog(Context context) {
        super(context, R.style.CustomAlertDialog);
        this.context = context;
    }

    //lifecycle
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        bindData();
        bindEvent();
    }

    private void initView(){
        setContentView(R.layout.dialog_event_registered_member_detail);
        this.vMemberIdentity = findViewById(R.id.v_member_identity);
        this.vPhoneIcon = findViewById(R.id.v_phone_icon);
        this.vPhoneDesc = findViewById(R.id.v_phone_desc);
    }
    
    /**
     * Pairs the emergency-contact label with the phone drawable in one IconInfo for the icon row.
     * It then sets the description text and limits the cell to a single line. It depends on
     * initView having already assigned vPhoneIcon and vPhoneDesc.
     */
    private void bindData(){
        IconInfo info = new IconInfo(
                context.getString(R.string.event_emergency_contact)
                , ContextCompat.getDrawable(context, R.drawable.common_phone));

        this.vPhoneIcon.setInfo(info);
        this.vPhoneDesc.setDesc("91234 1234");
        this.vPhoneDesc.setLines(1);

    }

    private void bindEvent(){


    }




}
