/*
 * Displays a reward category name in the current app language. The constructor inflates
 * view_reward_category and caches the text view. setInfo stores the category record and fills the
 * label from its English, Traditional Chinese or Simplified Chinese name. The name is picked by
 * the same reference comparison of the current locale against the singleton's locales. setCategory
 * writes raw text directly, and whichever of the two setters runs last decides what is shown.
 */
package com.dortero.main.member_rewards.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortero.component.infrastructure.response.responseObject.MasterRewardCategoryInfoView;
import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.DorteroDataSingleton;
import com.dortero.main.R;

import java.util.Locale;

public class RewardCategoryView extends ConstraintLayout {
    private ConstraintLayout clCategory;
    private TextView tvCategory;

    Context context;

    MasterRewardCategoryInfoView info;

    public RewardCategoryView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public void setInfo(MasterRewardCategoryInfoView info) {
        this.info = info;
        updateViewByInfo();
    }

    private void initView() {
        View view = LayoutInflater.from(context).inflate(R.layout.view_reward_category, this);
        clCategory = view.findViewById(R.id.cl_category);
        tvCategory = view.findViewById(R.id.tv_category);
    }

    private void updateViewByInfo() {
        // A null record leaves the label unchanged.
        if (info != null) {
            Locale languageLocale = DorteroCommonFunction.getCurrentLocaleByLanguage();
            if (languageLocale == DorteroDataSingleton.getInstance().EnglishLocale)
                tvCategory.setText(info.getdisplay_name_en());
            else if (languageLocale == DorteroDataSingleton.getInstance().TraditionalChineseLocale)
                tvCategory.setText(info.getdisplay_name_tc());
            else
                tvCategory.setText(info.getdisplay_name_sc());
        }
    }

    /**
     * This bypasses the stored record and does not clear it, so a later setInfo call will
     * overwrite this text.
     */
    public void setCategory(String category) {
        tvCategory.setText(category);
    }
}
