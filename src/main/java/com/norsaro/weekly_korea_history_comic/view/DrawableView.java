/*
 * A free-hand drawing surface. Every handled touch extends one Path that is never reset, and
 * onDraw strokes the whole Path with a round, 12-pixel black pen, so every stroke stays visible
 * until the view itself is replaced.
 */
package com.norsaro.weekly_korea_history_comic.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;

/**
 * The practice canvas: each touch from down to up draws a stroke, and the strokes stay until the
 * view is replaced.
 */
public class DrawableView extends View {

    private final Path path = new Path();

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DrawableView(Context context) {
        super(context);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(12f);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            // Down starts a new subpath at the finger, with no line from the previous stroke; move
            // and up draw a segment to the new point. Returning true for down is what makes
            // Android deliver the rest of the gesture to this view.
            case MotionEvent.ACTION_DOWN:
                path.moveTo(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                path.lineTo(event.getX(), event.getY());
                break;
            // Other actions, such as cancel, are not handled and do not redraw.
            default:
                return false;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawPath(path, paint);
    }
}
