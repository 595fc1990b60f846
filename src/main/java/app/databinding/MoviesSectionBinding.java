/*
 * Concrete binding for a home movies section. mapBindings fills a fifteen-slot array: slot 0 is
 * the outer FrameLayout, slot 1 is the LinearLayout that hosts the included section_header (slot
 * 2), and slots 3 to 14 are the banner, list and empty-state views found by id. The header binding
 * is contained and observed as local field 0, so a change in it sets dirty flag 0x1. invalidateAll
 * sets 0x2 and invalidates the header as well. executeBindings binds no expressions here; it only
 * clears the flags and flushes the header's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.jawwy.tv.R;

public class MoviesSectionBinding extends FragmentHomeMoviesBinding {

	private static final ViewDataBinding.IncludedLayouts INCLUDES;

	private static final SparseIntArray VIEW_IDS;
	static {
		INCLUDES =  new ViewDataBinding.IncludedLayouts(15);
		// The include is declared on index 1, the mainContainer LinearLayout, rather than on the
		// root, so the header's view sits inside that container and its binding lands at array
		// index 2.
		INCLUDES.setIncludes(1,

				new String[] { "section_header" }, new int[] { 2 }, new int[] { R.layout.section_header });

		VIEW_IDS = new SparseIntArray();
		VIEW_IDS.put(R.id.banner_holder, 3);
		VIEW_IDS.put(R.id.banner_image, 4);
		VIEW_IDS.put(R.id.banner_subtitle, 5);
		VIEW_IDS.put(R.id.banner_title, 6);
		VIEW_IDS.put(R.id.banner_loading_view, 7);
		VIEW_IDS.put(R.id.movies_list_holder, 8);
		VIEW_IDS.put(R.id.movies_recycler_view, 9);
		VIEW_IDS.put(R.id.movies_loading_view, 10);
		VIEW_IDS.put(R.id.empty_view_holder, 11);
		VIEW_IDS.put(R.id.empty_view_banner, 12);
		VIEW_IDS.put(R.id.empty_view_header, 13);
		VIEW_IDS.put(R.id.empty_view_content, 14);
	}

	// views
	private final LinearLayout mainContainer;

	public MoviesSectionBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 15, INCLUDES, VIEW_IDS));
	}

	private MoviesSectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Each argument's index follows the superclass's parameter order rather than layout order.
		// For example, index 7 (banner_loading_view) comes before 5 and 6. A wrong index here
		// would fail its cast at runtime.
		super(bindingComponent, root, 1,
				(android.widget.RelativeLayout) bindings[3],
				(android.widget.ImageView) bindings[4],
				(android.widget.ProgressBar) bindings[7],
				(androidx.appcompat.widget.AppCompatTextView) bindings[5],
				(androidx.appcompat.widget.AppCompatTextView) bindings[6],
				(net.telmeria.rockettv.view.base.ResizableImageView) bindings[12],
				(androidx.appcompat.widget.AppCompatTextView) bindings[14],
				(androidx.appcompat.widget.AppCompatTextView) bindings[13],
				(android.widget.FrameLayout) bindings[11],
				(android.widget.RelativeLayout) bindings[8],
				(android.widget.ProgressBar) bindings[10],
				(androidx.recyclerview.widget.RecyclerView) bindings[9],
				(android.widget.FrameLayout) bindings[0],
				(ConstraintTextBinding) bindings[2]
				);
		this.mainContainer = (android.widget.LinearLayout) bindings[1];
		this.mainContainer.setTag(null);
		this.emptyContainer.setTag(null);
		setContainedBinding(this.headerBinding);

		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
			mDirtyFlags = 2L;
		}
		headerBinding.invalidateAll();
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		// A clean parent still reports pending work while the header has unexecuted changes, since
		// the header's views are part of this layout.
		if (headerBinding.hasPendingBindings()) {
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
				return onChangeSectionHeader((ConstraintTextBinding) object, fieldId);
		}
		return false;
	}
	private boolean onChangeSectionHeader(ConstraintTextBinding SectionHeader, int fieldId) {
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
		ViewDataBinding.executeBindingsOn(headerBinding);
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
		flag 0 (0x1L): sectionHeader
		flag 1 (0x2L): null
	flag mapping end*/
}
