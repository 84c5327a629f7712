/*
 * Labelled spinner bound to a DropDownInfo, which supplies the title, error text, item array,
 * selected position and one of three display states. setInfo binds the data first and then
 * attaches the selection listener; each user selection is written back into the shared info and
 * announced as a DropDownEvent on the default EventBus. The status drives all of the appearance:
 * enabled or not, opacity, title colour, border, arrow icon and error visibility change together.
 */
package com.dortero.component.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.dortero.component.R;
import com.dortero.component.common.eventbus.DropDownEvent;
import com.dortero.component.common.model.DropDownInfo;

import de.greenrobot.event.EventBus;

public class DropDownView extends ConstraintLayout {

    private ConstraintLayout clDropdown;
    private Spinner spinnerDropdown;
    private TextView tvTitle, tvError;
    private RelativeLayout rlDropdown;
    private ImageView ivDropdown;
    DropDownInfo info;
    Context context;

    public DropDownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public void setInfo(DropDownInfo info) {
        this.info = info;
        bindData();
        bindEvent();
    }

    private void initView(){
        LayoutInflater.from(context).inflate(R.layout.common_drop_down, this);

        clDropdown = findViewById(R.id.cl_dropdown);
        spinnerDropdown = findViewById(R.id.spinner_dropdown);
        tvTitle = findViewById(R.id.tv_title);
        tvError = findViewById(R.id.tv_error);
        rlDropdown = findViewById(R.id.rl_dropdown);
        ivDropdown = findViewById(R.id.iv_dropdown);
    }

    private void bindData(){
        // Empty or null title and error strings leave the layout's own text in place.
        if(info.getTitle()!=null && !info.getTitle().isEmpty()){
            tvTitle.setText(info.getTitle());
        }
        if(info.getError()!=null && !info.getError().isEmpty()){
            tvError.setText(info.getError());
        }
        // The adapter is rebuilt from the item array on every setInfo.
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(context,
                R.layout.support_simple_spinner_dropdown_item, info.getItems());
        spinnerDropdown.setAdapter(spinnerAdapter);
        // info.getStatus() must be non-null, since switching on a null enum throws
        // NullPointerException.
        updateViewByStatus();
        // Only positions inside the array are used; anything else falls back to 0, so with three
        // items a selectedPos of -1 or 3 both select the first entry.
        if(info.getSelectedPos()>-1 && info.getSelectedPos() < info.getItems().length){
            spinnerDropdown.setSelection(info.getSelectedPos());
        } else {
            spinnerDropdown.setSelection(0);
        }
    }

    private void bindEvent(){
        spinnerDropdown.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                // The Spinner can also report the selection made in bindData through this
                // callback, which would write it into info and post an event.
                info.setSelectedPos(position);
                EventBus.getDefault().post(new DropDownEvent(info));
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    private void updateViewByStatus(){
        switch (info.getStatus()){
            case Activated:
                spinnerDropdown.setEnabled(true);
                clDropdown.setAlpha(1);
                tvTitle.setTextColor(ContextCompat.getColor(context, R.color.common_view_title));
                rlDropdown.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_ripple_rc4_grey_strk2_white));
                ivDropdown.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.common_dropdown_activated));
                tvError.setVisibility(GONE);
                break;
            // The only state that shows the error line, with red title, red border and the error
            // arrow.
            case Error:
                spinnerDropdown.setEnabled(true);
                clDropdown.setAlpha(1);
                tvTitle.setTextColor(ContextCompat.getColor(context, R.color.common_error_red));
                rlDropdown.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_ripple_rc4_red_strk2_white));
                ivDropdown.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.common_dropdown_error));
                tvError.setVisibility(VISIBLE);
                break;
            case Disabled:
                spinnerDropdown.setEnabled(false);
                // Disabled keeps the activated arrow and grey border but halves the whole view's
                // opacity.
                clDropdown.setAlpha(0.5f);
                tvTitle.setTextColor(ContextCompat.getColor(context, R.color.common_disable_grey));
                rlDropdown.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_ripple_rc4_grey_strk2_white));
                ivDropdown.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.common_dropdown_activated));
                tvError.setVisibility(GONE);
                break;
        }
    }

    /**
     * The states updateViewByStatus handles; each one sets every styled property, so switching
     * states leaves nothing behind from the previous one.
     */
    public enum DropDownStatus{
        Activated,
        Error,
        Disabled
    }

}
