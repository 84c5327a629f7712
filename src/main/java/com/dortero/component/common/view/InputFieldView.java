/*
 * Builds a labelled text input from a DataInputInfo and reports edits through the default
 * EventBus. The constructor inflates the layout and attaches the listeners. setInfo then stores
 * the info, and bindData copies its title, hint, default text, error message, length cap, input
 * type and optional localization panel onto the views. Typing writes the text back into that same
 * info object, so the caller's DataInputInfo holds the current value. The final look comes from a
 * status derived from the info.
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

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.dortero.component.R;
import com.dortero.component.common.eventbus.InputFieldEvent;
import com.dortero.component.common.model.DataInputInfo;
import com.dortero.component.common.model.TextInputLocalizeInfo;

import de.greenrobot.event.EventBus;

import java.util.Locale;

public class InputFieldView extends ConstraintLayout {
    /**
     * Visual state of the field, set only by setupFieldStatus and applied by
     * updateViewByFieldStatus.
     */
    public enum InputFieldStatus{
        Activated, Error, Disabled

    }
    Context context;
    InputFieldStatus fieldStatus = InputFieldStatus.Activated;

    DataInputInfo info;
    TextInputLocalizeInfo localizeInfo;

    private TextView tvTitle;
    private TextView tvError;
    private EditText etInput;
    private TextInputLocalizeView vLocalization;

    public InputFieldView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        bindEvent();
    }

    /**
     * Must run before the user can type or focus the field, since both listeners read info. The
     * view can be rebound to another info, and each bind resets the text, length filter and
     * status.
     */
    public void setInfo(DataInputInfo info) {
        this.info = info;
        bindData();
    }

    private void initView(){
        View view = LayoutInflater.from(this.context).inflate(R.layout.common_input_field, this);

        tvTitle = (TextView) view.findViewById(R.id.tv_title);
        etInput = (EditText) view.findViewById(R.id.et_input);
        tvError = (TextView) findViewById(R.id.tv_error);
        vLocalization = (TextInputLocalizeView) findViewById(R.id.v_localization);
    }
    private void bindData(){
        if(info.getTitle() != null && !info.getTitle().isEmpty())
            tvTitle.setText(info.getTitle());
        if(info.getHints() != null && !info.getHints().isEmpty())
            etInput.setHint(info.getHints());
        // A null or empty default clears the text, so a rebind never shows the earlier value. The
        // text watcher runs on this setText and posts nothing when the text equals the default,
        // but a null default is replaced by "" and posted.
        if(info.getDefaultValue() != null && !info.getDefaultValue().isEmpty())
            etInput.setText(info.getDefaultValue());
        else
            etInput.setText("");
        if(info.getErrorMsg() != null && !info.getErrorMsg().isEmpty())
            tvError.setText(info.getErrorMsg());

        // set length filter
        if(info.getMaxLength()>0){
            InputFilter[] filterArray = new InputFilter[1];
            filterArray[0] = new InputFilter.LengthFilter(info.getMaxLength());
            etInput.setFilters(filterArray);
        }else
            etInput.setFilters(new InputFilter[0]);

        // Single-line and number inputs get a Done action unless the info asks for Next.
        // Multi-line text drops the enter action so Enter inserts a line break. Any other input
        // type keeps the type and IME options the view already had.
        if(info.getSelectedInputType() == DataInputInfo.InputType.TEXT_SINGLE_LINE) {
            etInput.setInputType(InputType.TYPE_CLASS_TEXT);

            if(!info.isImeOptionNext())
                etInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
        }else if(info.getSelectedInputType() == DataInputInfo.InputType.NUMBER) {
            etInput.setInputType(InputType.TYPE_CLASS_NUMBER);
            if(!info.isImeOptionNext())
                etInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
        }else if(info.getSelectedInputType() == DataInputInfo.InputType.TEXT_MULTI_LINE) {
            etInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            etInput.setSingleLine(false);
            etInput.setImeOptions(EditorInfo.IME_FLAG_NO_ENTER_ACTION);
        }

        etInput.setFocusable(info.isFocusable());
        etInput.setSelectAllOnFocus(info.isSelectAllOnFocus());


        // A new TextInputLocalizeInfo is built on each bind from the info's localization list and
        // status, with English as its locale and the info's unique name as its id.
        if(info.isShowLocalizationView()){
            vLocalization.setVisibility(VISIBLE);
            localizeInfo = new TextInputLocalizeInfo(info.getLocalizationList(), info.getLocalizationStatus(), Locale.ENGLISH);
            localizeInfo.setId(info.getUniqueName());
            vLocalization.setInfo(localizeInfo);
        }else
            vLocalization.setVisibility(GONE);


        // The status is derived first and then applied, which overrides any tint the focus
        // listener set earlier.
        setupFieldStatus();
        updateViewByFieldStatus();
    }
    private void bindEvent(){
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Writes the typed text back into info and posts an InputFieldEvent only when it
                // differs from the stored value, so setting the same text again posts nothing.
                if(info.getDefaultValue() == null || !info.getDefaultValue().equals(s.toString())){
                    info.setDefaultValue(s.toString());
                    EventBus.getDefault().post(new InputFieldEvent(info));
                }
            }
        });

        etInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Error red applies whatever the focus; otherwise the field is green while focused
                // and black when not.
                int colorId = info.isError() ? R.color.common_error_red : hasFocus ? R.color.common_green : R.color.black;
                etInput.getBackground().setTint(ContextCompat.getColor(context, colorId));
            }
        });
    }


    /**
     * Disabled takes priority over error, so an info that is both disabled and in error shows as
     * Disabled.
     */
    private void setupFieldStatus(){
        if(!info.isEnabled()) fieldStatus = InputFieldStatus.Disabled;
        else if(info.isError()) fieldStatus = InputFieldStatus.Error;
        else fieldStatus = InputFieldStatus.Activated;
    }
    /**
     * Disabled halves the alpha of the title and input and turns off editing; only Error shows the
     * error text.
     */
    private void updateViewByFieldStatus(){
        switch (fieldStatus){
            case Activated:
                tvTitle.setTextColor(ContextCompat.getColor(context, R.color.common_view_title));
                tvTitle.setAlpha(1f);

                tvError.setVisibility(GONE);

                etInput.setEnabled(true);
                etInput.getBackground().setTint(ContextCompat.getColor(context, R.color.black));
                etInput.setAlpha(1.0f);

                break;
            case Error:
                tvTitle.setTextColor(ContextCompat.getColor(context, R.color.common_error_red));
                tvTitle.setAlpha(1f);

                tvError.setVisibility(VISIBLE);

                etInput.setEnabled(true);
                etInput.getBackground().setTint(ContextCompat.getColor(context,R.color.common_error_red));
                etInput.setAlpha(1.0f);

                break;
            case Disabled:
                tvTitle.setTextColor(ContextCompat.getColor(context, R.color.common_disable_grey));
                tvTitle.setAlpha(0.5f);

                tvError.setVisibility(GONE);

                etInput.setEnabled(false);
                etInput.getBackground().setTint(ContextCompat.getColor(context,R.color.common_disable_grey));
                etInput.setAlpha(0.5f);

                break;
        }
    }
}
