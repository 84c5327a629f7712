/*
 * Shows a post's text in an editable field over a background color, and reports the user's edits.
 * setInfo stores a PostTextInfo and redraws from it. The content goes into the EditText, and
 * editing is enabled from info.isCreateEdit(). The background color comes from the info's tag,
 * else from the first app-wide post color, else from a resource color. A TextWatcher writes each
 * changed text back into that same info object and posts a PostTextEvent on the injected event
 * bus, so listeners receive the mutated info itself.
 */
package com.dortero.main.post.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.dortero.component.infrastructure.response.responseObject.SettingPostBgColorInfoView;
import com.dortero.main.DorteroDataSingleton;
import com.dortero.main.R;
import com.dortero.main.post.eventbus.PostTextEvent;
import com.dortero.main.post.model.PostTextInfo;

import hk.com.elsafen.baselibrary.module.InjectionSingleton;

import java.util.List;

public class PostTextView extends ConstraintLayout {

    private ConstraintLayout clRoot;
    private EditText etPostContent;
    private TextWatcher contentWatcher;

    PostTextInfo info;

    Context context;

    /**
     * Inflates the layout right away so both child views exist before setInfo is first called.
     */
    public PostTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    /**
     * info must be non-null, because updateViewByInfo dereferences it without a check. Each call
     * replaces the previous watcher rather than adding another.
     */
    public void setInfo(PostTextInfo info) {
        this.info = info;
        updateViewByInfo();
    }


    private void initView() {
        LayoutInflater.from(this.context).inflate(R.layout.view_post_text, this);
        clRoot = (ConstraintLayout) findViewById(R.id.cl_root);
        etPostContent = (EditText) findViewById(R.id.et_post_content);
    }


    private void updateViewByInfo() {
        if (info.getContent() != null) {
            // If a watcher is still attached here, it now reads the new info. The text then equals
            // info.getContent(), so its equality check posts no event for this programmatic set.
            etPostContent.setText(info.getContent());
        }
        // The tag's display_name_en is parsed as a color string. Color.parseColor throws
        // IllegalArgumentException for a string it cannot parse, and an empty string skips to the
        // fallbacks.
        if (info.getBgTag() != null && !info.getBgTag().getdisplay_name_en().isEmpty()) {
            clRoot.setBackgroundColor(Color.parseColor(info.getBgTag().getdisplay_name_en()));
        } else {
            List<SettingPostBgColorInfoView> colorList = DorteroDataSingleton.getInstance().getAppSettings().getpost_bg_colors();
            if (colorList != null && colorList.size() > 0) {
                SettingPostBgColorInfoView color = colorList.get(0);
                clRoot.setBackgroundColor(Color.parseColor(color.getdisplay_name_en()));
            } else {
                clRoot.setBackgroundColor(ContextCompat.getColor(context, R.color.post_text_default_background));
            }
        }

        // set allow user can edit
        etPostContent.setEnabled(info.isCreateEdit());


        // Detaching the old watcher keeps rebinding from stacking listeners, where one edit would
        // post one event per past bind.
        if (contentWatcher != null) {
            etPostContent.removeTextChangedListener(contentWatcher);
        }
        contentWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Posts only when the text really differs from the stored content, so repeated
                // callbacks with the same text send no duplicate events.
                if (!s.toString().equals(info.getContent())) {
                    info.setContent(s.toString());
                    InjectionSingleton.getEventBus().post(
                            new PostTextEvent(info, PostTextEvent.EventType.Text_Change));
                }
            }
        };
        etPostContent.addTextChangedListener(contentWatcher);
    }

}
