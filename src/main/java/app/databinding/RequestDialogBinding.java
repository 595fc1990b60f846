/*
 * Concrete binding for a request dialog layout with a close icon and four content panels: a main
 * view with title, message and two buttons, an in-progress view with a progress bar, a success
 * view and an error view. mapBindings fills 17 slots from the view tree, and the private
 * constructor casts them into the parent's fields. With no observed fields and no variables, the
 * single dirty bit only drives one empty binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.jawwy.tv.R;

public class RequestDialogBinding extends MovieInfoBaseBinding {

	 private static final androidx.databinding.ViewDataBinding.IncludedLayouts
			 sIncludes;
	 private static final SparseIntArray sViewsWithIds;
	 static {
		 // The layout has no includes, so slots come from view ids alone.
		 sIncludes = null;
		 // Ids take slots 1 to 16. With the root at slot 0, that gives the 17 passed to
		 // mapBindings.
		 sViewsWithIds = new SparseIntArray();
		 sViewsWithIds.put(R.id.iv_close, 1);
		 sViewsWithIds.put(R.id.main_view, 2);
		 sViewsWithIds.put(R.id.main_view_title, 3);
		 sViewsWithIds.put(R.id.main_view_message, 4);
		 sViewsWithIds.put(R.id.ll_buttons, 5);
		 sViewsWithIds.put(R.id.btn_via_email, 6);
		 sViewsWithIds.put(R.id.btn_cancel, 7);
		 sViewsWithIds.put(R.id.in_progress_view, 8);
		 sViewsWithIds.put(R.id.in_progress_view_progressbar, 9);
		 sViewsWithIds.put(R.id.inprogress_request_title, 10);
		 sViewsWithIds.put(R.id.inprogress_request_message, 11);
		 sViewsWithIds.put(R.id.success_view, 12);
		 sViewsWithIds.put(R.id.success_request_title, 13);
		 sViewsWithIds.put(R.id.success_request_message, 14);
		 sViewsWithIds.put(R.id.error_view, 15);
		 sViewsWithIds.put(R.id.error_view_message, 16);
	 }

	 public RequestDialogBinding(DataBindingComponent bindingComponent, View root) {
		 this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
	 }
	 private RequestDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		 // The parent's parameter order is not slot order: btn_cancel from slot 7 comes first and
		 // the root RelativeLayout from slot 0 comes last.
		 super(bindingComponent, root, 0
			 , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
			 , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
			 , (android.widget.LinearLayout) bindings[15]
			 , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
			 , (android.widget.LinearLayout) bindings[8]
			 , (android.widget.ProgressBar) bindings[9]
			 , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
			 , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
			 , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
			 , (android.widget.LinearLayout) bindings[5]
			 , (android.widget.LinearLayout) bindings[2]
			 , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
			 , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
			 , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
			 , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
			 , (android.widget.LinearLayout) bindings[12]
			 , (android.widget.RelativeLayout) bindings[0]
			);
		 // rootLayout is filled by the parent constructor. Its tag is cleared before setRootTag
		 // stores this binding on the root view.
		 this.rootLayout.setTag(null);
		 setRootTag(root);
		 // Sets the only flag and schedules the first binding pass.
		 invalidateAll();
	 }

	 @Override
	 public void invalidateAll() {
		 synchronized(this) {
				 // Bit 0 is the only flag this binding uses.
				 mDirtyFlags = 0x1L;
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
	 protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		 // The count of 0 passed to the parent means there are no observed fields, so there are no
		 // changes to handle.
		 return false;
	 }

	 @Override
	 protected void executeBindings() {
		 synchronized(this) {
			 // Nothing is bound by expression, so the pass only clears the flag.
			 mDirtyFlags = 0;
		 }
	 }
	 // dirty flag
	 private  long mDirtyFlags = 0xffffffffffffffffL;
	 /* flag mapping
			flag 0 (0x1L): null
	 flag mapping end*/
}
