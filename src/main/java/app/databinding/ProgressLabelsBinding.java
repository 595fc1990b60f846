/*
 * Holds two progress bars and two labels for a layout with no bound variables.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressLabelsBinding extends ViewDataBinding {
    public final ProgressBar primaryProgress;

    public final AppCompatTextView firstLabel;

    public final ProgressBar secondaryProgress;

    public final AppCompatTextView secondLabel;

    /**
     * The parameters run primary, secondary, first label, second label, which differs from the
     * field order, so callers must pass the second ProgressBar before the first label.
     */
    protected ProgressLabelsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ProgressBar primaryProgress, ProgressBar secondaryProgress, AppCompatTextView firstLabel,
            AppCompatTextView secondLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryProgress = primaryProgress;
        this.firstLabel = firstLabel;
        this.secondaryProgress = secondaryProgress;
        this.secondLabel = secondLabel;
    }
}
