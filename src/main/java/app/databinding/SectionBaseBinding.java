/*
 * Abstract binding exposing a single nested binding, sectionItem, a DevicesToolbarBinding that
 * subclasses supply once through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SectionBaseBinding extends ViewDataBinding {

    @NonNull
    public final DevicesToolbarBinding sectionItem;

    protected SectionBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 DevicesToolbarBinding sectionItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sectionItem = sectionItem;
    }

}
