package net.telmeria.rockettv.view.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSeekBar;

/** A seek bar with a tick mark at each of its steps (the parental-control age levels). */
public class TickSeekView extends AppCompatSeekBar {

    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float tickRadius;

    public TickSeekView(Context context) {
        this(context, null);
    }

    public TickSeekView(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.seekBarStyle);
    }

    public TickSeekView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        tickRadius = 3 * getResources().getDisplayMetrics().density;
        tickPaint.setColor(0xFFBDBDBD);
    }

    @Override
    protected synchronized void onDraw(@NonNull Canvas canvas) {
        int steps = getMax();
        if (steps > 0) {
            float start = getPaddingLeft();
            float width = getWidth() - getPaddingLeft() - getPaddingRight();
            float cy = getHeight() / 2f;
            for (int i = 0; i <= steps; i++) {
                canvas.drawCircle(start + width * i / steps, cy, tickRadius, tickPaint);
            }
        }
        super.onDraw(canvas);
    }
}
