/*
 * Keeps touch gestures on the map from being taken over by scrolling parent views: on finger down
 * it asks the parent to stop intercepting, and on finger up it lets the parent intercept again,
 * then dispatches the event as usual.
 */
package com.dortero.main;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.google.android.gms.maps.MapView;

public class AppMapView extends MapView {

    public AppMapView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                System.out.println("locked");
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_UP:
                System.out.println("unlocked");
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
