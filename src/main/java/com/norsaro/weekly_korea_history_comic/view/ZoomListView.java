/*
 * Scales only the drawing of the list. Every touch goes to a ScaleGestureDetector whose onScale
 * multiplies the stored scale and records the focus, and dispatchDraw applies both to the canvas
 * before the children draw. Layout and scrolling keep working in unscaled coordinates.
 */
package com.norsaro.weekly_korea_history_comic.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ListView;

/**
 * A ListView whose pages a pinch zooms between one and three times their size, around the
 * pinch's focus. A one-finger drag still scrolls the list.
 */
public class ZoomListView extends ListView {

    private static final float MIN_SCALE = 1f;

    private static final float MAX_SCALE = 3f;

    private final ScaleGestureDetector scaleDetector;

    private float scale = MIN_SCALE;

    private float focusX;

    private float focusY;

    public ZoomListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The product is clamped to [1, 3]: at 2.5, a factor of 1.5 gives 3.75, which is
                // held at 3; at 1.2, a factor of 0.5 gives 0.6, which is held at 1.
                scale = Math.max(MIN_SCALE, Math.min(scale * detector.getScaleFactor(), MAX_SCALE));
                focusX = detector.getFocusX();
                focusY = detector.getFocusY();
                invalidate();
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        scaleDetector.onTouchEvent(ev);
        // While a pinch is in progress the list itself gets no touch events, so two fingers zoom
        // without also scrolling.
        if (scaleDetector.isInProgress()) {
            return true;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // save and restore keep the scale from leaking into whatever draws on this canvas after
        // the list.
        canvas.save();
        canvas.scale(scale, scale, focusX, focusY);
        super.dispatchDraw(canvas);
        canvas.restore();
    }
}
