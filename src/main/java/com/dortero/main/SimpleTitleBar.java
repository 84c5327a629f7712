/*
 * Adds six children in a fixed order: left icon, title, Skip, Select, Done, right icon. Text
 * colour is shared through foregroundColor, which addText reads when each label is made and
 * changeHeaderBackground later rewrites and reapplies. isDefaultLeftButton records whether the
 * left icon is the tinted back arrow, so a colour change can rebuild it in the new colour and
 * leave a caller's own drawable untouched.
 */
package com.dortero.main;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

/**
 * The fragments' title bar, built in code: a left and a right icon button around the title, and
 * Skip, Select and Done text buttons that start hidden. It starts in the primary colour with white
 * text; changeHeaderBackground switches the text (and the default back icon) to black on a light
 * colour.
 */
public class SimpleTitleBar extends LinearLayout {

    ImageView ivLeft;
    TextView tvTitle;
    TextView tvSkip;
    TextView tvSelect;
    TextView tvDone;
    ImageView ivRight;
    /**
     * Read by addText when each label is created and by setLeftButtonVisible when tinting the
     * arrow.
     */
    int foregroundColor = Color.WHITE;
    /**
     * True only while the left icon is the built-in arrow; the Drawable overload clears it.
     */
    boolean isDefaultLeftButton;

    public SimpleTitleBar(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // dp() scales by screen density, so this is 56dp whatever the screen.
        setMinimumHeight(dp(56));
        setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary));

        ivLeft = addIcon();
        tvTitle = addText(null);
        // Width 0 with weight 1 gives the title all the width the other visible children leave,
        // which pushes the text buttons and right icon to the far end.
        tvTitle.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        tvTitle.setTextSize(18);
        // Needed because addText hides every view it makes; the title is the only one shown from
        // the start.
        tvTitle.setVisibility(VISIBLE);
        tvSkip = addText(context.getString(R.string.title_bar_skip));
        tvSelect = addText(context.getString(R.string.dortero_common_select));
        tvDone = addText(context.getString(R.string.title_bar_done));
        ivRight = addIcon();
    }

    /**
     * Truncates toward zero: 12dp at density 2.625 is 31.5, giving 31px.
     */
    private int dp(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density);
    }

    private ImageView addIcon() {
        ImageView imageView = new ImageView(getContext());
        imageView.setPadding(dp(12), dp(12), dp(12), dp(12));
        imageView.setVisibility(GONE);
        // A fixed 48dp square with 12dp padding on each side leaves 24dp for the image.
        addView(imageView, new LayoutParams(dp(48), dp(48)));
        return imageView;
    }

    private TextView addText(String text) {
        TextView textView = new TextView(getContext());
        textView.setText(text);
        // The colour is taken at creation; later colour changes reach the labels only through
        // changeHeaderBackground's loop.
        textView.setTextColor(foregroundColor);
        textView.setPadding(dp(12), 0, dp(12), 0);
        textView.setVisibility(GONE);
        addView(textView);
        return textView;
    }

    /**
     * Only sets the text; the title is already visible from the constructor.
     */
    public void setTitleVisible(String title) {
        tvTitle.setText(title);
    }

    /**
     * Shows the default back arrow in the text colour.
     */
    public void setLeftButtonVisible() {
        // mutate() gives this drawable its own state, so the tint does not spread to other users
        // of the same resource.
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.back_arrow_icon_orange).mutate();
        drawable.setTint(foregroundColor);
        setLeftButtonVisible(drawable);
        // Set after the call because the overload it delegates to clears the flag.
        isDefaultLeftButton = true;
    }

    public void setLeftButtonVisible(Drawable drawable) {
        // A caller's drawable is marked non-default so a colour change will not replace it.
        isDefaultLeftButton = false;
        ivLeft.setImageDrawable(drawable);
        ivLeft.setVisibility(VISIBLE);
    }

    public void setLeftButtonOnClickListener(View.OnClickListener listener) {
        ivLeft.setOnClickListener(listener);
    }

    /**
     * A null drawable hides the button.
     */
    public void setRightButtonVisible(Drawable drawable) {
        ivRight.setImageDrawable(drawable);
        ivRight.setVisibility(drawable == null ? GONE : VISIBLE);
    }

    public void setRightButtonOnClickListener(View.OnClickListener listener) {
        ivRight.setOnClickListener(listener);
    }

    public void changeHeaderBackground(int colorResId) {
        int color = ContextCompat.getColor(getContext(), colorResId);
        setBackgroundColor(color);
        // Luminance above 0.5 counts as light: white (1.0) gives black text, black (0.0) gives
        // white text.
        foregroundColor = ColorUtils.calculateLuminance(color) > 0.5 ? Color.BLACK : Color.WHITE;
        for (TextView textView : new TextView[]{tvTitle, tvSkip, tvSelect, tvDone})
            textView.setTextColor(foregroundColor);
        // Rebuilds the arrow so its tint matches the new foregroundColor; the flag ends true again
        // because setLeftButtonVisible sets it last.
        if (isDefaultLeftButton)
            setLeftButtonVisible();
    }

    public void setDoneVisible() {
        tvDone.setVisibility(VISIBLE);
    }

    public void setDoneInvisible() {
        tvDone.setVisibility(GONE);
    }

    public void setDoneOnClickListener(View.OnClickListener listener) {
        tvDone.setOnClickListener(listener);
    }

    public void setSelectVisible() {
        tvSelect.setVisibility(VISIBLE);
    }

    public void setSelectInvisible() {
        tvSelect.setVisibility(GONE);
    }

    public void setSelectOnClickListener(View.OnClickListener listener) {
        tvSelect.setOnClickListener(listener);
    }

    public void setSkipVisible() {
        tvSkip.setVisibility(VISIBLE);
    }

    public void setSkipOnClickListener(View.OnClickListener listener) {
        tvSkip.setOnClickListener(listener);
    }

    /**
     * A disabled Skip is dimmed and ignores taps.
     */
    public void setSkipEnabled(boolean enabled) {
        tvSkip.setEnabled(enabled);
        tvSkip.setAlpha(enabled ? 1f : 0.4f);
    }
}
