// Stand-in for com.ortiz.touchview.TouchImageView, which no registry here serves: an ImageView
// that fits its image to the view and zooms it by pinch or double tap (up to the max zoom),
// pans it while zoomed, and clicks on a single tap.
package com.ortiz.touchview;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

public class TouchImageView extends ImageView {

    // The user's zoom and pan, applied after fitting the image to the view.
    private final Matrix zoom = new Matrix();
    private float scale = 1f;
    private float maxZoom = 3f;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public TouchImageView(Context context) {
        this(context, null);
    }

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                zoomBy(detector.getScaleFactor(), detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                zoomBy((isZoomed() ? 1f : maxZoom) / scale, e.getX(), e.getY());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (isZoomed()) {
                    zoom.postTranslate(-distanceX, -distanceY);
                    fit();
                }
                return true;
            }
        });
    }

    public void setMaxZoom(float max) {
        maxZoom = max;
    }

    public boolean isZoomed() {
        return scale > 1f;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // Null while the super constructor sets the image from XML.
        if (zoom != null) {
            zoom.reset();
            scale = 1f;
            fit();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fit();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    private void zoomBy(float factor, float focusX, float focusY) {
        float target = Math.max(1f, Math.min(maxZoom, scale * factor));
        if (target < 1.01f) {
            zoom.reset();
            scale = 1f;
        } else {
            zoom.postScale(target / scale, target / scale, focusX, focusY);
            scale = target;
        }
        fit();
    }

    // Fits the image in the view, then applies the zoom, keeping the image over the view's edges
    // (or centred where it is smaller than the view).
    private void fit() {
        Drawable drawable = getDrawable();
        int w = getWidth();
        int h = getHeight();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0 || w == 0 || h == 0) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.setRectToRect(new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()), new RectF(0, 0, w, h), Matrix.ScaleToFit.CENTER);
        RectF shown = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        matrix.mapRect(shown);
        zoom.mapRect(shown);
        zoom.postTranslate(edge(shown.left, shown.right, w), edge(shown.top, shown.bottom, h));
        matrix.postConcat(zoom);
        setImageMatrix(matrix);
    }

    private static float edge(float start, float end, int size) {
        if (end - start <= size) {
            return (size - (end - start)) / 2 - start;
        }
        return start > 0 ? -start : end < size ? size - end : 0;
    }
}
