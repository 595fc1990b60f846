/*
 * Concrete binding for a filter sheet whose root LinearLayout (slot 0) holds two includes,
 * top_image_filter_item at slot 1 and top_filter_view at slot 2. VIEW_IDS is null, so no other
 * views are looked up by id. Both child bindings, filterItem and filterSelector, are contained and
 * observed: a change in local field 0 sets dirty bit 0x1, a change in local field 1 sets 0x2, and
 * invalidateAll sets 0x4 and invalidates both. executeBindings clears every flag, then flushes
 * filterItem followed by filterSelector.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.jawwy.tv.R;

public class TopFilterBinding extends FilterSheetBinding {

	private static final ViewDataBinding.IncludedLayouts INCLUDES;

	private static final SparseIntArray VIEW_IDS;
	static {
		INCLUDES =  new ViewDataBinding.IncludedLayouts(3);
		// One setIncludes call covers both includes because both sit directly under index 0. The
		// names, indices and layouts are matched by position in the three arrays.
		INCLUDES.setIncludes(0,

				new String[] { "top_image_filter_item", "top_filter_view" }, new int[] { 1, 2},
				new int[] { R.layout.top_image_filter_item,  R.layout.top_filter_view });

		VIEW_IDS = null;
	}

	public TopFilterBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
	}

	private TopFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// A local field count of 2 gives one observed slot to each include.
		super(bindingComponent, root, 2,
				(ActionBarBinding) bindings[2],
				(ImageFrameBinding) bindings[1],
				(android.widget.LinearLayout) bindings[0]
				);
		setContainedBinding(this.filterSelector);
		setContainedBinding(this.filterItem);
		this.sheetContainer.setTag(null);

		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 4L;
		}
		filterItem.invalidateAll();
		filterSelector.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// The children are checked in turn, and either one with unexecuted changes makes the whole
		// sheet report pending work.
		if (filterItem.hasPendingBindings()) {
			return true;
		}
		if (filterSelector.hasPendingBindings()) {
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
				return onChangeFilterItem((ImageFrameBinding) object, fieldId);
			case 1 :
				// Local field 1 is cast to ActionBarBinding, the type passed to the superclass
				// from slot 2.
				return onChangeTopImageFilterItem((ActionBarBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeFilterItem(ImageFrameBinding FilterItem, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeTopImageFilterItem(ActionBarBinding TopImageFilterItem, int fieldId) {
		if (fieldId == 0) {
			synchronized(this) {
					mDirtyFlags |= 0x2L;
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
		ViewDataBinding.executeBindingsOn(filterItem);
		ViewDataBinding.executeBindingsOn(filterSelector);
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): filterItem
		flag 1 (0x2L): filterSelector
		flag 2 (0x4L): null
	flag mapping end*/
}
