// Stand-in for com.bosphere.fadingedgelayout.FadingEdgeLayout (FadingEdgeLayout library, not
// served): a FrameLayout whose content fades out towards its edges. The tree only places it around
// the horizontal filter list, so its left and right edges fade, over 24dp.
package com.bosphere.fadingedgelayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class FadingEdgeLayout extends FrameLayout {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int fadeSize;

    public FadingEdgeLayout(Context context) {
        this(context, null);
    }

    public FadingEdgeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FadingEdgeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fadeSize = (int) (24 * getResources().getDisplayMetrics().density);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_IN));
        setWillNotDraw(false);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) {
            super.dispatchDraw(canvas);
            return;
        }
        int count = canvas.saveLayer(0, 0, width, height, null);
        super.dispatchDraw(canvas);
        int size = Math.min(fadeSize, width / 2);
        fade(canvas, 0, 0, size, height, 0, 0, size, 0);
        fade(canvas, width - size, 0, width, height, width, 0, width - size, 0);
        canvas.restoreToCount(count);
    }

    /** Masks the rectangle with a gradient from transparent at (x0, y0) to opaque at (x1, y1). */
    private void fade(Canvas canvas, int left, int top, int right, int bottom, int x0, int y0, int x1, int y1) {
        paint.setShader(new LinearGradient(x0, y0, x1, y1, Color.TRANSPARENT, Color.BLACK, Shader.TileMode.CLAMP));
        canvas.drawRect(left, top, right, bottom, paint);
    }
}
