/*
 * Binds a layout rooted in a LinearLayout with an included header, and exposes its views through
 * the SelectCountryFragmentBinding fields. The constructor maps 13 slots, passes them to the
 * superclass, links the header binding and marks everything dirty. The header binding is observed
 * as field 0: a change to it sets bit 1, and a full invalidate sets bit 2. executeBindings clears
 * the bits and runs the header's bindings; this binding sets no view values itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.telmeria.rockettv.utils.typography.JawwyTextView;
import net.jawwy.tv.R;

public class SelectCountryBinding extends SelectCountryFragmentBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    /**
     * It stays at -1 until the constructor's invalidateAll sets it to 2.
     */
    private long dirtyFlags = -1;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(13);
        // The include sits under the root in slot 0, and its binding is stored in slot 1.
        includedLayouts.setIncludes(0,
                new String[]{"header_select_country"},
                new int[]{1},
                new int[]{R.layout.header_select_country});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.rootView, 2);
        viewIdMap.put(R.id.guide_line_start, 3);
        viewIdMap.put(R.id.guide_line_ends, 4);
        viewIdMap.put(R.id.guide_line_top, 5);
        viewIdMap.put(R.id.guide_line_bottom, 6);
        viewIdMap.put(R.id.tvseries_toolbar, 7);
        // The ID for title is read from a library's R class, not from the app's own.
        viewIdMap.put(butterknife.R.id.title, 8);
        viewIdMap.put(R.id.closeButton, 9);
        viewIdMap.put(R.id.line_divider, 10);
        viewIdMap.put(R.id.country_data_list_container, 11);
        viewIdMap.put(R.id.country_data_list, 12);
    }

    public SelectCountryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are thirteen slots: the root in 0, the header binding in 1 and the mapped views in
        // 2 to 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, includedLayouts, viewIdMap));
    }

    private SelectCountryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The 1 is the single observed field, the header binding. Slot 0, the root, is passed as a
        // LinearLayout, and slot 2, mapped from rootView, is passed as a ConstraintLayout.
        super(bindingComponent, root, 1
                , (AppCompatImageView) bindings[9]
                , (RecyclerView) bindings[12]
                , (FrameLayout) bindings[11]
                , (Guideline) bindings[6]
                , (Guideline) bindings[4]
                , (Guideline) bindings[3]
                , (Guideline) bindings[5]
                , (ImageOverlayBinding) bindings[1]
                , (View) bindings[10]
                , (LinearLayout) bindings[0]
                , (ConstraintLayout) bindings[2]
                , (JawwyTextView) bindings[8]
                , (LinearLayout) bindings[7]
        );
        // Linking the header binding here routes its rebind requests through this binding.
        setContainedBinding(this.headerInclude);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 marks a full invalidate. The header is reset as well, so both bindings are
                // bound in the next pass.
                dirtyFlags = 2;
        }
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Even with no local bits set, pending work in the header binding counts.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHeaderState((ImageOverlayBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderState(ImageOverlayBinding HeaderState, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the library's id for all properties. That change sets bit 1, and any
            // other field id is ignored.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All bits are dropped, because no view in this binding depends on them.
            this.dirtyFlags = 0;
        }
        // Runs the header's pending bindings before this pass ends.
        executeBindingsOn(headerInclude);
    }
}
