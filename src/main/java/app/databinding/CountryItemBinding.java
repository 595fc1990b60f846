/*
 * Concrete binding for the country cell. mapBindings fills an eight-slot array using view ids
 * alone; INCLUDES is null, so there are no child bindings. Slot 0 is the MaterialCardView root,
 * and slots 1 to 7 hold the four margin guidelines, the flag image and two text views. The layout
 * has no observed fields or expressions, so dirty flag 0x1 only records a pending invalidation,
 * and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.jawwy.tv.R;

public class CountryItemBinding extends SelectCountryCellBinding {

	private static final ViewDataBinding.IncludedLayouts INCLUDES;

	private static final SparseIntArray VIEW_IDS;
	static {
		INCLUDES = null;

		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(R.id.end_margin, 1);
		VIEW_IDS.put(R.id.start_margin, 2);
		VIEW_IDS.put(R.id.top_margin, 3);
		VIEW_IDS.put(R.id.bottom_margin, 4);
		VIEW_IDS.put(R.id.iv_flag, 5);
		VIEW_IDS.put(R.id.tv_country_name, 6);
		VIEW_IDS.put(R.id.tv_country_code, 7);
	}

	public CountryItemBinding(DataBindingComponent bindingComponent, View root) {
		// Passing 8 sizes the array one past the largest VIEW_IDS index, which is 7.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
	}

	private CountryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// A local field count of 0 means nothing is observed, which is why onFieldChange never has
		// anything to dispatch.
		super(bindingComponent, root, 0,
				(androidx.constraintlayout.widget.Guideline) bindings[4],
				(com.google.android.material.card.MaterialCardView) bindings[0],
				(androidx.constraintlayout.widget.Guideline) bindings[1],
				(android.widget.ImageView) bindings[5],
				(androidx.constraintlayout.widget.Guideline) bindings[2],
				(androidx.constraintlayout.widget.Guideline) bindings[3],
				(net.telmeria.rockettv.utils.typography.JawwyTextView) bindings[6],
				(net.telmeria.rockettv.utils.typography.JawwyTextView) bindings[7]
				);
		// Clears the card's plain tag, which mapBindings read to locate it, before setRootTag
		// attaches this binding to the root.
		this.countryCard.setTag(null);

		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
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
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): null
	flag mapping end*/
}
