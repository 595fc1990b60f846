// Stand-in for at.grabner.circleprogress.CircleProgressView (CircleProgressView library, not
// served): a ring whose bar covers value / maxValue of the circle, clockwise from the top. Values
// can be set at once or animated from one value to another over a duration.
package at.grabner.circleprogress;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Draws only the rim and the bar, in fixed colours, with no text in the middle. The library's view
 * can also show the value as text in the centre and has a spinning mode.
 */
public class CircleProgressView extends View {
    private final Paint rimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private float currentValue;
    private float maxValue = 100f;
    private float barWidth;
    private ValueAnimator animator;

    public CircleProgressView(Context context) {
        this(context, null);
    }

    public CircleProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The attribute set goes only to the View constructor, so the library's own layout attributes
     * (such as bar colour, bar width or value) have no effect in this stub.
     */
    public CircleProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        barWidth = 4 * getResources().getDisplayMetrics().density;
        rimPaint.setStyle(Paint.Style.STROKE);
        rimPaint.setColor(0x55FFFFFF);
        barPaint.setStyle(Paint.Style.STROKE);
        barPaint.setStrokeCap(Paint.Cap.ROUND);
        barPaint.setColor(Color.WHITE);
    }

    public float getCurrentValue() {
        return currentValue;
    }

    public float getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        invalidate();
    }

    public void setValue(float value) {
        stopAnimation();
        currentValue = value;
        invalidate();
    }

    public void setValueAnimated(float start, float end, long animationDuration) {
        stopAnimation();
        currentValue = start;
        animator = ValueAnimator.ofFloat(start, end);
        animator.setDuration(Math.max(0L, animationDuration));
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            currentValue = (Float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    private void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAnimation();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int fallback = (int) (48 * getResources().getDisplayMetrics().density);
        int width = resolveSize(fallback, widthMeasureSpec);
        int height = resolveSize(fallback, heightMeasureSpec);
        int size = Math.min(width, height);
        setMeasuredDimension(MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.EXACTLY ? width : size,
                MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ? height : size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float d = Math.min(w, h) - barWidth;
        if (d <= 0) {
            return;
        }
        float left = getPaddingLeft() + (w - d) / 2f;
        float top = getPaddingTop() + (h - d) / 2f;
        bounds.set(left, top, left + d, top + d);
        rimPaint.setStrokeWidth(barWidth);
        barPaint.setStrokeWidth(barWidth);
        canvas.drawOval(bounds, rimPaint);
        float fraction = maxValue <= 0 ? 0f : Math.max(0f, Math.min(1f, currentValue / maxValue));
        if (fraction > 0f) {
            canvas.drawArc(bounds, -90f, 360f * fraction, false, barPaint);
        }
    }
}
