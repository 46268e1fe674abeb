// Stand-in for the SlideToAct library's SlideToActView: a plain track and knob; dragging the knob to the end completes it.
package com.ncorti.slidetoact;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class SlideToActView extends View {
    public boolean isCompleted;
    public boolean animateCompletion = true;
    public long animDuration = 300;
    /** Sizes in pixels; position is the knob's offset from the track's start. */
    public int tickMargin, areaWidth, areaMargin, position, iconMargin, originIconMargin, borderRadius, originBorderRadius;
    final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    OnSlideCompleteListener listener;
    float grab = -1;

    /**
     * Ignores styled attributes, drawing only a white track and a gray knob, without the library's
     * text and icons.
     */
    public SlideToActView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSlideCompleteListener(OnSlideCompleteListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        areaWidth = w;
        tickMargin = w / 2;
        borderRadius = originBorderRadius = h / 2;
    }

    /** The knob's position at the end of the track. */
    int end() {
        return areaWidth - 2 * areaMargin - getHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int h = getHeight();
        paint.setColor(Color.WHITE);
        canvas.drawRoundRect(areaMargin, 0, areaWidth - areaMargin, h, borderRadius, borderRadius, paint);
        paint.setColor(Color.DKGRAY);
        canvas.drawRoundRect(areaMargin + position, 0, areaMargin + position + h, h, borderRadius, borderRadius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX() - areaMargin;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Only a touch on the knob of a slider not yet completed starts a drag.
                grab = !isCompleted && x >= position && x <= position + getHeight() ? x - position : -1;
                return grab >= 0;
            case MotionEvent.ACTION_MOVE:
                if (grab < 0) return false;
                position = (int) Math.max(0, Math.min(end(), x - grab));
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (grab < 0) return false;
                grab = -1;
                // Completes at once, only with the knob at the very end, never reading
                // animateCompletion or animDuration; the library also accepts a release past a
                // grace fraction of the track and animates first.
                if (event.getActionMasked() == MotionEvent.ACTION_UP && position >= end()) {
                    isCompleted = true;
                    if (listener != null) listener.onSlideFinished();
                } else {
                    position = 0;
                }
                invalidate();
                return true;
        }
        return grab >= 0;
    }

    public interface OnSlideCompleteListener {
        void onSlideFinished();
    }
}
