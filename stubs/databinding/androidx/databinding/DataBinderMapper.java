// Stand-in for androidx.databinding:databinding-runtime's DataBinderMapper: turns an inflated layout
// (its root view or views and its layout id) into the binding class generated for it.
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /** The layout id for a root tag such as "layout/name_0", or 0 where this mapper does not know it. */
    public int getLayoutId(String tag) {
        return 0;
    }

    /** The name of a variable id, or null where this mapper does not know it. */
    public String convertBrIdToString(int id) {
        return null;
    }

    /** Other mappers (of libraries) to ask for layouts this one does not know. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
