/*
 * Renders one questionnaire text or number field under a shared header and reports each edit by
 * posting the shared DataInputInfo on the default EventBus. The constructor inflates the layout
 * and attaches the text and focus listeners. setInfo must come before any typing or focus change,
 * because both listeners read the info field. bindData copies hints, text, input type, error text
 * and focus flags into the EditText, then derives a status and restyles the title, error label and
 * underline from it. The DataInputInfo is mutated in place: its default value doubles as the
 * current answer.
 */
package com.dortero.main.questionnaire;

import android.content.Context;
import android.text.Editable;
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

import com.dortero.component.common.eventbus.InputFieldEvent;
import com.dortero.component.common.model.DataInputInfo;
import com.dortero.main.R;
import com.dortero.main.questionnaire.model.QuestionnaireCommonHeaderInfo;

import de.greenrobot.event.EventBus;

public class QuestionnaireInputFieldView extends ConstraintLayout {

    /**
     * Chosen in setupFieldStatus, where Disabled outranks Error; updateViewByFieldStatus styles
     * the view from it.
     */
    public enum InputFieldStatus {
        Activated,
        Error,
        Disabled
    }

    Context context;
    DataInputInfo info;
    private EditText etInput;
    private TextView tvError;
    private QuestionnaireCommonHeaderView vHeaderView;
    private QuestionnaireCommonHeaderInfo mHeaderInfo;

    /**
     * Starts as Activated and is recomputed on every bindData.
     */
    InputFieldStatus fieldStatus = InputFieldStatus.Activated;

    public QuestionnaireInputFieldView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        bindEvent();
    }

    /**
     * Replaces both models and rebinds everything, so one view can be reused for another question.
     */
    public void setInfo(QuestionnaireCommonHeaderInfo headerInfo, DataInputInfo info) {
        this.mHeaderInfo = headerInfo;
        this.info = info;
        bindData();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with this as root attaches the layout's children to this ConstraintLayout, so
        // the lookups below search them.
        View view= inflater.inflate(R.layout.questionnaire_input_field,this);

        etInput = (EditText) view.findViewById(R.id.et_input);
        tvError = (TextView)view.findViewById(R.id.tv_error);
        vHeaderView = (QuestionnaireCommonHeaderView)view.findViewById(R.id.v_questionnaireCommonHeaderView);
    }

    private void bindData() {
        vHeaderView.setInfo(mHeaderInfo);

        if(info.getHints() != null && !info.getHints().isEmpty()) {
            etInput.setHint(info.getHints());
        }

        // setText fires the afterTextChanged listener from bindEvent; with a null default,
        // setText("") stores "" and posts an event, while a default of "" or "abc" matches the new
        // text and posts nothing.
        if(info.getDefaultValue() != null && !info.getDefaultValue().isEmpty()) {
            etInput.setText(info.getDefaultValue());
        } else {
            etInput.setText("");
        }

        //show input type
        if(info.getSelectedInputType() == DataInputInfo.InputType.TEXT_SINGLE_LINE) {
            etInput.setInputType(InputType.TYPE_CLASS_TEXT);
            // When the next action is wanted the IME options are left untouched, so the keyboard
            // keeps its default action.
            if (!info.isImeOptionNext()) {
                etInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
            }
        }
        else if(info.getSelectedInputType() == DataInputInfo.InputType.NUMBER) {
            etInput.setInputType(InputType.TYPE_CLASS_NUMBER);
            if (!info.isImeOptionNext()) {
                etInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
            }
        }
        else if(info.getSelectedInputType() == DataInputInfo.InputType.TEXT_MULTI_LINE) {
            etInput.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
            etInput.setSingleLine(false);
        }

        // An empty or null message leaves tvError with its previous text; it is shown only in the
        // Error status.
        if(info.getErrorMsg() != null && !info.getErrorMsg().isEmpty()) {
            tvError.setText(info.getErrorMsg());
        }

        etInput.setFocusable(info.isFocusable());
        etInput.setSelectAllOnFocus(info.isSelectAllOnFocus());

        // The status must be recomputed before styling, or the view would be drawn with the
        // previous question's status.
        setupFieldStatus();
        updateViewByFieldStatus();
    }

    private void bindEvent() {
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Posts only when the text differs from the stored value; the stored value is
                // updated first so the posted event carries it, e.g. stored "12", typed "123"
                // stores "123" then posts.
                if(info.getDefaultValue() == null ||(info.getDefaultValue() != null && !info.getDefaultValue().equals(editable.toString()))) {
                    info.setDefaultValue(editable.toString());
                    EventBus.getDefault().post(new InputFieldEvent(info));
                }
            }
        });

        etInput.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // Red while the info reports an error, even when focused; otherwise green when
                // focused and black when not.
                int colorResId = R.color.black;
                if(info.isError()) {
                    colorResId = R.color.common_error_red;
                } else if(hasFocus) {
                    colorResId = R.color.common_green;
                }
                etInput.getBackground().setTint(ContextCompat.getColor(context, colorResId));
            }
        });
    }

    /**
     * Disabled is checked first, so a disabled field that also has an error hides its error label.
     */
    private void setupFieldStatus() {
        if (!info.isEnabled()) {
            fieldStatus = InputFieldStatus.Disabled;
        } else  if(info.isError()) {
            fieldStatus = InputFieldStatus.Error;
        } else {
            fieldStatus = InputFieldStatus.Activated;
        }
    }

    /**
     * Every case sets title colour and alpha, error visibility, enabled state, tint and alpha, so
     * a status change fully overwrites the previous styling.
     */
    private void updateViewByFieldStatus() {
        switch (fieldStatus) {
            case Activated:
                vHeaderView.getTvTitle().setTextColor(ContextCompat.getColor(context, R.color.common_view_title));
                vHeaderView.getTvTitle().setAlpha(1.0f);

                tvError.setVisibility(GONE);

                etInput.setEnabled(true);
                etInput.getBackground().setTint(ContextCompat.getColor(context, R.color.black));
                etInput.setAlpha(1f);
                break;
            case Error:
                vHeaderView.getTvTitle().setTextColor(ContextCompat.getColor(context, R.color.common_error_red));
                vHeaderView.getTvTitle().setAlpha(1.0f);

                tvError.setVisibility(VISIBLE);

                etInput.setEnabled(true);
                etInput.getBackground().setTint(ContextCompat.getColor(context, R.color.common_error_red));
                etInput.setAlpha(1f);
                break;
            case Disabled:
                vHeaderView.getTvTitle().setTextColor(ContextCompat.getColor(context, R.color.common_disable_grey));
                vHeaderView.getTvTitle().setAlpha(0.5f);

                tvError.setVisibility(GONE);

                etInput.setEnabled(false);
                etInput.getBackground().setTint(ContextCompat.getColor(context, R.color.common_disable_grey));
                etInput.setAlpha(0.5f);
                break;
        }
    }

}
