/*
 * Concrete sw600dp binding for a media details header layout that has no includes and no bindable
 * variables. The public constructor has mapBindings fill a 68-slot array from the view tree using
 * the id-to-slot table. The private constructor casts those slots into the parent's fields in the
 * parent's parameter order. The dirty flag has one bit: invalidateAll sets it, and executeBindings
 * clears it and does nothing else, because no expression is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.jawwy.tv.R;

public class MediaDetailsHeaderBindingSw600dpImpl extends MediaDetailsHeaderBinding {

	 private static final androidx.databinding.ViewDataBinding.IncludedLayouts
			 sIncludes;
	 private static final SparseIntArray sViewsWithIds;
	 static {
		 // There are no include tags, so mapBindings gets null and fills slots from ids alone.
		 sIncludes = null;
		 // Slot 0 is the root and the 67 ids take slots 1 to 67, which gives 68 slots in
		 // mapBindings.
		 sViewsWithIds = new SparseIntArray();
		 // Each put maps a layout id to the slot the private constructor reads. Changing a slot
		 // here without changing the matching cast below hands the wrong view to a field.
		 sViewsWithIds.put(R.id.lock_icon, 1);
		 sViewsWithIds.put(R.id.loading_for_image, 2);
		 sViewsWithIds.put(R.id.loading_for_start_button, 3);
		 sViewsWithIds.put(R.id.loading_for_watch_list_button, 4);
		 sViewsWithIds.put(R.id.loading_for_share_button, 5);
		 sViewsWithIds.put(R.id.leftMargin, 6);
		 sViewsWithIds.put(R.id.rightMargin, 7);
		 sViewsWithIds.put(R.id.topScreenMargin, 8);
		 sViewsWithIds.put(R.id.bottomScreenMargin, 9);
		 sViewsWithIds.put(R.id.banner_loading_view, 10);
		 // banner_layout is listed here in layout order but takes slot 67. The constructor reads
		 // it back from bindings[67] as a FrameLayout.
		 sViewsWithIds.put(R.id.banner_layout, 67);
		 sViewsWithIds.put(R.id.banner_guide_line_start, 11);
		 sViewsWithIds.put(R.id.banner_guide_line_end, 12);
		 sViewsWithIds.put(R.id.banner, 13);
		 sViewsWithIds.put(R.id.lockIconGuideLine, 14);
		 sViewsWithIds.put(R.id.banner_fade_gradient, 15);
		 sViewsWithIds.put(R.id.trailerViewGroup, 16);
		 sViewsWithIds.put(R.id.playTrailerButton, 17);
		 sViewsWithIds.put(R.id.playTrailerText, 18);
		 sViewsWithIds.put(R.id.auto_play_trailer_container, 19);
		 sViewsWithIds.put(R.id.auto_play_trailer_or_banner_barrier, 20);
		 sViewsWithIds.put(R.id.movieName, 21);
		 sViewsWithIds.put(R.id.tvod_progress, 22);
		 sViewsWithIds.put(R.id.category, 23);
		 sViewsWithIds.put(R.id.duration, 24);
		 sViewsWithIds.put(R.id.parentalControl, 25);
		 sViewsWithIds.put(R.id.year, 26);
		 sViewsWithIds.put(R.id.dotFor4k, 27);
		 sViewsWithIds.put(R.id.ivIcon4k, 28);
		 sViewsWithIds.put(R.id.buttonsMarginGuideLine, 29);
		 sViewsWithIds.put(R.id.buttons_loading, 30);
		 sViewsWithIds.put(R.id.actual_buttons, 31);
		 sViewsWithIds.put(R.id.playNowText, 32);
		 sViewsWithIds.put(R.id.movie_details_watch_loading, 33);
		 sViewsWithIds.put(R.id.movie_details_watch_progress, 34);
		 sViewsWithIds.put(R.id.playNowIcon, 35);
		 sViewsWithIds.put(R.id.watchlist_button, 36);
		 sViewsWithIds.put(R.id.share_button_container, 37);
		 sViewsWithIds.put(R.id.share_button, 38);
		 sViewsWithIds.put(R.id.right_margin_btns, 39);
		 sViewsWithIds.put(R.id.movie_details_download_button, 40);
		 sViewsWithIds.put(R.id.download_button_group, 41);
		 sViewsWithIds.put(R.id.watch_list_text, 42);
		 sViewsWithIds.put(R.id.share_text, 43);
		 sViewsWithIds.put(R.id.download_text, 44);
		 sViewsWithIds.put(R.id.movie_details_timing, 45);
		 sViewsWithIds.put(R.id.movie_details_timing_icon, 46);
		 sViewsWithIds.put(R.id.movie_details_timing_text, 47);
		 sViewsWithIds.put(R.id.movie_details_timing_loading, 48);
		 sViewsWithIds.put(R.id.movieTimingContainer, 49);
		 sViewsWithIds.put(R.id.upSellLayoutContainer, 50);
		 sViewsWithIds.put(R.id.upsellIcon, 51);
		 sViewsWithIds.put(R.id.upSellMessage4k, 52);
		 sViewsWithIds.put(R.id.movie_details_desc, 53);
		 sViewsWithIds.put(R.id.loading_view, 54);
		 sViewsWithIds.put(R.id.languageInfoGroup, 55);
		 sViewsWithIds.put(R.id.language_heading, 56);
		 sViewsWithIds.put(R.id.language_value, 57);
		 sViewsWithIds.put(R.id.language_line, 58);
		 sViewsWithIds.put(R.id.subtitleInfoGroup, 59);
		 sViewsWithIds.put(R.id.subtitle_heading, 60);
		 sViewsWithIds.put(R.id.subtitle_value, 61);
		 sViewsWithIds.put(R.id.subtitle_line, 62);
		 sViewsWithIds.put(R.id.countryInfoGroup, 63);
		 sViewsWithIds.put(R.id.country_heading, 64);
		 sViewsWithIds.put(R.id.country_value, 65);
		 sViewsWithIds.put(R.id.country_line, 66);
	 }
	 // views
	 private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;

	 public MediaDetailsHeaderBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
		 // 68 must stay one more than the highest index put into sViewsWithIds (67).
		 this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 68, sIncludes, sViewsWithIds));
	 }
	 /**
	  * A local field count of 0 means nothing is observed. Each cast must match that view's class
	  * in the layout, or construction throws ClassCastException.
	  */
	 private MediaDetailsHeaderBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		 // Arguments follow the parent's parameter order, not slot order. For example, the first
		 // is the actual_buttons Group from slot 31, and the last is the year text from slot 26.
		 super(bindingComponent, root, 0
			 , (androidx.constraintlayout.widget.Group) bindings[31]
			 , (android.widget.FrameLayout) bindings[19]
			 , (androidx.constraintlayout.widget.Barrier) bindings[20]
			 , (android.widget.ImageView) bindings[13]
			 , (android.widget.ImageView) bindings[15]
			 , (androidx.constraintlayout.widget.Guideline) bindings[12]
			 , (androidx.constraintlayout.widget.Guideline) bindings[11]
			 , (android.widget.FrameLayout) bindings[67]
			 , (android.widget.ProgressBar) bindings[10]
			 , (androidx.constraintlayout.widget.Guideline) bindings[9]
			 , (androidx.constraintlayout.widget.Group) bindings[30]
			 , (androidx.constraintlayout.widget.Guideline) bindings[29]
			 , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
			 , (androidx.appcompat.widget.AppCompatTextView) bindings[64]
			 , (androidx.constraintlayout.widget.Group) bindings[63]
			 , (android.view.View) bindings[66]
			 , (androidx.appcompat.widget.AppCompatTextView) bindings[65]
			 , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
			 , (androidx.constraintlayout.widget.Group) bindings[41]
			 , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
			 , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
			 , (android.widget.ImageView) bindings[28]
			 , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
			 , (androidx.constraintlayout.widget.Group) bindings[55]
			 , (android.view.View) bindings[58]
			 , (androidx.appcompat.widget.AppCompatTextView) bindings[57]
			 , (androidx.constraintlayout.widget.Guideline) bindings[6]
			 , (android.view.View) bindings[2]
			 , (android.view.View) bindings[5]
			 , (android.view.View) bindings[3]
			 , (android.view.View) bindings[4]
			 , (android.widget.ProgressBar) bindings[54]
			 , (android.view.View) bindings[1]
			 , (androidx.constraintlayout.widget.Guideline) bindings[14]
			 , (net.telmeria.rockettv.view.custom.ExpandableTextView) bindings[53]
			 , (net.telmeria.rockettv.view.download.DownloadButton) bindings[40]
			 , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
			 , (android.widget.ImageView) bindings[46]
			 , (android.widget.ProgressBar) bindings[48]
			 , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
			 , (android.widget.ProgressBar) bindings[33]
			 , (android.widget.ProgressBar) bindings[34]
			 , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
			 , (androidx.constraintlayout.widget.Group) bindings[49]
			 , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
			 , (android.widget.ImageView) bindings[35]
			 , (net.telmeria.rockettv.utils.ButtonWithProgressBar) bindings[32]
			 , (android.widget.ImageView) bindings[17]
			 , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
			 , (androidx.constraintlayout.widget.Guideline) bindings[7]
			 , (androidx.constraintlayout.widget.Guideline) bindings[39]
			 , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
			 , (android.widget.FrameLayout) bindings[37]
			 , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
			 , (androidx.appcompat.widget.AppCompatTextView) bindings[60]
			 , (androidx.constraintlayout.widget.Group) bindings[59]
			 , (android.view.View) bindings[62]
			 , (androidx.appcompat.widget.AppCompatTextView) bindings[61]
			 , (androidx.constraintlayout.widget.Guideline) bindings[8]
			 , (androidx.constraintlayout.widget.Group) bindings[16]
			 , (net.telmeria.rockettv.utils.TVODProgress) bindings[22]
			 , (android.widget.RelativeLayout) bindings[50]
			 , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
			 , (android.widget.ImageView) bindings[51]
			 , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
			 , (net.telmeria.rockettv.view.watchlist.WatchlistButton) bindings[36]
			 , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
			);
		 // Slot 0 is the root container that mapBindings placed at the start of the array.
		 this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
		 // Clears the view's tag after mapping. setRootTag then stores this binding on the root.
		 this.mboundView6.setTag(null);
		 // Stores this binding on root so DataBindingUtil.getBinding(root) can return it later.
		 setRootTag(root);
		 // Marks the layout dirty so one binding pass is scheduled.
		 invalidateAll();
	 }

	 @Override
	 public void invalidateAll() {
		 synchronized(this) {
				 // Only bit 0 exists, so setting it marks the whole layout for one rebind pass.
				 mDirtyFlags = 0x1L;
		 }
		 requestRebind();
	 }

	 @Override
	 public boolean hasPendingBindings() {
		 synchronized(this) {
			 // With no included bindings, the flag is the only source of pending work.
			 if (mDirtyFlags != 0) {
				 return true;
			 }
		 }
		 return false;
	 }

	 @Override
	 protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		 // No observed fields were reserved, so there is never a change to react to.
		 return false;
	 }

	 @Override
	 protected void executeBindings() {
		 synchronized(this) {
			 // Clearing the flag is the whole pass. Views keep whatever the layout and callers
			 // have set.
			 mDirtyFlags = 0;
		 }
	 }
	 // dirty flag
	 private  long mDirtyFlags = 0xffffffffffffffffL;
	 /* flag mapping
			flag 0 (0x1L): null
	 flag mapping end*/
}
