/*
 * A custom search bar: a single-line text field followed by a filter icon, laid out in a row.
 * Pressing the keyboard's search action or tapping the icon posts a SearchBarEvent on the shared
 * event bus, carrying this bar's unique id, the event type and the field's text at that moment.
 * Subscribers tell several bars apart by the id, so setUniqueID should be called before the user
 * can interact; until then events carry a null id.
 */
package com.dortero.main.search;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dortero.main.R;

import hk.com.elsafen.baselibrary.module.InjectionSingleton;

/**
 * A search field with a filter icon. The keyboard's search action posts a Search_Submit
 * SearchBarEvent and the icon a Filter one, each with this bar's unique id and the typed text.
 */
public class SearchBarFilterView extends LinearLayout {

    EditText etSearch;
    ImageView ivFilter;
    /**
     * Stays null until setUniqueID is called and is copied into every event this bar posts.
     */
    String uniqueID;

    public SearchBarFilterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        etSearch = new EditText(context);
        etSearch.setHint(R.string.search_bar_hint);
        etSearch.setSingleLine(true);
        etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false for any other action id leaves it to the field's default
                // handling.
                if (actionId != EditorInfo.IME_ACTION_SEARCH)
                    return false;
                // The event is posted before removeFocus, so the text it carries is what was typed
                // when the action fired.
                post(SearchBarEvent.EventType.Search_Submit);
                removeFocus();
                return true;
            }
        });
        // Width 0 with weight 1 makes the field take all the width the filter icon leaves over.
        addView(etSearch, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        ivFilter = new ImageView(context);
        ivFilter.setImageResource(R.drawable.search_bar_filter);
        ivFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                post(SearchBarEvent.EventType.Filter);
            }
        });
        addView(ivFilter, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    private void post(SearchBarEvent.EventType eventType) {
        // The text is read at posting time, so an empty field posts an empty string, not null.
        InjectionSingleton.getEventBus().post(new SearchBarEvent(uniqueID, eventType, etSearch.getText().toString()));
    }

    public void setUniqueID(String uniqueID) {
        this.uniqueID = uniqueID;
    }

    public void setFilterDrawable(Drawable drawable) {
        ivFilter.setImageDrawable(drawable);
    }

    public void setShowFilter(boolean isShowFilter) {
        // GONE rather than INVISIBLE frees the icon's space, so the weighted field grows to the
        // full width.
        ivFilter.setVisibility(isShowFilter ? VISIBLE : GONE);
    }

    /**
     * Clears the field's focus and hides the keyboard; the text stays.
     */
    public void removeFocus() {
        etSearch.clearFocus();
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
    }
}
