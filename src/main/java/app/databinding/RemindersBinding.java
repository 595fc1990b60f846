/*
 * Abstract base that holds the reminders screen's views: the title and description texts, the
 * reminders list, an included empty-state binding and a loading progress bar. A concrete subclass
 * finds these views and passes them in through the constructor. Callers get an instance through
 * inflate, which inflates the fragment_reminders layout and casts the resulting binding to this
 * type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.jawwy.tv.R;

public abstract class RemindersBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView descriptionView;
    @NonNull
    public final RecyclerView remindersList;
    @NonNull
    public final SectionBaseBinding emptyStateBinding;
    @NonNull
    public final ProgressBar loadingProgress;

    /**
     * localFieldCount is passed straight to ViewDataBinding and sets how many observed fields the
     * subclass may use.
     */
    protected RemindersBinding(Object bindingComponent, View view, int localFieldCount,
            AppCompatTextView titleView, AppCompatTextView descriptionView,
            RecyclerView remindersList, SectionBaseBinding emptyStateBinding,
            ProgressBar loadingProgress) {
        super(bindingComponent, view, localFieldCount);
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.remindersList = remindersList;
        this.emptyStateBinding = emptyStateBinding;
        this.loadingProgress = loadingProgress;
    }

    /**
     * Falls back to the default DataBindingComponent that DataBindingUtil holds, which may be
     * null.
     */
    @NonNull
    public static RemindersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RemindersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot is passed through unchanged; with a null root, the inflated view is not
        // attached to any parent.
        return (RemindersBinding)inflateInternal(inflater, R.layout.fragment_reminders, root, attachToRoot,
            bindingComponent);
    }
}
