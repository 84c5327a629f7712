/*
 * Builds a vertical list of checkbox rows from a CheckBoxListInfo. For each item it adds a
 * CheckBoxItemView, an optional free-text EditText and a separator into a LinearLayout. Rows are
 * keyed by the view IDs carried in each item info: the first setInfo creates them, later calls
 * find them by ID and only rebind them, and clearSubViews empties the list so the next setInfo
 * rebuilds everything. Checkbox and text changes both reach listeners as CheckBoxItemEvent posts
 * on the default EventBus.
 */
package com.dortero.component.common.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortero.component.R;
import com.dortero.component.common.eventbus.CheckBoxItemEvent;
import com.dortero.component.common.model.CheckBoxItemInfo;
import com.dortero.component.common.model.CheckBoxListInfo;
import com.dortero.component.utils.CommonFunction;

import de.greenrobot.event.EventBus;

public class CheckBoxListView extends ConstraintLayout{

    private LinearLayout llCheckbox;
    CheckBoxListInfo info;
    Context context;
    private final int VIEW_HEIGHT = 40;
    /**
     * Passed to EditText.setTextSize, which reads it as scaled pixels.
     */
    private final int ITEM_TEXT_SIZE = 16;

    public CheckBoxListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public void setInfo(CheckBoxListInfo info) {
        this.info = info;
        bindData();
        bindEvent();
    }

    private void initView(){
        LayoutInflater.from(context).inflate(R.layout.common_checkbox_list, this);

        llCheckbox = findViewById(R.id.ll_checkbox);
    }

    private void bindData(){
        for(CheckBoxItemInfo itemInfo : info.getItems()){
            // A found view means an earlier bind already laid out this item; two items sharing a
            // view ID would both rebind the first row.
            View view = findViewById(itemInfo.getViewId());
            if(view == null){
                CheckBoxItemView itemView = new CheckBoxItemView(context);
                itemView.setInfo(itemInfo);
                itemView.setId(itemInfo.getViewId());
                llCheckbox.addView(itemView);

                // One params object, with side margins of 16 converted by convertDpToPixel, is
                // shared by the EditText and the separator; the checkbox row gets none.
                ConstraintLayout.LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                int margin = Math.round(CommonFunction.convertDpToPixel(16, context));
                layoutParams.setMargins(margin, 0, margin, 0);
                if(itemInfo.isHaveExtraField()){

                    final EditText editText = new EditText(context);

                    editText.setId(itemInfo.getExtraFieldViewID());
                    editText.setLayoutParams(layoutParams);
                    editText.setBackground(null);
                    editText.setTextSize(ITEM_TEXT_SIZE);
                    editText.setHint(R.string.questionnaire_hint_text);
                    editText.setSingleLine();
                    // The text box is editable only when both the item and its extra field are
                    // enabled.
                    editText.setEnabled(itemInfo.isEnable() && itemInfo.isEnableExtraField());
                    editText.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            itemInfo.setExtraValue(editable.toString());
                            EventBus.getDefault().post(new CheckBoxItemEvent(itemInfo, CheckBoxItemEvent.EventType.Text));
                        }
                    });
                    // The watcher is already attached, so restoring a saved value here fires
                    // afterTextChanged, rewriting extraValue with the same text and posting a Text
                    // event.
                    if(itemInfo.getExtraValue() != null && !"".equals(itemInfo.getExtraValue())){
                        editText.setText(itemInfo.getExtraValue());
                    }
                    llCheckbox.addView(editText);
                }

                SeparatorView separatorView = new SeparatorView(context);
                separatorView.setLayoutParams(layoutParams);
                llCheckbox.addView(separatorView);
            } else {
                // Existing rows only get new data and the extra field's enabled state; text typed
                // earlier stays as it is.
                CheckBoxItemView itemView = llCheckbox.findViewById(itemInfo.getViewId());
                itemView.setInfo(itemInfo);
                if(itemInfo.isHaveExtraField()){
                    EditText editText = llCheckbox.findViewById(itemInfo.getExtraFieldViewID());
                    editText.setEnabled(itemInfo.isEnable() && itemInfo.isEnableExtraField());
                }
            }
        }
    }

    public void clearSubViews(){
        llCheckbox.removeAllViews();
    }

    private void bindEvent(){
    }
}
