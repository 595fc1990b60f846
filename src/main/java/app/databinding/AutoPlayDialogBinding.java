/*
 * Holds typed references to the views of the auto_play_dialog_fragment layout, including a nested
 * header binding, and creates them through the data binding library. The constructor only stores
 * the list, close icon, button row, header binding and two text views it is given; it sets no
 * values on them. Callers get an instance through inflate. The three-argument form passes the
 * library's default component to the four-argument form, which inflates the layout and casts the
 * binding the library creates for it to this type.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.jawwy.tv.R;

public abstract class AutoPlayDialogBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView itemsList;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final LinearLayout buttonsLayout;
    @NonNull
    public final RecommendationHeaderLayoutBinding headerInclude;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final TextView descriptionText;

    /**
     * @param bindingComponent The bindings to these views will be looked up and may be used while
     *                         updating the views.
     */
    protected AutoPlayDialogBinding(@NonNull final Object bindingComponent, @NonNull final View root,
                                    final int localFieldCount,
                                    @NonNull final RecyclerView itemsList,
                                    @NonNull final ImageView closeIcon, @NonNull final LinearLayout buttonsLayout,
                                    @NonNull final RecommendationHeaderLayoutBinding headerInclude,
                                    @NonNull final AppCompatTextView titleText,
                                    @NonNull final TextView descriptionText) {
        // The base class receives the component, root and observable-field count before any view
        // reference is assigned.
        super(bindingComponent, root, localFieldCount);
        this.itemsList = itemsList;
        this.closeIcon = closeIcon;
        this.buttonsLayout = buttonsLayout;
        this.headerInclude = headerInclude;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    @NonNull
    public static AutoPlayDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AutoPlayDialogBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast succeeds only if the binding the library creates for auto_play_dialog_fragment
        // is a subclass of this type. Otherwise inflation ends in a ClassCastException.
        return (AutoPlayDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.auto_play_dialog_fragment, root, attachToRoot, bindingComponent);
    }
}
