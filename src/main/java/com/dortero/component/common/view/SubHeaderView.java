/*
 * Section header row inflated from common_sub_header: a title plus an optional action area that
 * shows either a see-all text or an add icon. Each setter stores its value in a field, and the
 * type, separator, enable and max-line setters then call updateViewByType, which reapplies all
 * four from the fields together, so they can be called in any order. Taps on the two actions post
 * a SubHeaderEvent on the default EventBus carrying the action type and the id from setId, instead
 * of calling a listener.
 */
package com.dortero.component.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dortero.component.R;
import com.dortero.component.common.eventbus.SubHeaderEvent;

import de.greenrobot.event.EventBus;

public class SubHeaderView extends ConstraintLayout {
    Context context;

    String title;
    /**
     * Stored size only; the view gets it just when setTitleTextSize is called, not at
     * construction.
     */
    float titleTextSize = 14;
    /**
     * String key sent with every SubHeaderEvent; stays null until setId is called and is separate
     * from View's integer id.
     */
    String id;
    SubHeaderType type = SubHeaderType.Normal;
    boolean isShowSeparator = false;
    boolean isEnable = true;
    int maxLine = 1;
    boolean isVisible = true;

    private TextView tvTitle;
    private TextView tvSeeAll;
    private ConstraintLayout clAction;
    private ImageView ivAdd;
    private ConstraintLayout clSeparator;
    private ConstraintLayout rootLayout;

    public enum SubHeaderType {
        Normal, SeeAll, Add, NOT_VISIBLE
    }

    public void setTitle(String str) {
        title = str;
        // A null title leaves the previous text in place instead of clearing it.
        if (title != null) tvTitle.setText(title);
    }

    public void setTitleTextSize(float textSize) {
        titleTextSize = textSize;
        // Zero or negative sizes fall back to 14, e.g. 0 gives 14 and 18 stays 18;
        // TextView.setTextSize(float) reads the value as sp.
        tvTitle.setTextSize(titleTextSize > 0 ? titleTextSize : 14);
    }

    public void setId(String str) {
        id = str;
    }

    public void setType(SubHeaderType type) {
        this.type = type;
        updateViewByType();
    }

    public void setShowSeparator(boolean b) {
        isShowSeparator = b;
        updateViewByType();
    }

    public void setEnable(boolean b) {
        isEnable = b;
        updateViewByType();
    }

    public void setMaxLine(int i) {
        maxLine = i;
        updateViewByType();
    }

    public void setButtonVisibility(boolean b) {
        this.isVisible = b;
        // Toggles root_layout from the inflated layout, which is a child of this view, not this
        // view itself.
        rootLayout.setVisibility(b ? VISIBLE : GONE);
    }

    public SubHeaderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // initView must run first, since bindData and bindEvent dereference the views it looks up.
        initView();
        bindData();
        bindEvent();
    }

    private void initView() {
        LayoutInflater.from(context).inflate(R.layout.common_sub_header, this);

        tvTitle = findViewById(R.id.tv_title);
        tvSeeAll = findViewById(R.id.tv_see_all);
        clAction = findViewById(R.id.cl_action);
        ivAdd = findViewById(R.id.iv_add);
        clSeparator = findViewById(R.id.cl_separator);
        rootLayout = findViewById(R.id.root_layout);
    }

    private void bindData() {
        updateViewByType();
    }

    private void bindEvent() {
        tvSeeAll.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Subscribers tell headers apart by the id; the type says which action was tapped.
                EventBus.getDefault().post(new SubHeaderEvent(SubHeaderType.SeeAll, id));
            }
        });
        ivAdd.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new SubHeaderEvent(SubHeaderType.Add, id));
            }
        });
    }

    private void updateViewByType() {
        switch (type) {
            case Normal:
                // Only the container is hidden; its children keep their previous visibility, which
                // has no effect while the parent is gone.
                clAction.setVisibility(GONE);
                break;
            case SeeAll:
                clAction.setVisibility(VISIBLE);
                tvSeeAll.setVisibility(VISIBLE);
                ivAdd.setVisibility(GONE);
                break;
            case Add:
                clAction.setVisibility(VISIBLE);
                tvSeeAll.setVisibility(GONE);
                ivAdd.setVisibility(VISIBLE);
                break;
            case NOT_VISIBLE:
                clAction.setVisibility(GONE);
                tvSeeAll.setVisibility(GONE);
                ivAdd.setVisibility(GONE);
                break;
        }
        // These lines run for every type, so separator, enabled state and max lines stay in sync
        // whichever setter triggered the refresh.
        clSeparator.setVisibility(isShowSeparator ? VISIBLE : GONE);
        ivAdd.setEnabled(isEnable);
        // Disabled actions are drawn at half opacity and stop receiving clicks, so no event is
        // posted for them.
        ivAdd.setAlpha(isEnable ? 1f : 0.5f);
        tvSeeAll.setEnabled(isEnable);
        tvSeeAll.setAlpha(isEnable ? 1f : 0.5f);
        tvTitle.setMaxLines(maxLine);
    }
}
