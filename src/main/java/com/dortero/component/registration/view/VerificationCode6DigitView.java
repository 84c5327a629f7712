/*
 * Shows a six-cell verification code entry: an EditText in the inflated layout takes the typed
 * text, and six item views each display one character of it. The constructor inflates the layout,
 * makes every cell square, then attaches a text watcher, in that order, since the later steps use
 * the views the first step finds. On each change the watcher stores the text in the shared code
 * field, redraws all six cells from it, and posts the whole text to the default EventBus, so
 * subscribers also see an empty code after deletion.
 */
package com.dortero.component.registration.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortero.component.R;
import com.dortero.component.registration.model.VerificationCodeItemEvent;

import de.greenrobot.event.EventBus;

import java.util.Arrays;
import java.util.List;

/**
 * 6 digit verification code component
 * @see VerificationCodeItemView
 * @see VerificationCodeItemEvent
 * */
public class VerificationCode6DigitView extends ConstraintLayout {

    Context context;
    /**
     * Latest text of the input field; it starts empty so updateDigit has nothing to spread before
     * the first edit.
     */
    String code = "";
    private VerificationCodeItemView vDigit1;
    private VerificationCodeItemView vDigit2;
    private VerificationCodeItemView vDigit3;
    private VerificationCodeItemView vDigit4;
    private VerificationCodeItemView vDigit5;
    private VerificationCodeItemView vDigit6;
    private EditText etHidden;

    public VerificationCode6DigitView(Context context, AttributeSet attr) {
        super(context,attr);

        this.context = context;

        initView();

        bindData();

        bindEvent();

    }

    private void initView() {
        // Inflating with this as the root attaches the layout's children to this view, so the
        // findViewById calls below search them.
        View view = LayoutInflater.from(context).inflate(R.layout.registration_verification_code_6_digit, this);
        vDigit1 = view.findViewById(R.id.v_digit_1);
        vDigit2 = view.findViewById(R.id.v_digit_2);
        vDigit3 = view.findViewById(R.id.v_digit_3);
        vDigit4 = view.findViewById(R.id.v_digit_4);
        vDigit5 = view.findViewById(R.id.v_digit_5);
        vDigit6 = view.findViewById(R.id.v_digit_6);
        etHidden = view.findViewById(R.id.et_hidden);
    }

    private void bindData() {
        vDigit1.setShape(VerificationCodeItemView.FieldShape.Square);
        vDigit2.setShape(VerificationCodeItemView.FieldShape.Square);
        vDigit3.setShape(VerificationCodeItemView.FieldShape.Square);
        vDigit4.setShape(VerificationCodeItemView.FieldShape.Square);
        vDigit5.setShape(VerificationCodeItemView.FieldShape.Square);
        vDigit6.setShape(VerificationCodeItemView.FieldShape.Square);
    }

    private void bindEvent() {
        // hidden edittext to capture user input
        etHidden.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Stored before updateDigit runs, since that method reads this field rather than
                // taking the text as an argument.
                code = editable.toString();
                // update digits
                updateDigit();
                // notify subscribers
                EventBus.getDefault().post(new VerificationCodeItemEvent(code));
            }
        });
    }

    /**
     * Redraws every cell, not just the changed one, so deleting characters clears the cells past
     * the new length.
     */
    private void updateDigit() {

        // Arrays.asList gives a fixed-size list of six empty strings; set replaces slots but the
        // size never changes. For code "482" the slots become 4, 8, 2 and three empty strings.
        List<String> strings = Arrays.asList("", "", "", "", "", "");

        char[] chars = code.toCharArray();

        for (int i = 0; i < chars.length; i++) {
            strings.set(i,Character.toString(chars[i]));
        }

        for (int i=0;i<strings.size();i++)  {

            String digit = strings.get(i);

            switch (i) {
                case 0:
                    vDigit1.setDigit(digit);
                    break;
                case 1:
                    vDigit2.setDigit(digit);
                    break;
                case 2:
                    vDigit3.setDigit(digit);
                    break;
                case 3:
                    vDigit4.setDigit(digit);
                    break;
                case 4:
                    vDigit5.setDigit(digit);
                    break;
                case 5:
                    vDigit6.setDigit(digit);
                    break;
            }
        }
    }
}
