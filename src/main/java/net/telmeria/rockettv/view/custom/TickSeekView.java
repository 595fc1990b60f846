/*
 * Stacks a SeekBar above a row of equal-width title labels; the seek bar's progress is the tick
 * index. Each progress change, whether by the user or through setCurrentTick, goes to the
 * listener's onTickChanged, and releasing the thumb calls onTickSelected with the tick it rests
 * on.
 */
package net.telmeria.rockettv.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

/**
 * A slider that stops only on ticks (0 .. ticksCount - 1), with a title under each tick, such as
 * the parental rating levels of a profile.
 */
public class TickSeekView extends LinearLayout implements SeekBar.OnSeekBarChangeListener {

    private final SeekBar seekBar;
    private final LinearLayout titlesRow;
    private TickChangeListener tickChangeListener;

    public TickSeekView(Context context) {
        this(context, null);
    }

    public TickSeekView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TickSeekView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        seekBar = new SeekBar(context);
        seekBar.setOnSeekBarChangeListener(this);
        addView(seekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        titlesRow = new LinearLayout(context);
        titlesRow.setOrientation(HORIZONTAL);
        addView(titlesRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTicksCount(int ticksCount) {
        // 5 ticks give a max of 4, so progress runs 0..4; a count of 0 or less is clamped to max
        // 0, a single tick.
        seekBar.setMax(Math.max(ticksCount - 1, 0));
    }

    /** One title per tick, in tick order; each is shown as its text. */
    public void setTickTitles(Object[] titles) {
        // Replaces any earlier titles. Each label has width 0 and weight 1, so the labels share
        // the row equally: four titles take a quarter each.
        titlesRow.removeAllViews();
        for (Object title : titles) {
            TextView titleView = new TextView(getContext());
            titleView.setText(String.valueOf(title));
            titleView.setGravity(Gravity.CENTER);
            titlesRow.addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    public void setTickChangedListener(TickChangeListener listener) {
        tickChangeListener = listener;
    }

    public void setCurrentTick(int tick) {
        // The SeekBar keeps the value within 0..max; if the value changes, the listener hears
        // onTickChanged.
        seekBar.setProgress(tick);
    }

    public int getCurrentTick() {
        return seekBar.getProgress();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Also fires for changes made from code, because fromUser is not checked.
        if (tickChangeListener != null) {
            tickChangeListener.onTickChanged(progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (tickChangeListener != null) {
            // Reads the thumb position at release, which is the tick the user settled on.
            tickChangeListener.onTickSelected(seekBar.getProgress());
        }
    }
}
