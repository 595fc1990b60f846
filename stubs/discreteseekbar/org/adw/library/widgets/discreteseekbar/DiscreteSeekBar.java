// Stand-in for org.adw.library.widgets.discreteseekbar.DiscreteSeekBar (DiscreteSeekBar library, not
// served). The tree's callers use it with long values (positions in ms), so min, max, progress and
// secondary progress are longs here. It draws a track, the secondary progress, the progress and a
// thumb; dragging moves the progress and tells the listener (fromUser true), as setProgress does
// (fromUser false). While dragging, the value is shown above the thumb if the indicator is enabled.
package org.adw.library.widgets.discreteseekbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

public class DiscreteSeekBar extends View {
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint secondaryPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    private long min;
    private long max = 100;
    private long progress;
    private long secondaryProgress;
    private boolean indicatorPopupEnabled = true;
    private boolean dragging;
    private OnProgressChangeListener listener;

    public DiscreteSeekBar(Context context) {
        this(context, null);
    }

    public DiscreteSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DiscreteSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        density = getResources().getDisplayMetrics().density;
        // Colors and text size are fixed here, and attrs only reach View, so no dsb_ XML attribute
        // (colors, min, max, value, indicator popup) has any effect; the library's DiscreteSeekBar
        // reads those attributes from the layout and the theme.
        trackPaint.setColor(0x66FFFFFF);
        secondaryPaint.setColor(0x99FFFFFF);
        progressPaint.setColor(0xFFE50914);
        thumbPaint.setColor(0xFFE50914);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        // The bar can take focus, but nothing here handles key events, so D-pad left and right do
        // not change the value; the library's DiscreteSeekBar steps the value with those keys.
        setFocusable(true);
        setClickable(true);
    }

    public void setMin(long min) {
        this.min = min;
        if (max < min) {
            max = min;
        }
        setProgress(progress);
        invalidate();
    }

    public long getMax() {
        return max;
    }

    public void setMax(long max) {
        this.max = max;
        if (min > max) {
            min = max;
        }
        setProgress(progress);
        invalidate();
    }

    public long getProgress() {
        return progress;
    }

    public void setProgress(long value) {
        setProgress(value, false);
    }

    private void setProgress(long value, boolean fromUser) {
        long clamped = Math.max(min, Math.min(max, value));
        if (clamped != progress) {
            progress = clamped;
            invalidate();
            if (listener != null) {
                listener.onProgressChanged(this, clamped, fromUser);
            }
        }
    }

    public long getSecondaryProgress() {
        return secondaryProgress;
    }

    public void setSecondaryProgress(long secondaryProgress) {
        this.secondaryProgress = Math.max(min, Math.min(max, secondaryProgress));
        invalidate();
    }

    public void setIndicatorPopupEnabled(boolean enabled) {
        this.indicatorPopupEnabled = enabled;
        invalidate();
    }

    public void setOnProgressChangeListener(OnProgressChangeListener listener) {
        this.listener = listener;
    }

    /** The text shown above the thumb while dragging. */
    protected String formatValue(long value) {
        return String.valueOf(value);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (32 * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    private float trackLeft() {
        return getPaddingLeft() + 8 * density;
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - 8 * density;
    }

    private float xFor(long value) {
        float range = max - min;
        float fraction = range <= 0 ? 0f : (value - min) / range;
        return trackLeft() + fraction * (trackRight() - trackLeft());
    }

    private long valueAt(float x) {
        float width = trackRight() - trackLeft();
        if (width <= 0) {
            return min;
        }
        float fraction = Math.max(0f, Math.min(1f, (x - trackLeft()) / width));
        return min + Math.round(fraction * (max - min));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float half = 1.5f * density;
        float left = trackLeft();
        canvas.drawRect(left, cy - half, trackRight(), cy + half, trackPaint);
        canvas.drawRect(left, cy - half, xFor(secondaryProgress), cy + half, secondaryPaint);
        float thumbX = xFor(progress);
        canvas.drawRect(left, cy - half, thumbX, cy + half, progressPaint);
        canvas.drawCircle(thumbX, cy, (dragging ? 8 : 6) * density, thumbPaint);
        if (dragging && indicatorPopupEnabled) {
            canvas.drawText(formatValue(progress), thumbX, cy - 10 * density, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = true;
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                if (listener != null) {
                    listener.onStartTrackingTouch(this);
                }
                setProgress(valueAt(event.getX()), true);
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    setProgress(valueAt(event.getX()), true);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                        setProgress(valueAt(event.getX()), true);
                        performClick();
                    }
                    dragging = false;
                    invalidate();
                    if (listener != null) {
                        listener.onStopTrackingTouch(this);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface OnProgressChangeListener {
        void onProgressChanged(DiscreteSeekBar seekBar, long value, boolean fromUser);

        void onStartTrackingTouch(DiscreteSeekBar seekBar);

        void onStopTrackingTouch(DiscreteSeekBar seekBar);
    }
}
