/*
 * Concrete binding for a downloads settings layout that includes a toolbar layout. The public
 * constructor has mapBindings walk the view tree into a 12-slot array. The private constructor
 * then casts each slot into the parent's fields, links the included toolbar binding, tags the root
 * and calls invalidateAll. A long of dirty flags, guarded by synchronized(this), records what
 * needs rebinding: bit 1 is set on invalidation and bit 0 when the toolbar binding reports a
 * change. executeBindings clears both bits and runs the toolbar's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.jawwy.tv.R;

public class DownloadSettingsBinding extends SettingsDownloadsBinding {

	 private static final androidx.databinding.ViewDataBinding.IncludedLayouts
			 sIncludes;
	 private static final SparseIntArray sViewsWithIds;
	 static {
		 // Slot 0, the root, contains one include, the more_screen_toolbar layout, and its binding
		 // is placed in slot 1.
		 sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
		 sIncludes.setIncludes(0, new String[] {"more_screen_toolbar"}, new int[] {1}, new int[] {R.layout.more_screen_toolbar});
		 // Ids take slots 2 to 11. With the root at 0 and the include at 1, that gives the 12
		 // slots passed to mapBindings.
		 sViewsWithIds = new SparseIntArray();
		 sViewsWithIds.put(R.id.downloads_label, 2);
		 sViewsWithIds.put(R.id.downloads_separation, 3);
		 sViewsWithIds.put(R.id.deleting_loading_view, 4);
		 sViewsWithIds.put(R.id.ll_wifi, 5);
		 sViewsWithIds.put(R.id.wifi_only_switch, 6);
		 sViewsWithIds.put(R.id.rv_downloads_memory_size, 7);
		 sViewsWithIds.put(R.id.btn_delete_all_downloads, 8);
		 sViewsWithIds.put(R.id.btn_delete_all_downloads_tablet, 9);
		 sViewsWithIds.put(R.id.startMargin, 10);
		 sViewsWithIds.put(R.id.endMargin, 11);
	 }
	 // views
	 private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

	 public DownloadSettingsBinding(DataBindingComponent bindingComponent, View root) {
		 this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
	 }
	 private DownloadSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		 // A local field count of 1 reserves one observed field, id 0, which onFieldChange maps to
		 // the toolbar binding. Each cast must match that view's class in the layout, or
		 // construction throws ClassCastException.
		 super(bindingComponent, root, 1
			 , (androidx.appcompat.widget.AppCompatButton) bindings[8]
			 , (androidx.appcompat.widget.AppCompatButton) bindings[9]
			 , (android.widget.ProgressBar) bindings[4]
			 , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
			 , (android.view.View) bindings[3]
			 , (androidx.constraintlayout.widget.Guideline) bindings[11]
			 , (android.widget.LinearLayout) bindings[5]
			 , (android.widget.RelativeLayout) bindings[7]
			 , (androidx.constraintlayout.widget.Guideline) bindings[10]
			 , (ToolbarFragmentBinding) bindings[1]
			 , (android.widget.Switch) bindings[6]
			);
		 this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		 this.mboundView0.setTag(null);
		 // Links the toolbar binding to this one so its rebinds are driven from here. It must run
		 // before invalidateAll, which calls into toolbarBinding.
		 setContainedBinding(this.toolbarBinding);
		 setRootTag(root);
		 invalidateAll();
	 }

	 @Override
	 public void invalidateAll() {
		 synchronized(this) {
				 // Sets only bit 1. The toolbar is invalidated on the next line instead of through
				 // bit 0.
				 mDirtyFlags = 0x2L;
		 }
		 toolbarBinding.invalidateAll();
		 requestRebind();
	 }

	 @Override
	 public boolean hasPendingBindings() {
		 synchronized(this) {
			 if (mDirtyFlags != 0) {
				 return true;
			 }
		 }
		 // Pending work in the included toolbar counts as pending here, even when this binding's
		 // own flags are clear.
		 if (toolbarBinding.hasPendingBindings()) {
			 return true;
		 }
		 return false;
	 }

	 @Override
	 protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		 switch (localFieldId) {
			 case 0 :
				 // Slot 0 is the only observed field, so any other localFieldId falls through and
				 // returns false.
				 return onChangeToolbarBinding((ToolbarFragmentBinding) object, fieldId);
		 }
		 return false;
	 }
	 private boolean onChangeToolbarBinding(ToolbarFragmentBinding ToolbarBinding, int fieldId) {
		 // Only fieldId 0 marks the toolbar dirty. Other field ids return false, so no rebind is
		 // requested for them.
		 if (fieldId == 0) {
			 synchronized(this) {
								 // Example: after construction the flags are 0x2. A toolbar change
								 // ORs in 0x1, giving 0x3, until executeBindings resets them to 0.
								 mDirtyFlags |= 0x1L;
			 }
			 return true;
		 }
		 return false;
	 }

	 @Override
	 protected void executeBindings() {
		 synchronized(this) {
			 // Flags are cleared before the toolbar runs. A change raised during that pass
			 // therefore sets a fresh bit and is not lost.
			 mDirtyFlags = 0;
		 }
		 executeBindingsOn(toolbarBinding);
	 }
	 // dirty flag
	 private  long mDirtyFlags = 0xffffffffffffffffL;
	 /* flag mapping
			flag 0 (0x1L): toolbar
			flag 1 (0x2L): null
	 flag mapping end*/
}
