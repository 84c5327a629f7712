/*
 * Binds one emergency contact entry to a header and three input fields for name, phone and
 * relationship. Each bind builds fresh DataInputInfo objects from the EventEmergencyContactVM, so
 * a field's error state and prefilled value reflect the model at bind time. The model reference is
 * kept in mInfo.
 */
package com.dortero.main.event.adapter;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.common.model.DataInputInfo;
import com.dortero.component.common.view.InputFieldView;
import com.dortero.component.common.view.SubHeaderView;
import com.dortero.main.R;
import com.dortero.main.event.model.EventEmergencyContactVM;

class EventEmergencyContactViewholder extends RecyclerView.ViewHolder {
    public final View mView;
    EventEmergencyContactVM mInfo;
    private InputFieldView vNameInput;
    private InputFieldView vPhoneInput;
    private SubHeaderView vHeader;
    private InputFieldView vRelationshipInput;

    public EventEmergencyContactViewholder(View mView) {
        super(mView);
        this.mView = mView;

        // Views are looked up once per holder and reused across binds as RecyclerView recycles
        // this row.
        vHeader = (SubHeaderView) mView.findViewById(R.id.v_header);
        vNameInput = (InputFieldView) mView.findViewById(R.id.v_name_input);
        vPhoneInput = (InputFieldView) mView.findViewById(R.id.v_phone_input);
        vRelationshipInput = (InputFieldView) mView.findViewById(R.id.v_relationship_input);

    }

    public void onBind(Activity activity, EventEmergencyContactVM info) {
        mInfo = info;


        // Header text, style and separator are reset on every bind, not only when the holder is
        // created.
        vHeader.setTitle(activity.getString(R.string.event_enrollment_emergency_contact_title));
        vHeader.setType(SubHeaderView.SubHeaderType.Normal);
        vHeader.setShowSeparator(false);


        DataInputInfo nameInfo = new DataInputInfo();

        nameInfo.setTitle(activity.getString(R.string.event_enrollment_emergency_contact_name));
        nameInfo.setHints("");
        // A field is shown in error whenever the model reports it unfilled, so an empty contact
        // shows all three errors on first display.
        nameInfo.setError(!info.isNameFilled());
        nameInfo.setErrorMsg(activity.getString(R.string.dortero_error_message));
        nameInfo.setEnabled(true);
        nameInfo.setShowLocalizationView(false);
        nameInfo.setUniqueName("emergency_name");
        // Prefills from the model, so the shown text is whatever the model holds when the row is
        // bound.
        nameInfo.setDefaultValue(info.getName());

        vNameInput.setInfo(nameInfo);


        DataInputInfo phoneInfo = new DataInputInfo();

        phoneInfo.setTitle(activity.getString(R.string.event_enrollment_emergency_contact_phone));
        phoneInfo.setHints("");
        phoneInfo.setError(!info.isPhoneFilled());
        phoneInfo.setErrorMsg(activity.getString(R.string.dortero_error_message));
        phoneInfo.setEnabled(true);
        phoneInfo.setShowLocalizationView(false);
        phoneInfo.setUniqueName("emergency_phone");
        // Phone is the only field with a numeric input type and a length limit, set to 8
        // characters.
        phoneInfo.setSelectedInputType(DataInputInfo.InputType.NUMBER);
        phoneInfo.setDefaultValue(info.getPhone());
        phoneInfo.setMaxLength(8);

        vPhoneInput.setInfo(phoneInfo);

        DataInputInfo relationshipInfo = new DataInputInfo();
        relationshipInfo.setTitle(activity.getString(R.string.event_enrollment_emergency_contact_relationship));
        relationshipInfo.setHints("");
        relationshipInfo.setError(!info.isRelationshipFilled());
        relationshipInfo.setErrorMsg(activity.getString(R.string.dortero_error_message));
        relationshipInfo.setEnabled(true);
        relationshipInfo.setShowLocalizationView(false);
        relationshipInfo.setUniqueName("emergency_relationship");
        // Only the relationship field, the last of the three, turns the next IME option off.
        relationshipInfo.setImeOptionNext(false);
        relationshipInfo.setDefaultValue(info.getRelationship());

        vRelationshipInput.setInfo(relationshipInfo);

    }


}
