/*
 * Exposes the four Guidelines (start, end, top and bottom) of a layout as final fields. A concrete
 * subclass must find them and pass them to the protected constructor.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class ContentGuidelinesBinding extends ViewDataBinding {

    public final Guideline guidelineStart;
    public final Guideline guidelineEnd;
    public final Guideline guidelineTop;
    public final Guideline guidelineBottom;

    protected ContentGuidelinesBinding(Object _bindingComponent, View _root,
                                       int _localFieldCount, Guideline guidelineStart, Guideline guidelineEnd, Guideline guidelineTop,
                                       Guideline guidelineBottom) {
        // Fields are assigned once here and never reassigned, so they stay valid for the binding's
        // lifetime.
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.guidelineTop = guidelineTop;
        this.guidelineBottom = guidelineBottom;
    }
}
