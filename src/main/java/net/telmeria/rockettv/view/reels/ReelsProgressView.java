package net.telmeria.rockettv.view.reels;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * The segmented bar above a reel: one segment per reel of the list, the ones before the current
 * reel filled, the current one filled up to its progress.
 */
public class ReelsProgressView extends View {

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float gap;
    private int count = 1;
    private int current;
    private float progress;

    public ReelsProgressView(Context context) {
        this(context, null);
    }

    public ReelsProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ReelsProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gap = 4 * getResources().getDisplayMetrics().density;
        trackPaint.setColor(0x66FFFFFF);
        fillPaint.setColor(0xFFFFFFFF);
    }

    /** Sets the number of segments and which one is current, with the current one's progress (0 to 1). */
    public void setProgress(int count, int current, float progress) {
        this.count = Math.max(1, count);
        this.current = Math.max(0, Math.min(current, this.count - 1));
        this.progress = Math.max(0f, Math.min(progress, 1f));
        invalidate();
    }

    @Override
    protected void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float segment = (width - gap * (count - 1)) / count;
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        for (int i = 0; i < count; i++) {
            float left = getPaddingLeft() + i * (segment + gap);
            canvas.drawRect(left, top, left + segment, bottom, trackPaint);
            float filled = i < current ? 1f : (i == current ? progress : 0f);
            if (filled > 0f) {
                canvas.drawRect(left, top, left + segment * filled, bottom, fillPaint);
            }
        }
    }
}
