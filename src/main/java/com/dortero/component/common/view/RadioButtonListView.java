/*
 * Renders a RadioButtonListInfo as a RadioGroup whose rows are built at runtime, plus a
 * manual-option field and separator from the layout that show only when the info allows a manual
 * option. Each row is a radio button, then a disabled text field if the item has an extra field,
 * then a SeparatorView. setInfo detaches the checked listener, builds or refreshes rows in
 * bindData, then attaches a fresh listener in bindEvent. Selection and typed text are written back
 * into the items of the same info object, and every change posts a RadioButtonListEvent carrying
 * that info on the default EventBus. setInfo must be called before any interaction, because both
 * listeners read info.
 */
package com.dortero.component.common.view;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.dortero.component.R;
import com.dortero.component.common.eventbus.RadioButtonListEvent;
import com.dortero.component.common.model.RadioButtonItemInfo;
import com.dortero.component.common.model.RadioButtonListInfo;
import com.dortero.component.utils.CommonFunction;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class RadioButtonListView extends ConstraintLayout {

    Context context;
    RadioButtonListInfo info;

    /**
     * Minimum row height in dp; it is converted to pixels where the button's minimum height is
     * set.
     */
    private final int VIEW_HEIGHT = 40;
    /**
     * Passed to setTextSize(float), so it is read as sp.
     */
    private final int ITEM_TEXT_SIZE = 14;

    public RadioButtonListView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        initView();
    }

    private RadioGroup radiogroup;
    private EditText etManualOptions;
    private View vSeparator;

    public void setInfo(RadioButtonListInfo info) {
        this.info = info;
        // With the listener detached, the setChecked calls in bindData cannot fire the previous
        // listener and post an event for data that was only being displayed.
        radiogroup.setOnCheckedChangeListener(null);
        bindData();
        bindEvent();
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.common_radio_button_list, this);

        radiogroup = findViewById(R.id.radiogroup);
        etManualOptions = findViewById(R.id.et_manual_options);
        vSeparator = findViewById(R.id.v_separator);
    }

    private void bindData() {

        radiogroup.setShowDividers(RadioGroup.SHOW_DIVIDER_NONE);

        // A list with view ids not shown yet replaces the rows of the earlier list.
        for (RadioButtonItemInfo itemInfo : info.getItems()) {
            if (radiogroup.findViewById(itemInfo.getViewID()) == null) {
                radiogroup.removeAllViews();
                break;
            }
        }

        // Items whose id already has a view reuse that button and refresh only its checked state
        // and title (else branch). Enabled state, alpha and the extra field of a reused row stay
        // as they were first built.
        for (RadioButtonItemInfo itemInfo : info.getItems()) {

            if (radiogroup.findViewById(itemInfo.getViewID()) == null) {

                RadioButton rb = new RadioButton(context);

                // This one LayoutParams instance is shared by the button, the extra field and the
                // separator of the row.
                ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
                rb.setLayoutParams(layoutParams);

                rb.setChecked(itemInfo.isChecked());
                // RadioGroup reports this id to onCheckedChanged, and bindEvent finds the row's
                // extra field by adding 9990000 to it.
                rb.setId(itemInfo.getViewID());
                rb.setText(itemInfo.getTitle());
                rb.setTextSize(ITEM_TEXT_SIZE);
                rb.setTypeface(null, Typeface.BOLD);
                rb.setTextColor(ContextCompat.getColor(this.context, R.color.common_text_color));
                rb.setTextAlignment(TEXT_ALIGNMENT_TEXT_START);
                rb.setEnabled(info.isEnable());
                rb.setAlpha(info.isEnable() ? 1 : 0.5f);
                rb.setButtonDrawable(ContextCompat.getDrawable(this.context, R.drawable.common_radio_button_style));
                float paddingDp = 8;
                // Despite its name, this holds 8 dp converted to pixels, and it is used only as
                // the left padding.
                float density = CommonFunction.convertDpToPixel(paddingDp, context);
                rb.setPadding((int) density, rb.getPaddingTop(), rb.getPaddingRight(), rb.getPaddingBottom());
                final float scale = getContext().getResources().getDisplayMetrics().density;
                // Converts dp to px with rounding: at density 2.0, 40 * 2 + 0.5 = 80.5 truncates
                // to 80 px.
                rb.setMinHeight((int) (VIEW_HEIGHT * scale + 0.5f));

                radiogroup.addView(rb);

                if (itemInfo.haveExtraField()) {

                    EditText et = new EditText(context);
                    // The extra field's id is derived from its radio button's id
                    et.setId(itemInfo.getViewID() + 9990000);
                    et.setLayoutParams(layoutParams);
                    et.setBackground(null);
                    et.setTextSize(ITEM_TEXT_SIZE);
                    et.setHint(R.string.questionnaire_hint_text);
                    // The field starts disabled. It is enabled below only when it has a saved
                    // non-empty value and the item is enabled, or in bindEvent when its button
                    // becomes checked.
                    et.setEnabled(false);

                    et.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            // Stores the text in every item with this row's id and posts the whole
                            // info. This also runs when the text is restored below and when
                            // bindEvent clears the field.
                            int viewID = itemInfo.getViewID();
                            for (RadioButtonItemInfo item : info.getItems()) {
                                if (item.getViewID() == viewID) {
                                    item.setExtraValue(editable.toString());
                                }
                            }
                            EventBus.getDefault().post(new RadioButtonListEvent(info));
                        }
                    });


                    // The watcher is already attached, so restoring a saved value also writes it
                    // back and posts an event.
                    if (itemInfo.getExtraValue() != null && !"".equals(itemInfo.getExtraValue())) {
                        et.setText(itemInfo.getExtraValue());

                        if (itemInfo.isEnable()) {
                            et.setEnabled(true);
                        }
                    }

                    radiogroup.addView(et);
                }

                // Every new row ends with a separator, so the group's children run: button,
                // optional field, separator.
                SeparatorView separatorView = new SeparatorView(this.context);
                separatorView.setLayoutParams(layoutParams);
                radiogroup.addView(separatorView);

            } else {
                RadioButton rb = radiogroup.findViewById(itemInfo.getViewID());

                rb.setChecked(itemInfo.isChecked());
                rb.setText(itemInfo.getTitle());
            }
        }

        // The manual field and its separator share one visibility flag, so they appear and
        // disappear together.
        etManualOptions.setVisibility(info.isAllowManualOption() ? VISIBLE : GONE);
        vSeparator.setVisibility(info.isAllowManualOption() ? VISIBLE : GONE);
    }

    private void bindEvent() {

        // Runs on each check change, whether it comes from the user or from code while this
        // listener is attached.
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedID) {

                View rb = radioGroup.findViewById(checkedID);
                View et = radioGroup.findViewById(checkedID + 9990000);

                List<View> radioButtons = new ArrayList<>();

                for (int i = 0; i < radioGroup.getChildCount(); i++) {
                    View v = radioGroup.getChildAt(i);

                    // Every extra field is disabled and cleared. Each clear fires that field's
                    // watcher, which posts an event.
                    if (v instanceof EditText) {
                        v.setEnabled(false);
                        ((EditText) v).setText("");
                    }

                    if (v instanceof RadioButton) {
                        radioButtons.add(v);
                    }
                }

                // Only the checked button's own field is re-enabled after the clearing loop.
                if (et != null) {
                    et.setEnabled(true);
                }

                // Position of the checked button among RadioButton children only; fields and
                // separators are skipped. With items 0, 1 and 2 and the second checked, indexOfRB
                // is 1, so only items.get(1) becomes checked. This relies on the items being in
                // the same order as the buttons.
                int indexOfRB = radioButtons.indexOf(rb);

                for (RadioButtonItemInfo itemInfo : info.getItems()) {
                    itemInfo.setChecked(info.getItems().indexOf(itemInfo) == indexOfRB);
                    // All extra values are reset to match the fields cleared above, including the
                    // field that was just enabled.
                    itemInfo.setExtraValue("");
                }

                EventBus.getDefault().post(new RadioButtonListEvent(info));
            }
        });
    }
}
