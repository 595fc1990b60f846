/*
 * Holds an indicator view and two text views from a layout, plus a click listener that each
 * concrete subclass must accept through setClickListener.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import net.telmeria.rockettv.view.custom.InkPageIndicator;

public abstract class PageIndicatorBinding extends ViewDataBinding {
    /**
     * Starts null; it is protected so the implementing subclass can keep and read the listener
     * given to setClickListener.
     */
    protected View.OnClickListener mClickListener;
    public final InkPageIndicator pageIndicator;
    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;

    protected PageIndicatorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , InkPageIndicator pageIndicator
        , AppCompatTextView primaryText
        , AppCompatTextView secondaryText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pageIndicator = pageIndicator;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
    public abstract void setClickListener(View.OnClickListener clickListener);
}
