/*
 * Binds the player controls screen: a CoordinatorLayout root with one included casting-control
 * layout and 32 further views found by id, ranging from live indicators and metadata texts to the
 * seek bar, timers and playback buttons. The public constructor maps 34 slots. The private one
 * passes them to the superclass in its parameter order, registers the include as a child and
 * triggers a first rebind. Invalidation, execution and pending checks are passed on to the
 * include, and a change the include reports sets dirty bit 0x1 through onFieldChange.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class PlayerControlsBindingImpl extends PlayerControlsBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final android.util.SparseIntArray viewsWithIds;

    static {
        // Makes room for 34 slots: 0 is the root, 1 is the included layout, and 2 to 33 are the
        // views listed below.
        includes = new ViewDataBinding.IncludedLayouts(34);
        includes.setIncludes(0, new String[]{"bottom_sheet_volume_dialog"}, new int[]{1}, new int[]{net.jawwy.tv.R.layout.bottom_sheet_volume_dialog});
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(net.jawwy.tv.R.id.live_indicators, 2);
        viewsWithIds.put(net.jawwy.tv.R.id.live_indicator_text, 3);
        viewsWithIds.put(net.jawwy.tv.R.id.live_indicator_dot, 4);
        viewsWithIds.put(net.jawwy.tv.R.id.down_button, 5);
        viewsWithIds.put(butterknife.R.id.title, 6);
        viewsWithIds.put(net.jawwy.tv.R.id.genreContainer, 7);
        viewsWithIds.put(net.jawwy.tv.R.id.genre, 8);
        viewsWithIds.put(net.jawwy.tv.R.id.space_genre, 9);
        viewsWithIds.put(net.jawwy.tv.R.id.firstDot, 10);
        viewsWithIds.put(net.jawwy.tv.R.id.typeLayout, 11);
        viewsWithIds.put(net.jawwy.tv.R.id.type, 12);
        viewsWithIds.put(net.jawwy.tv.R.id.space_type, 13);
        viewsWithIds.put(net.jawwy.tv.R.id.second_dot, 14);
        viewsWithIds.put(net.jawwy.tv.R.id.parental_control_layout, 15);
        viewsWithIds.put(net.jawwy.tv.R.id.parental_control, 16);
        viewsWithIds.put(net.jawwy.tv.R.id.space_parental_control, 17);
        viewsWithIds.put(net.jawwy.tv.R.id.thirddot, 18);
        viewsWithIds.put(net.jawwy.tv.R.id.year, 19);
        viewsWithIds.put(net.jawwy.tv.R.id.banner_holder, 20);
        viewsWithIds.put(net.jawwy.tv.R.id.subtitle_selector, 21);
        viewsWithIds.put(net.jawwy.tv.R.id.volume_control, 22);
        viewsWithIds.put(net.jawwy.tv.R.id.chrome_cast_indicator, 23);
        viewsWithIds.put(net.jawwy.tv.R.id.startTimer, 24);
        viewsWithIds.put(net.jawwy.tv.R.id.seekbar, 25);
        viewsWithIds.put(net.jawwy.tv.R.id.endtimer, 26);
        viewsWithIds.put(net.jawwy.tv.R.id.live_labels_container, 27);
        viewsWithIds.put(net.jawwy.tv.R.id.live_label, 28);
        viewsWithIds.put(net.jawwy.tv.R.id.go_live_label, 29);
        viewsWithIds.put(net.jawwy.tv.R.id.rewind_ten_second, 30);
        viewsWithIds.put(net.jawwy.tv.R.id.play_pause_button, 31);
        viewsWithIds.put(net.jawwy.tv.R.id.play_pause_loading, 32);
        viewsWithIds.put(net.jawwy.tv.R.id.forward_ten_second, 33);
    }

    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    private long dirtyFlags = -1L;

    public PlayerControlsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // 34 is the slot count, that is, the highest slot (33) plus one.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 34, includes, viewsWithIds));
    }

    /**
     * Only field id 0, a whole-object change of the include, marks bit 0x1 and requests a rebind;
     * other ids return false.
     */
    private boolean onChangeItem(CastingControlBinding item, int fieldId) {
        switch (fieldId) {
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidate bit; the include is invalidated too, so its own views
            // rebind in the same pass.
            dirtyFlags = 2;
        }
        headerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, matching the count of 1 passed to the
        // superclass.
        switch (localFieldId) {
            case 0:
                return onChangeItem((CastingControlBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // This binding's own flags are cleared without being read, since nothing else is bound
        // here, and the include's pending bindings run immediately.
        androidx.databinding.ViewDataBinding.executeBindingsOn(this.headerInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind inside the include also counts as pending for this binding.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
    private PlayerControlsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the observed local field count. Slot 1 is cast to the include binding, and the
        // three null arguments fill superclass parameters that no slot supplies.
        super(bindingComponent, root, 1, (android.widget.ImageView) bindings[20]
            , (CastingControlBinding) bindings[1]
            , (net.telmeria.rockettv.view.casting.JawwyMediaRouteButton) bindings[23]
            , (android.widget.ImageView) bindings[5]
            , null, (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (android.view.View) bindings[10]
            , (android.widget.ImageView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[29]
            , null, (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.RelativeLayout) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ProgressBar) bindings[32]
            , (android.widget.ImageView) bindings[30]
            , (android.view.View) bindings[14]
            , (android.widget.SeekBar) bindings[25]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (android.widget.ImageView) bindings[21]
            , (android.view.View) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , null, (android.widget.ImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            );
        // Registers the include as a child, so its rebind requests are routed through this
        // binding.
        setContainedBinding(headerInclude);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the marker tag that mapBindings used to locate the root, so the tag is free for
        // other use.
        this.rootLayout.setTag(null);

        // Tags the root view with this binding so that DataBindingUtil can retrieve the binding
        // from the view later.
        setRootTag(root);
        // invalidate all to run bindings.
        invalidateAll();
    }
}
