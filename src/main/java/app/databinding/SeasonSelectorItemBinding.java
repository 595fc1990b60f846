/*
 * Declares the container and title of season_selector_item_layout for a subclass to fill. Static
 * factories bind an already inflated view of that layout.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import net.jawwy.tv.R;

public abstract class SeasonSelectorItemBinding extends ViewDataBinding {

    public final ConstraintLayout container;

    public final AppCompatTextView title;

    protected SeasonSelectorItemBinding(
        final Object bindingComponent, final View root, final int localFieldCount,
        final ConstraintLayout container, final AppCompatTextView title) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.title = title;
    }

    @NonNull
    @Deprecated
    public static SeasonSelectorItemBinding bindWith(
        @NonNull final View root,
        @Nullable final Object bindingComponent) {
        // ViewDataBinding.bind attaches a binding to root for
        // R.layout.season_selector_item_layout, and the result is cast, so root must come from
        // that layout.
        return (SeasonSelectorItemBinding) ViewDataBinding.bind(
            bindingComponent, root, R.layout.season_selector_item_layout);
    }

    @NonNull
    public static SeasonSelectorItemBinding bind(@NonNull final View root) {
        // Uses DataBindingUtil.getDefaultComponent as the binding component.
        return bindWith(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
