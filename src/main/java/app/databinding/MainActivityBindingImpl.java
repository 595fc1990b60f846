/*
 * Binds the main screen layout, which has no data variables. mapBindings fills seven slots, with
 * the root CoordinatorLayout at 0 and six ID'd views at 1 to 6, and the constructor passes them to
 * the superclass in its order before tagging the root and invalidating. Pending state is the
 * single dirtyFlags field, which invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import net.telmeria.rockettv.view.custom.CastingFloatingWidget;
import net.jawwy.tv.R;

public class MainActivityBindingImpl extends MainActivityBinding  {

    private static final IncludedLayouts includes = null;
    /**
     * Holds slot numbers 1 to 6; slot 0 is the root, which the constructor casts to
     * CoordinatorLayout.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.main_activity_nav_host, 1);
        viewsWithIds.put(R.id.layout_main, 2);
        viewsWithIds.put(R.id.castingButton, 3);
        viewsWithIds.put(R.id.bottom_navigation, 4);
        viewsWithIds.put(R.id.notification_panel_sw600, 5);
        viewsWithIds.put(R.id.castMiniController, 6);
    }

    public MainActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private MainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order differs from slot order: bottom_navigation at slot 4 comes first
        // and main_activity_nav_host at slot 1 comes fifth. Slots 1 and 6 are both
        // FragmentContainerView, so swapping them would still compile and run but wire the wrong
        // container.
        super(bindingComponent, root, 0
            , (BottomNavigationView) bindings[4]
            , (FragmentContainerView) bindings[6]
            , (CastingFloatingWidget) bindings[3]
            , (ConstraintLayout) bindings[2]
            , (FragmentContainerView) bindings[1]
            , (CoordinatorLayout) bindings[0]
            , (RelativeLayout) bindings[5]
            );
        // Clears the mapping tag on the root, which the superclass now exposes as
        // coordinatorLayout.
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // Moves dirtyFlags from -1 to 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (dirtyFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    /**
     * Any variable id is refused: the caller gets false and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables.
        return false;
    }
    // dirty flag
    private  long dirtyFlags = -1L;
}
