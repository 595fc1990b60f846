/*
 * Binds the auto-play list layout. mapBindings walks the inflated view tree once and fills a
 * three-slot array: the root ConstraintLayout in slot 0, the binding for the included
 * recommendation header in slot 1, and the RecyclerView in slot 2. The private constructor hands
 * these to the superclass. The header is both contained and observed as local field 0, so a change
 * in it sets dirty flag 0x1, while invalidateAll sets 0x2 and also invalidates the header.
 * executeBindings binds nothing of its own; it clears the flags and runs the header's pending
 * bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.jawwy.tv.R;

public class AutoPlayListBinding extends AutoPlayDialogBinding {

	private static final ViewDataBinding.IncludedLayouts INCLUDES;

	private static final SparseIntArray VIEW_IDS;
	static {
		INCLUDES =  new ViewDataBinding.IncludedLayouts(3);
		INCLUDES.setIncludes(0,

				new String[] { "recommendation_header_layout" }, new int[] { 1 }, new int[] { R.layout.recommendation_header_layout });

		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(R.id.auto_play_list, 2);
	}

	// views
	private final androidx.constraintlayout.widget.ConstraintLayout root;

	public AutoPlayListBinding(DataBindingComponent bindingComponent, View root) {
		// The count 3 sets the array size, so every index used in INCLUDES and VIEW_IDS (0 to 2
		// here) must be below it.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
	}

	private AutoPlayListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 1,
				(androidx.recyclerview.widget.RecyclerView) bindings[2],
				null,
				null,
				(RecommendationHeaderLayoutBinding) bindings[1],
				null,
				null
				);
		this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		this.root.setTag(null);
		setContainedBinding(this.headerInclude);

		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			// Writing 2L replaces the all-ones start value. Java applies that field initializer
			// after super() returns but before this constructor reaches invalidateAll, so the
			// constructor always leaves the flags at 2.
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
		// When this binding's own flags are clear, it still reports pending work if the header has
		// unexecuted changes, because the header's views belong to this layout.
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
				return onChangeRecommendationHeader((RecommendationHeaderLayoutBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeRecommendationHeader(RecommendationHeaderLayoutBinding RecommendationHeader, int fieldId) {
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
		ViewDataBinding.executeBindingsOn(headerInclude);
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): recommendationHeader
		flag 1 (0x2L): null
	flag mapping end*/
}
