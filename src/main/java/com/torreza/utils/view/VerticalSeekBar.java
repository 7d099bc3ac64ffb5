/*
 * Runs a SeekBar vertically by swapping width and height in measuring and sizing, rotating the
 * canvas before normal drawing, and mapping touch Y to progress. Touches set progress directly,
 * notify the optional listener, and re-run sizing so the thumb follows.
 */
package com.torreza.utils.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

public class VerticalSeekBar extends AppCompatSeekBar {

    /**
     * Told the new progress while the user moves the bar.
     */
    public interface OnProgressChanged {
        void onProgressChanged(int progress);
    }

    private OnProgressChanged onProgressChanged;

    public VerticalSeekBar(Context context) {
        super(context);
    }

    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VerticalSeekBar(Context aContext, AttributeSet aAttrs, int aDefStyle) {
        super(aContext, aAttrs, aDefStyle);
    }

    @Override
    protected void onDraw(Canvas c) {
        // Rotating -90 and then translating by -height draws the horizontal bar from bottom to
        // top.
        c.rotate(-90);
        c.translate(-getHeight(), 0);

        super.onDraw(c);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measures with swapped specs, then swaps the result back, so the bar's length becomes
        // this view's height.
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Passing swapped sizes makes the base class lay out the track along the height.
        super.onSizeChanged(h, w, oldh, oldw);
    }

    /**
     * Repositions the thumb for the current progress.
     */
    public void callOnSizeChanged() {
        onSizeChanged(getWidth(), getHeight(), 0, 0);
    }

    public void setOnProgressChanged(OnProgressChanged listener) {
        onProgressChanged = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // Top gives max and bottom 0: with max 100 and height 400, a touch at y 100 sets
                // 75; setProgress clamps touches outside the view.
                setProgress(getMax() - (int) (getMax() * event.getY() / getHeight()));
                if (onProgressChanged != null) {
                    onProgressChanged.onProgressChanged(getProgress());
                }
                // Re-running the size callback makes the base class reposition the thumb for the
                // new progress.
                onSizeChanged(getWidth(), getHeight(), 0, 0);
                break;

            case MotionEvent.ACTION_CANCEL:
                break;
        }
        // Consumes every touch while enabled, so the base horizontal tracking never runs.
        return true;
    }

    /**
     * Draws the thumb rotated 90 degrees around its own center.
     */
    void drawThumb(Canvas canvas) {
        Drawable thumb =  getThumb();
        if (thumb != null) {
            Rect bounds = thumb.getBounds();

            //save current state
            canvas.save();

            //rotate canvas 90deg clock wise
            canvas.rotate(90, bounds.exactCenterX(), bounds.exactCenterY());

            //draw the Thumb
            thumb.draw(canvas);

            //restore canvas state
            canvas.restore();
        }
    }
}
