/*
 * Badge that shows a post's review status. PostUtils maps the wrapped PostInfoView to a
 * PostStatus, and the app settings' post_statuses list, matched by enum value id, supplies the
 * localized label. A background and text colour are then applied for each status. setInfo stores a
 * PostStatusInfo and redraws; bindData and bindEvent do nothing.
 */
package com.dortero.main.post.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.dortero.component.infrastructure.response.responseObject.EnumValue;
import com.dortero.main.DorteroCommonFunction;
import com.dortero.main.DorteroDataSingleton;
import com.dortero.main.R;
import com.dortero.main.post.model.PostStatus;
import com.dortero.main.post.model.PostStatusInfo;
import com.dortero.main.post.utils.PostUtils;

import java.util.Locale;

public class PostStatusView extends ConstraintLayout {

    Context context;
    PostStatusInfo info;

    private ConstraintLayout clStatus;
    private TextView tvStatus;


    public PostStatusView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        initView();
        bindData();
        bindEvent();
    }

    public void setInfo(PostStatusInfo info) {
        this.info = info;
        updateViewByInfo();
    }

    private void initView(){
        LayoutInflater.from(context).inflate(R.layout.view_post_status,this);
        clStatus = findViewById(R.id.cl_status);
        tvStatus = findViewById(R.id.tv_status);
    }

    private void bindData(){

    }

    private void bindEvent(){

    }

    /**
     * Requires a non-null info. A null PostInfoView, or a status id that PostUtils cannot map,
     * returns early and leaves the previous text and colours in place.
     */
    private void updateViewByInfo(){
        Locale currentLocale = DorteroCommonFunction.getCurrentLocaleByLanguage();
        if(info.getPostInfoView() != null){
            PostStatus status = PostUtils.getPostStatusByInfoView(info.getPostInfoView());
            if(status == null){
                return;
            }
            // The loop does not stop at a match, so if several entries share the id, the last one
            // sets the text. With no match, the text is left unchanged.
            for(EnumValue enumValue : DorteroDataSingleton.getInstance().getAppSettings().getpost_statuses()){
                if(enumValue.getenum_value_id().equals(status.getName())){
                    // Locales are compared by reference, so the English or Traditional Chinese
                    // label is chosen only when the current locale is the same object held in
                    // DorteroDataSingleton. Any other locale, including an equal but separate
                    // instance, gets the simplified name.
                    if (currentLocale == DorteroDataSingleton.getInstance().EnglishLocale) {
                        tvStatus.setText(enumValue.getdisplay_name_en());
                    }else if (currentLocale == DorteroDataSingleton.getInstance().TraditionalChineseLocale) {
                        tvStatus.setText(enumValue.getdisplay_name_tc());
                    }else{
                        tvStatus.setText(enumValue.getdisplay_name_sc());
                    }
                }
            }

            // Enabled has no case, so an enabled post keeps the layout's default background and
            // text colour, or whatever an earlier status set on this view.
            switch (status){
                case Pending:
                    clStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.post_status_pending_rc17));
                    tvStatus.setTextColor(ContextCompat.getColor(context, R.color.common_view_title));
                    break;
                case Rejected:
                    clStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.post_status_rejected_rc17));
                    tvStatus.setTextColor(ContextCompat.getColor(context, R.color.white));
                    break;
                case Disabled:
                    clStatus.setBackground(ContextCompat.getDrawable(context, R.drawable.post_status_disabled_rc17));
                    tvStatus.setTextColor(ContextCompat.getColor(context, R.color.white));
                    break;
            }
        }
    }
}
