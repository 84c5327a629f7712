/*
 * Builds a labelled password input from a PasswordInputInfo, with a trailing icon that toggles
 * whether the text is masked, and reports edits through the default EventBus. The constructor only
 * inflates the layout. setInfo stores the info, copies its fields onto the views and then attaches
 * the touch, focus and text listeners. Typing writes the text back into the info and posts it, and
 * the mask state kept in isVisible survives rebinding.
 */
package com.dortero.component.common.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.dortero.component.R;
import com.dortero.component.common.eventbus.PasswordFieldEvent;
import com.dortero.component.common.model.PasswordInputInfo;

import de.greenrobot.event.EventBus;

public class PasswordFieldView extends ConstraintLayout {
    /**
     * Visual state derived from the info by setupFieldStatus, with Disabled ahead of Error and
     * Error ahead of Activated.
     */
    public enum PasswordFieldStatus{
        Activated, Error, Disabled

    }
    Context context;
    PasswordFieldStatus fieldStatus = PasswordFieldStatus.Activated;

    private TextView tvTitle;
    private TextView tvError;
    private EditText etPassword;

    PasswordInputInfo info;

    /**
     * True while the password is shown as plain text. Taps on the trailing icon flip it, and
     * setInfo does not reset it.
     */
    boolean isVisible = false;

    /**
     * Kept so that a later bindEvent can remove the previous watcher before adding a new one,
     * which leaves a single watcher attached.
     */
    private TextWatcher passwordWatcher;


    public PasswordFieldView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    /**
     * bindData runs before bindEvent. On the first bind, setting the default text therefore posts
     * no event. Each call also runs bindEvent again, which replaces the previous text watcher.
     */
    public void setInfo(PasswordInputInfo info) {
        this.info = info;
        bindData();
        bindEvent();
    }

    private void initView(){
        View view = LayoutInflater.from(this.context).inflate(R.layout.common_password_field, this);

        tvTitle = view.findViewById(R.id.tv_title);
        etPassword = view.findViewById(R.id.et_password);
        tvError = findViewById(R.id.tv_error);
    }
    private void bindData(){
        // update view
        etPassword.getBackground().setTint(ContextCompat.getColor(context, R.color.black));
        // Also installs the trailing icon that the touch listener measures, so this must run
        // before bindEvent.
        showPasswordVisibility(isVisible);

        // update by info
        if(info.getTitle() != null && !info.getTitle().isEmpty())
            tvTitle.setText(info.getTitle());
        if(info.getHints() != null && !info.getHints().isEmpty())
            etPassword.setHint(info.getHints());
        // A null or empty default leaves whatever text the field already holds.
        if(info.getDefaultValue() != null && !info.getDefaultValue().isEmpty())
            etPassword.setText(info.getDefaultValue());
        if(info.getErrorMsg() != null && !info.getErrorMsg().isEmpty())
            tvError.setText(info.getErrorMsg());

        etPassword.setFocusable(info.isFocusable());
        etPassword.setSelectAllOnFocus(info.isSelectAllOnFocus());

        // Runs after the initial black tint, so the status color replaces it.
        setupFieldStatus();
        updateViewByFieldStatus();
    }
    private void bindEvent(){
        etPassword.setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only a finger lift inside the icon's strip at the right edge toggles the mask.
                // With a width of 300 and an icon 48 wide, any x from 252 up counts. That touch is
                // then consumed; any other touch returns false and reaches the EditText normally.
                if(event.getAction() == MotionEvent.ACTION_UP) {
                    if(event.getX() >= (etPassword.getWidth() - etPassword.getCompoundDrawables()[2].getBounds().width())) {
                        isVisible = !isVisible;
                        showPasswordVisibility(isVisible);
                        return true;
                    }
                }

                return false;
            }
        });

        etPassword.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Focus tints the field green and losing focus tints it black, whatever the field
                // status.
                int colorId = hasFocus ? R.color.common_green : R.color.black;
                etPassword.getBackground().setTint(ContextCompat.getColor(context, colorId));
            }
        });

        if(passwordWatcher != null) etPassword.removeTextChangedListener(passwordWatcher);
        passwordWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stores the typed text as the info's default value and posts a PasswordFieldEvent
                // only when it changed, so setting the same value again posts nothing.
                if(info.getDefaultValue() == null || !info.getDefaultValue().equals(s.toString())){
                    info.setDefaultValue(s.toString());
                    EventBus.getDefault().post(new PasswordFieldEvent(info));
                }
            }
        };
        etPassword.addTextChangedListener(passwordWatcher);
    }

    private void showPasswordVisibility(boolean isVisible){
        // A null transformation shows the characters, and a new PasswordTransformationMethod masks
        // them.
        etPassword.setTransformationMethod(isVisible ? null : new PasswordTransformationMethod());

        // The end icon is swapped to match the state, and intrinsic bounds give it the width that
        // the touch test uses.
        Drawable drawable = isVisible ? ContextCompat.getDrawable(context, R.drawable.password_invisible_icon) : ContextCompat.getDrawable(context, R.drawable.password_visible_icon);
        etPassword.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);


    }

    private void setupFieldStatus(){
        if(!info.isEnabled()) fieldStatus = PasswordFieldStatus.Disabled;
        else if(info.isError()) fieldStatus = PasswordFieldStatus.Error;
        else fieldStatus = PasswordFieldStatus.Activated;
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

                etPassword.setEnabled(true);
                etPassword.getBackground().setTint(ContextCompat.getColor(context, R.color.black));
                etPassword.setAlpha(1.0f);

                break;
            case Error:
                tvTitle.setTextColor(ContextCompat.getColor(context, R.color.common_error_red));
                tvTitle.setAlpha(1f);

                tvError.setVisibility(VISIBLE);

                etPassword.setEnabled(true);
                etPassword.getBackground().setTint(ContextCompat.getColor(context,R.color.common_error_red));
                etPassword.setAlpha(1.0f);

                break;
            case Disabled:
                tvTitle.setTextColor(ContextCompat.getColor(context, R.color.common_disable_grey));
                tvTitle.setAlpha(0.5f);

                tvError.setVisibility(GONE);

                etPassword.setEnabled(false);
                etPassword.getBackground().setTint(ContextCompat.getColor(context,R.color.common_disable_grey));
                etPassword.setAlpha(0.5f);

                break;
        }
    }

}
