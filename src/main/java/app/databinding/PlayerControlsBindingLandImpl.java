/*
 * Concrete landscape binding for the player controls. mapBindings fills a 34-slot array: slot 0 is
 * the root CoordinatorLayout, slot 1 the binding created for the included
 * bottom_sheet_volume_dialog layout, and slots 2 to 33 the views listed in VIEW_IDS. The private
 * constructor passes these to the superclass in that class's parameter order, with null in three
 * positions. The include, reached as headerInclude, is contained and watched as local field 0. A
 * change in it sets dirty flag 0x1, while invalidateAll sets 0x2 and cascades to it.
 * executeBindings only clears the flags and flushes the include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.jawwy.tv.R;

public class PlayerControlsBindingLandImpl extends PlayerControlsBinding {

	private static final ViewDataBinding.IncludedLayouts INCLUDES;

	private static final SparseIntArray VIEW_IDS;
	static {
		// 34 must exceed every index used by INCLUDES and VIEW_IDS; the largest is 33,
		// forward_ten_second.
		INCLUDES = new ViewDataBinding.IncludedLayouts(34);
		INCLUDES.setIncludes(0,

				new String[] { "bottom_sheet_volume_dialog" }, new int[] { 1 }, new int[] { R.layout.bottom_sheet_volume_dialog });

		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(R.id.live_indicators, 2);
		VIEW_IDS.put(R.id.live_indicator_text, 3);
		VIEW_IDS.put(R.id.live_indicator_dot, 4);
		VIEW_IDS.put(R.id.down_button, 5);
		// This entry is keyed on butterknife.R.id.title instead of the app's own id table, so
		// index 6 is filled only if the title view in the layout carries that same id value.
		VIEW_IDS.put(butterknife.R.id.title, 6);
		VIEW_IDS.put(R.id.genreContainer, 7);
		VIEW_IDS.put(R.id.genre, 8);
		VIEW_IDS.put(R.id.space_genre, 9);
		VIEW_IDS.put(R.id.firstDot, 10);
		VIEW_IDS.put(R.id.typeLayout, 11);
		VIEW_IDS.put(R.id.type, 12);
		VIEW_IDS.put(R.id.space_type, 13);
		VIEW_IDS.put(R.id.second_dot, 14);
		VIEW_IDS.put(R.id.parental_control_layout, 15);
		VIEW_IDS.put(R.id.parental_control, 16);
		VIEW_IDS.put(R.id.space_parental_control, 17);
		VIEW_IDS.put(R.id.thirddot, 18);
		VIEW_IDS.put(R.id.year, 19);
		VIEW_IDS.put(R.id.banner_holder, 20);
		VIEW_IDS.put(R.id.subtitle_selector, 21);
		VIEW_IDS.put(R.id.volume_control, 22);
		VIEW_IDS.put(R.id.chrome_cast_indicator, 23);
		VIEW_IDS.put(R.id.startTimer, 24);
		VIEW_IDS.put(R.id.seekbar, 25);
		VIEW_IDS.put(R.id.live_labels_container, 26);
		VIEW_IDS.put(R.id.endtimer, 27);
		VIEW_IDS.put(R.id.live_label, 28);
		VIEW_IDS.put(R.id.go_live_label, 29);
		VIEW_IDS.put(R.id.rewind_ten_second, 30);
		VIEW_IDS.put(R.id.play_pause_button, 31);
		VIEW_IDS.put(R.id.play_pause_loading, 32);
		VIEW_IDS.put(R.id.forward_ten_second, 33);
	}

	// views
	private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

	public PlayerControlsBindingLandImpl(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 34, INCLUDES, VIEW_IDS));
	}

	private PlayerControlsBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// A local field count of 1 reserves the single observed slot that the include uses as
		// local field id 0.
		super(bindingComponent, root, 1,
				(android.widget.ImageView) bindings[20],
				(CastingControlBinding) bindings[1],
				(net.telmeria.rockettv.view.casting.JawwyMediaRouteButton) bindings[23],
				(android.widget.ImageView) bindings[5],
				null,
				(androidx.appcompat.widget.AppCompatTextView) bindings[27],
				(android.view.View) bindings[10],
				(android.widget.ImageView) bindings[33],
				(androidx.appcompat.widget.AppCompatTextView) bindings[8],
				(android.widget.RelativeLayout) bindings[7],
				(android.widget.ImageView) bindings[29],
				null,
				(android.widget.ImageView) bindings[4],
				(androidx.appcompat.widget.AppCompatTextView) bindings[3],
				(android.widget.RelativeLayout) bindings[2],
				(android.widget.ImageView) bindings[28],
				(android.widget.RelativeLayout) bindings[26],
				(androidx.appcompat.widget.AppCompatTextView) bindings[16],
				(android.widget.RelativeLayout) bindings[15],
				(android.widget.ImageView) bindings[31],
				(android.widget.ProgressBar) bindings[32],
				(android.widget.ImageView) bindings[30],
				(android.view.View) bindings[14],
				(android.widget.SeekBar) bindings[25],
				(android.view.View) bindings[9],
				(android.view.View) bindings[17],
				(android.view.View) bindings[13],
				(androidx.appcompat.widget.AppCompatTextView) bindings[24],
				(android.widget.ImageView) bindings[21],
				(android.view.View) bindings[18],
				(androidx.appcompat.widget.AppCompatTextView) bindings[6],
				(androidx.appcompat.widget.AppCompatTextView) bindings[12],
				(android.widget.RelativeLayout) bindings[11],
				null,
				(android.widget.ImageView) bindings[22],
				(androidx.appcompat.widget.AppCompatTextView) bindings[19]
				);
		// Making this binding the include's container means the include's own rebind requests are
		// handled through this parent's rebind.
		setContainedBinding(this.headerInclude);
		this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
		this.coordinatorLayout.setTag(null);

		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// 2L is flag 1 alone. executeBindings never tests individual bits, so any non-zero
			// value simply means work is pending.
			mDirtyFlags = 2L;
		}
		headerInclude.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		if (headerInclude.hasPendingBindings()) {
			return true;
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, Object variable)  {
		boolean variableSet = true;
		return variableSet;
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeVolumeDialog((CastingControlBinding) object, fieldId);
		}
		return false;
	}
	/**
	 * Only fieldId 0 sets flag 0x1 and returns true, which tells the caller a rebind is needed;
	 * any other field id is ignored and returns false.
	 */
	private boolean onChangeVolumeDialog(CastingControlBinding VolumeDialog, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
		// The include is flushed after the flags are cleared, so a change it reports during its
		// own binding sets a fresh flag instead of being wiped by the reset.
		ViewDataBinding.executeBindingsOn(headerInclude);
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): headerInclude
		flag 1 (0x2L): null
	flag mapping end*/
}
