/*
 * Language picker for a localized text input: a Spinner listing the languages held in a
 * TextInputLocalizeInfo, labelled in the info's current locale. setInfo rebuilds the adapter and
 * selects the entry matching the info's status. When the user picks an entry whose language id
 * maps to a different status, the status is written back into that same info object and a
 * TextInputLocalizeEvent carrying it is posted on the default EventBus.
 */
package com.dortero.component.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.dortero.component.R;
import com.dortero.component.common.eventbus.TextInputLocalizeEvent;
import com.dortero.component.common.model.TextInputLocalizeInfo;
import com.dortero.component.infrastructure.response.responseObject.SettingLanguageInfoView;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class TextInputLocalizeView extends ConstraintLayout {
    Context context;

    /**
     * Language the input is editing; kept in the info and tied to the ids LANG_EN, LANG_TC and
     * LANG_SC.
     */
    public enum LocalizationStatus{
        Traditional_chinese, Simplified_Chinese, English
    }

    TextInputLocalizeInfo info;

    private ConstraintLayout clLocalization;
    private Spinner spinnerLocalization;
    private ImageView ivLocalization;

    public void setInfo(TextInputLocalizeInfo info){
        this.info = info;
        updateStatus();
    }

    public TextInputLocalizeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
        bindData();
        bindEvent();
    }

    private void initView(){
        LayoutInflater.from(context).inflate(R.layout.common_text_input_localize, this);

        clLocalization = findViewById(R.id.cl_localization);
        spinnerLocalization = findViewById(R.id.spinner_localization);
        ivLocalization = findViewById(R.id.iv_localization);
    }

    private void bindData(){

    }

    private void bindEvent(){
        spinnerLocalization.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position >= info.getItems().size()) return; // an empty language list has nothing to select
                SettingLanguageInfoView item = info.getItems().get(position);

                // Ids other than these three change nothing and post no event.
                if(item.getsetting_language_id().equals("LANG_EN")){
                    // The status check stops a repeat post when the spinner reports the already
                    // active language again, for example right after updateStatus calls
                    // setSelection.
                    if(info.getStatus() != LocalizationStatus.English) {
                        info.setStatus(LocalizationStatus.English);
                        EventBus.getDefault().post(new TextInputLocalizeEvent(info));
                    }
                } else
                if(item.getsetting_language_id().equals("LANG_TC")){
                    if(info.getStatus() != LocalizationStatus.Traditional_chinese) {
                        info.setStatus(LocalizationStatus.Traditional_chinese);
                        EventBus.getDefault().post(new TextInputLocalizeEvent(info));
                    }
                } else
                if(item.getsetting_language_id().equals("LANG_SC")){
                    if(info.getStatus() != LocalizationStatus.Simplified_Chinese) {
                        info.setStatus(LocalizationStatus.Simplified_Chinese);
                        EventBus.getDefault().post(new TextInputLocalizeEvent(info));
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private void updateStatus(){
        // A new adapter is built on every setInfo call; isWhiteDropdown picks the layout for the
        // closed spinner.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, info.isWhiteDropdown() ? R.layout.spinner_text_input_localize_white : R.layout.spinner_text_input_localize, getLanguages());
        adapter.setDropDownViewResource(R.layout.spinner_text_input_localize_item);
        spinnerLocalization.setAdapter(adapter);
        // Only the white variant replaces the icon; otherwise the icon from the layout is left as
        // it is.
        if(info.isWhiteDropdown()){
            ivLocalization.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.common_dropdown_white));
        }
        // Selection goes by index, so adapter order must match info.getItems() order, which
        // getLanguages keeps.
        spinnerLocalization.setSelection(getSpinnerPosByLang());
    }

    private String[] getLanguages(){
        Locale locEnglish = Locale.ENGLISH;
        Locale locSimplifiedChn = Locale.SIMPLIFIED_CHINESE;
        Locale locTraditionalChn = Locale.TRADITIONAL_CHINESE;

        List<String> arr = new ArrayList<>();
        Locale locale = info.getCurrentLocale();
        for(SettingLanguageInfoView item : info.getItems()){
            // Reference comparison with the Locale constants: English and Traditional Chinese
            // names are used only for those exact objects, and every other locale gets the
            // simplified Chinese name.
            if (locale == locEnglish){
                arr.add(item.getdisplay_name_en());
            } else if (locale == locTraditionalChn){
                arr.add(item.getdisplay_name_tc());
            } else {
                arr.add(item.getdisplay_name_sc());
            }
        }

        // One label per item, in item order, so a spinner position is also an index into
        // info.getItems().
        return arr.toArray(new String[arr.size()]);
    }

    private int getSpinnerPosByLang(){
        // Stays 0, the first entry, when no item carries the id for the current status.
        int index = 0;
        switch (info.getStatus()){
            case English:
                // The loop keeps going after a match, so with duplicate ids the last matching item
                // decides, and indexOf gives the first position equal to it. Example: items
                // LANG_TC, LANG_EN, LANG_SC with status English give 1.
                for(SettingLanguageInfoView item : info.getItems()){
                    if(item.getsetting_language_id().equals("LANG_EN")){
                        index = info.getItems().indexOf(item);
                    }
                }
                break;
            case Traditional_chinese:
                for(SettingLanguageInfoView item : info.getItems()){
                    if(item.getsetting_language_id().equals("LANG_TC")){
                        index = info.getItems().indexOf(item);
                    }
                }
                break;
            case Simplified_Chinese:
                for(SettingLanguageInfoView item : info.getItems()){
                    if(item.getsetting_language_id().equals("LANG_SC")){
                        index = info.getItems().indexOf(item);
                    }
                }
                break;
        }

        return index;
    }
}
