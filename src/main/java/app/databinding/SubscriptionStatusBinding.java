/*
 * Concrete binding for the subscription status layout. mapBindings fills a seven-slot array with
 * the root ConstraintLayout at slot 0 and, by id, an image, two text views and three buttons at
 * slots 1 to 6. There are no includes and no observed fields, so dirty flag 0x1 only marks a
 * pending invalidation, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.jawwy.tv.R;

public class SubscriptionStatusBinding extends PurchaseOptionsBinding {

	private static final ViewDataBinding.IncludedLayouts INCLUDES;

	private static final SparseIntArray VIEW_IDS;
	static {
		INCLUDES = null;

		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(R.id.subscription_status_image, 1);
		VIEW_IDS.put(R.id.text_subscription_status, 2);
		VIEW_IDS.put(R.id.text_subscription_description, 3);
		VIEW_IDS.put(R.id.btn_watch_now, 4);
		VIEW_IDS.put(R.id.btn_done, 5);
		VIEW_IDS.put(R.id.btn_ok, 6);
	}

	// views
	private final androidx.constraintlayout.widget.ConstraintLayout root;

	public SubscriptionStatusBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
	}

	private SubscriptionStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Indices follow the superclass's parameter order: the buttons at 5, 6 and 4 come first,
		// then the image at 1 and the texts at 3 and 2.
		super(bindingComponent, root, 0,
				(androidx.appcompat.widget.AppCompatButton) bindings[5],
				(androidx.appcompat.widget.AppCompatButton) bindings[6],
				(androidx.appcompat.widget.AppCompatButton) bindings[4],
				(androidx.appcompat.widget.AppCompatImageView) bindings[1],
				(net.telmeria.rockettv.utils.typography.JawwyTextView) bindings[3],
				(net.telmeria.rockettv.utils.typography.JawwyTextView) bindings[2]
				);
		this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		// Clears the root's plain tag, which mapBindings used to locate it, before setRootTag
		// attaches this binding.
		this.root.setTag(null);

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
		// Returns true while any flag is set. For example, right after construction invalidateAll
		// has left the flags at 1, and they stay there until executeBindings zeroes them.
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
