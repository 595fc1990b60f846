package net.telmeria.rockettv.view.custom;

import android.content.Context;
import android.util.AttributeSet;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;

/**
 * The player's seek bar: positions in milliseconds. The progress type says how the values are
 * meant to be read (a position within the title's duration).
 */
public class TimeSeekBar extends DiscreteSeekBar {

    public enum TimeProgressType {
        DURATION
    }

    private TimeProgressType progressType = TimeProgressType.DURATION;
    private long min;

    public TimeSeekBar(Context context) {
        super(context);
    }

    public TimeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimeSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setMin(long min) {
        this.min = min;
        super.setMin(min);
    }

    public long getMin() {
        return min;
    }

    public void setProgressType(TimeProgressType progressType) {
        this.progressType = progressType;
    }

    public TimeProgressType getProgressType() {
        return progressType;
    }
}
