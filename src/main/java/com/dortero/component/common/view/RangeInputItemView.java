/*
 * Shows one titled numeric text field bound to a RangeInputItemInfo. The constructor inflates the
 * layout and attaches the listeners; setInfo then pushes title, hint, value, error colour, length
 * limit, input type and enabled state into the views. Edits are written back as the info's default
 * value, and a RangeInputItemEvent is posted when the text differs from the stored value. The
 * listeners read info, so setInfo must run before the field is edited or focused.
 */
package com.dortero.component.common.view;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.dortero.component.R;
import com.dortero.component.common.eventbus.RangeInputItemEvent;
import com.dortero.component.common.model.RangeInputItemInfo;

import de.greenrobot.event.EventBus;

public class RangeInputItemView extends ConstraintLayout {

    Context context;
    RangeInputItemInfo info;

    private TextView tvTitle;
    private EditText etInput;

    public RangeInputItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        initView();
        bindData();
        bindEvent();
    }

    public void setInfo(RangeInputItemInfo info) {
        this.info = info;
        updateViewByInfo();
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.common_range_input_item, this);

        tvTitle = findViewById(R.id.tv_title);
        etInput = findViewById(R.id.et_input);
    }

    private void bindData() {

    }

    private void bindEvent() {

        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Comparing against the stored value means a setText of the same value from
                // updateViewByInfo posts nothing. A real change is stored first and then posted.
                if (info.getDefaultValue() == null || !info.getDefaultValue().equals(s.toString())) {
                    info.setDefaultValue(s.toString());
                    EventBus.getDefault().post(new RangeInputItemEvent(info));
                }
            }
        });

        etInput.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {

                // Error red wins; otherwise the underline is green while focused and black when
                // not.
                int colorInt = ContextCompat.getColor(context, info.isError() ? R.color.common_error_red : (b ? R.color.common_green : R.color.black));
                etInput.getBackground().setTint(colorInt);
            }
        });
    }

    private void updateViewByInfo() {

        // A null or empty title or placeholder leaves the previous text in place rather than
        // clearing it.
        if (info.getTitle() != null && !info.getTitle().isEmpty()) {
            tvTitle.setText(info.getTitle());
        }

        if (info.getPlaceholder() != null && !info.getPlaceholder().isEmpty()) {
            etInput.setHint(info.getPlaceholder());
        }

        // A null value clears the field, and the watcher then stores "" and posts an event.
        if (info.getDefaultValue() != null && !info.getDefaultValue().isEmpty()) {
            etInput.setText(info.getDefaultValue());
        } else {
            etInput.setText("");
        }

        if (info.isError()) {
            tvTitle.setTextColor(ContextCompat.getColor(context, R.color.common_error_red));
            etInput.getBackground().setTint(ContextCompat.getColor(context, R.color.common_error_red));
        } else {
            tvTitle.setTextColor(ContextCompat.getColor(context, R.color.common_text_color_grey));
            etInput.getBackground().setTint(ContextCompat.getColor(context, R.color.black));
        }

        // A positive max length installs a single LengthFilter, so 3 caps input at three
        // characters. Zero or a negative value installs an empty filter array, which removes any
        // earlier limit.
        if (info.getMaxLength() > 0) {
            InputFilter[] fArray = new InputFilter[1];
            fArray[0] = new InputFilter.LengthFilter(info.getMaxLength());
            etInput.setFilters(fArray);
        } else {
            etInput.setFilters(new InputFilter[]{});
        }

        // Numeric input and the Done IME action are applied on every setInfo, whatever the info
        // says.
        etInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        etInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
        etInput.setEnabled(info.isEnabled());
    }
}
