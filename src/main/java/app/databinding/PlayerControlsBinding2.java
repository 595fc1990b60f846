/*
 * Maps the player controls layout, its root plus 34 views and an included volume dialog layout,
 * onto PlayerControlsBinding and keeps the included binding in step with this one. The included
 * binding is registered as contained in this one. onFieldChange treats local field 0 as that
 * binding, setting bit 0 when a change is reported for it. invalidateAll sets bit 1 and also
 * invalidates the included binding, hasPendingBindings checks both objects, and executeBindings
 * clears this binding's flags and then runs the included binding's pending work. No view of this
 * layout has values bound, so the dirty bits only decide whether a pass is due.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import net.jawwy.tv.R;

public class PlayerControlsBinding2 extends PlayerControlsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 36 is the number of binding slots. The include is declared on the root (slot 0) and its
        // binding lands in slot 1, built from bottom_sheet_volume_dialog.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(0, new String[]{"bottom_sheet_volume_dialog"}, new int[]{1}, new int[]{R.layout.bottom_sheet_volume_dialog});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.live_indicators, 2);
        sViewsWithIds.put(R.id.live_indicator_text, 3);
        sViewsWithIds.put(R.id.live_indicator_dot, 4);
        sViewsWithIds.put(R.id.down_button, 5);
        sViewsWithIds.put(butterknife.R.id.title, 6);
        sViewsWithIds.put(R.id.genreContainer, 7);
        sViewsWithIds.put(R.id.genre, 8);
        sViewsWithIds.put(R.id.space_genre, 9);
        sViewsWithIds.put(R.id.firstDot, 10);
        sViewsWithIds.put(R.id.typeLayout, 11);
        sViewsWithIds.put(R.id.type, 12);
        sViewsWithIds.put(R.id.space_type, 13);
        sViewsWithIds.put(R.id.second_dot, 14);
        sViewsWithIds.put(R.id.parental_control_layout, 15);
        sViewsWithIds.put(R.id.parental_control, 16);
        sViewsWithIds.put(R.id.space_parental_control, 17);
        sViewsWithIds.put(R.id.thirddot, 18);
        sViewsWithIds.put(R.id.year, 19);
        sViewsWithIds.put(R.id.vod_layout, 20);
        sViewsWithIds.put(R.id.banner_holder, 21);
        sViewsWithIds.put(R.id.live_container, 22);
        sViewsWithIds.put(R.id.live_label, 23);
        sViewsWithIds.put(R.id.go_live_label, 24);
        sViewsWithIds.put(R.id.subtitle_selector, 25);
        sViewsWithIds.put(R.id.volume_control, 26);
        sViewsWithIds.put(R.id.chrome_cast_indicator, 27);
        sViewsWithIds.put(R.id.startTimer, 28);
        sViewsWithIds.put(R.id.seekbar, 29);
        sViewsWithIds.put(R.id.end, 30);
        sViewsWithIds.put(R.id.endtimer, 31);
        sViewsWithIds.put(R.id.rewind_ten_second, 32);
        sViewsWithIds.put(R.id.play_pause_button, 33);
        sViewsWithIds.put(R.id.play_pause_loading, 34);
        sViewsWithIds.put(R.id.forward_ten_second, 35);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    public PlayerControlsBinding2(
            @NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        // For the include, mapBindings puts the included layout's binding object, not its root
        // view, into slot 1, which is why that slot is cast to a binding type below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    private PlayerControlsBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 here: one observable slot, which onFieldChange uses for the
        // included binding. The arguments follow the parent constructor's order, not slot order,
        // and the single null is passed unchanged.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[21]
                , (CastingControlBinding) bindings[1]
                , (net.telmeria.rockettv.view.casting.JawwyMediaRouteButton) bindings[27]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.RelativeLayout) bindings[30]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
                , (android.view.View) bindings[10]
                , (android.widget.ImageView) bindings[35]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.ImageView) bindings[24]
                , (android.widget.RelativeLayout) bindings[22]
                , (android.widget.ImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.ImageView) bindings[23]
                , null
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
                , (android.widget.RelativeLayout) bindings[15]
                , (android.widget.ImageView) bindings[33]
                , (android.widget.ProgressBar) bindings[34]
                , (android.widget.ImageView) bindings[32]
                , (android.view.View) bindings[14]
                , (android.widget.SeekBar) bindings[29]
                , (android.view.View) bindings[9]
                , (android.view.View) bindings[17]
                , (android.view.View) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
                , (android.widget.ImageView) bindings[25]
                , (android.view.View) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (android.widget.RelativeLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.ImageView) bindings[26]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
        );
        // headerInclude is a field of the parent, so it is only available after super() has run.
        // Registering it makes this binding its container.
        setContainedBinding(this.headerInclude);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the tag mapBindings used on the root; setRootTag then tags the root with this
        // binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Through the override below, this also invalidates the included binding, so both get a
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks a full refresh; bit 0 is left for changes reported by the included
            // binding.
            mDirtyFlags = 0x2L;
        }
        // The included binding keeps its own flags, so it has to be invalidated separately to get
        // a pass of its own.
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the included binding counts as pending here too, because this
        // binding's executeBindings is what runs it.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists (localFieldCount 1); any other id returns false.
        switch (localFieldId) {
            case 0:
                return handleVolumeChange((CastingControlBinding) object, fieldId);
        }
        return false;
    }

    private boolean handleVolumeChange(CastingControlBinding HeaderInclude, int fieldId) {
        // field id 0 covers any change of the included binding
        if (fieldId == 0) {
            synchronized (this) {
                // Returning true tells the base class a rebind is needed; the bit is cleared by
                // the next executeBindings.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are cleared without being read, since no view here depends on them.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings now, as part of this pass.
        executeBindingsOn(headerInclude);
    }

    /* Bit 0: the included volume dialog binding changed; bit 1: set by invalidateAll(). */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
