/*
 * Binds a sub-header row by forwarding title, type, id, separator flag, enabled state, text size
 * and line limit to one SubHeaderView. The two onBind overloads differ only in whether text size
 * and line limit are passed. Both store the bound values in fields and then call updateView, which
 * does all the work on the view.
 */
package com.dortero.component.common.viewholder;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dortero.component.R;
import com.dortero.component.common.view.SubHeaderView;

public class SubHeaderViewHolder extends RecyclerView.ViewHolder{

    public final View mView;
    private SubHeaderView vSubHeader;

    String mInfo;
    SubHeaderView.SubHeaderType mType;
    boolean isShowSeparator;
    boolean isEnable;
    /**
     * Starts at 1 and is overwritten only by the longer onBind.
     */
    int maxLine = 1;

    public SubHeaderViewHolder(View itemView) {
        super(itemView);
        mView = itemView;
        vSubHeader = itemView.findViewById(R.id.v_sub_header);
    }

    /**
     * Short form: renders with a 14f text size and a one-line limit, but does not update the
     * maxLine field.
     */
    public void onBind(Activity activity, String info,
                        SubHeaderView.SubHeaderType type,
                        String id,
                        boolean isShowSeparator,
                        boolean isEnable) {

        mInfo = info;
        mType = type;
        this.isShowSeparator = isShowSeparator;
        this.isEnable = isEnable;

        updateView(info,
                type,
                id,
                isShowSeparator,
                isEnable,
                14f,
                1);
    }

    public void onBind(Activity activity, String info,
                        SubHeaderView.SubHeaderType type,
                        String id,
                        boolean isShowSeparator,
                        boolean isEnable,
                        float textSize,
                        int maxLine) {

        mInfo = info;
        mType = type;
        this.isShowSeparator = isShowSeparator;
        this.isEnable = isEnable;
        this.maxLine = maxLine;

        updateView(info,
                type,
                id,
                isShowSeparator,
                isEnable,
                textSize,
                maxLine);
    }

    private void updateView(String title,
                            SubHeaderView.SubHeaderType type,
                            String id,
                            boolean isShowSeparator,
                            boolean isEnable,
                            float textSize,
                            int maxLine) {

        if (title != null) {
            vSubHeader.setTitle(title);
        }
        vSubHeader.setId(id);
        vSubHeader.setType(type);
        vSubHeader.setShowSeparator(isShowSeparator);
        vSubHeader.setEnable(isEnable);
        vSubHeader.setTitle(title);
        vSubHeader.setTitleTextSize(textSize);
        vSubHeader.setMaxLine(maxLine);

        // Only NOT_VISIBLE leads to a button-visibility call here; other types make none.
        if (type == SubHeaderView.SubHeaderType.NOT_VISIBLE) {
            vSubHeader.setButtonVisibility(false);
        }
    }
}
