/*
 * Shows a facility category name in a single label. setInfo takes a category setting and writes
 * its display name for the current language. setCategory writes text the caller has already
 * chosen. Both write the same TextView, so whichever was called last decides what is shown.
 */
package com.dortero.main.hub_facility.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortero.component.infrastructure.response.responseObject.SettingFacilityCategory;
import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.DorteroDataSingleton;
import com.dortero.main.R;

import java.util.Locale;

public class FacilityCategoryView extends ConstraintLayout {
    private ConstraintLayout clCategory;
    private TextView tvCategory;
    Context context;
    SettingFacilityCategory info;

    public FacilityCategoryView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public void setInfo(SettingFacilityCategory info) {
        this.info = info;
        updateViewByInfo();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.view_facility_category, this);
        clCategory = (ConstraintLayout) view.findViewById(R.id.cl_category);
        tvCategory = (TextView) view.findViewById(R.id.tv_category);
    }

    /**
     * A null info leaves the label unchanged. The English and Traditional Chinese names are picked
     * only when the current locale is the same instance as the singleton's locale. Every other
     * locale gets the simplified Chinese name.
     */
    private void updateViewByInfo() {
        if (info != null) {
            Locale currentLocale = DorteroCommonFunction.getCurrentLocaleByLanguage();
            if (currentLocale == DorteroDataSingleton.getInstance().EnglishLocale) {
                tvCategory.setText(info.getdisplay_name_en());
            } else if (currentLocale == DorteroDataSingleton.getInstance().TraditionalChineseLocale) {
                tvCategory.setText(info.getdisplay_name_tc());
            } else {
                tvCategory.setText(info.getdisplay_name_sc());
            }
        }
    }

    /**
     * Skips the locale lookup and leaves info untouched, so a later setInfo overwrites this text.
     * FacilityThumbnailView uses this method, passing either its own localized name or "N/A".
     */
    public void setCategory(String category) {
        tvCategory.setText(category);
    }
}
