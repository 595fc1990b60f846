/*
 * Binds the movie details header layout to the MediaDetailsHeaderBinding base. A static table
 * gives 65 view ids the slots 1 to 65, and mapBindings fills a 66-entry array from the view tree.
 * The private constructor casts each entry to its widget type and passes it on in the base's
 * parameter order, while the root ConstraintLayout stays in this class. There are no variables or
 * expressions, so the dirty flag only tracks whether a first rebind is still due.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.telmeria.rockettv.utils.ButtonWithProgressBar;
import net.telmeria.rockettv.utils.TVODProgress;
import net.telmeria.rockettv.view.custom.ExpandableTextView;
import net.telmeria.rockettv.view.download.DownloadButton;
import net.telmeria.rockettv.view.watchlist.WatchlistButton;

public class MovieDetailsBinding extends MediaDetailsHeaderBinding {
  /**
   * Null because this layout includes no other layouts that carry their own bindings.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the array mapBindings fills; it is built once when the class
   * loads and shared by every instance.
   */
  private static final SparseIntArray sViewsWithIds;

  /**
   * The root from slot 0; it is not passed to the base and is held only so its tag can be cleared.
   */
  private final ConstraintLayout rootLayout5;

  /**
   * 1 while a rebind is pending and 0 after executeBindings; accessed only under the instance
   * lock.
   */
  private long mDirtyFlags;

  static  {
    sIncludes = null;
    // Slots run from 1 to 64 in the order of the calls below, except banner_layout, which takes
    // 65; a slot number ties a view to the array index the constructor reads.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(net.jawwy.tv.R.id.loading_for_image, 1);
    sViewsWithIds.put(net.jawwy.tv.R.id.lock_icon, 2);
    sViewsWithIds.put(net.jawwy.tv.R.id.loading_for_start_button, 3);
    sViewsWithIds.put(net.jawwy.tv.R.id.loading_for_watch_list_button, 4);
    sViewsWithIds.put(net.jawwy.tv.R.id.loading_for_share_button, 5);
    sViewsWithIds.put(net.jawwy.tv.R.id.leftMargin, 6);
    sViewsWithIds.put(net.jawwy.tv.R.id.rightMargin, 7);
    sViewsWithIds.put(net.jawwy.tv.R.id.topScreenMargin, 8);
    sViewsWithIds.put(net.jawwy.tv.R.id.bottomScreenMargin, 9);
    sViewsWithIds.put(net.jawwy.tv.R.id.banner_loading_view, 10);
    // Slot 65 although placed between slots 10 and 11; the constructor reads bindings[65] and
    // casts it to FrameLayout.
    sViewsWithIds.put(net.jawwy.tv.R.id.banner_layout, 65);
    sViewsWithIds.put(net.jawwy.tv.R.id.banner_guide_line_start, 11);
    sViewsWithIds.put(net.jawwy.tv.R.id.banner_guide_line_end, 12);
    sViewsWithIds.put(net.jawwy.tv.R.id.banner, 13);
    sViewsWithIds.put(net.jawwy.tv.R.id.banner_fade_gradient, 14);
    sViewsWithIds.put(net.jawwy.tv.R.id.trailerViewGroup, 15);
    sViewsWithIds.put(net.jawwy.tv.R.id.playTrailerButton, 16);
    sViewsWithIds.put(net.jawwy.tv.R.id.playTrailerText, 17);
    sViewsWithIds.put(net.jawwy.tv.R.id.auto_play_trailer_container, 18);
    sViewsWithIds.put(net.jawwy.tv.R.id.auto_play_trailer_or_banner_barrier, 19);
    sViewsWithIds.put(net.jawwy.tv.R.id.movieName, 20);
    sViewsWithIds.put(net.jawwy.tv.R.id.tvod_progress, 21);
    sViewsWithIds.put(net.jawwy.tv.R.id.category, 22);
    sViewsWithIds.put(net.jawwy.tv.R.id.duration, 23);
    sViewsWithIds.put(net.jawwy.tv.R.id.parentalControl, 24);
    sViewsWithIds.put(net.jawwy.tv.R.id.year, 25);
    sViewsWithIds.put(net.jawwy.tv.R.id.dotFor4k, 26);
    sViewsWithIds.put(net.jawwy.tv.R.id.ivIcon4k, 27);
    sViewsWithIds.put(net.jawwy.tv.R.id.upSellLayoutContainer, 28);
    sViewsWithIds.put(net.jawwy.tv.R.id.upsellIcon, 29);
    sViewsWithIds.put(net.jawwy.tv.R.id.upSellMessage4k, 30);
    sViewsWithIds.put(net.jawwy.tv.R.id.buttonsMarginGuideLine, 31);
    sViewsWithIds.put(net.jawwy.tv.R.id.buttons_loading, 32);
    sViewsWithIds.put(net.jawwy.tv.R.id.actual_buttons, 33);
    sViewsWithIds.put(net.jawwy.tv.R.id.playNowText, 34);
    sViewsWithIds.put(net.jawwy.tv.R.id.movie_details_watch_loading, 35);
    sViewsWithIds.put(net.jawwy.tv.R.id.movie_details_watch_progress, 36);
    sViewsWithIds.put(net.jawwy.tv.R.id.watchlist_button, 37);
    sViewsWithIds.put(net.jawwy.tv.R.id.share_button_container, 38);
    sViewsWithIds.put(net.jawwy.tv.R.id.share_button, 39);
    sViewsWithIds.put(net.jawwy.tv.R.id.right_margin_btns, 40);
    sViewsWithIds.put(net.jawwy.tv.R.id.movie_details_download_button, 41);
    sViewsWithIds.put(net.jawwy.tv.R.id.download_button_group, 42);
    sViewsWithIds.put(net.jawwy.tv.R.id.watch_list_text, 43);
    sViewsWithIds.put(net.jawwy.tv.R.id.share_text, 44);
    sViewsWithIds.put(net.jawwy.tv.R.id.download_text, 45);
    sViewsWithIds.put(net.jawwy.tv.R.id.movie_details_timing, 46);
    sViewsWithIds.put(net.jawwy.tv.R.id.movie_details_timing_icon, 47);
    sViewsWithIds.put(net.jawwy.tv.R.id.movie_details_timing_text, 48);
    sViewsWithIds.put(net.jawwy.tv.R.id.movie_details_timing_loading, 49);
    sViewsWithIds.put(net.jawwy.tv.R.id.movieTimingContainer, 50);
    sViewsWithIds.put(net.jawwy.tv.R.id.movie_details_desc, 51);
    sViewsWithIds.put(net.jawwy.tv.R.id.loading_view, 52);
    sViewsWithIds.put(net.jawwy.tv.R.id.languageInfoGroup, 53);
    sViewsWithIds.put(net.jawwy.tv.R.id.language_heading, 54);
    sViewsWithIds.put(net.jawwy.tv.R.id.language_value, 55);
    sViewsWithIds.put(net.jawwy.tv.R.id.language_line, 56);
    sViewsWithIds.put(net.jawwy.tv.R.id.subtitleInfoGroup, 57);
    sViewsWithIds.put(net.jawwy.tv.R.id.subtitle_heading, 58);
    sViewsWithIds.put(net.jawwy.tv.R.id.subtitle_value, 59);
    sViewsWithIds.put(net.jawwy.tv.R.id.subtitle_line, 60);
    sViewsWithIds.put(net.jawwy.tv.R.id.countryInfoGroup, 61);
    sViewsWithIds.put(net.jawwy.tv.R.id.country_heading, 62);
    sViewsWithIds.put(net.jawwy.tv.R.id.country_value, 63);
    sViewsWithIds.put(net.jawwy.tv.R.id.country_line, 64);
  }

  public MovieDetailsBinding(DataBindingComponent bindingComponent, View root) {
    // 66 slots: the root at 0 plus the 65 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 66, sIncludes, sViewsWithIds));
  }

  private MovieDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each argument is a slot cast to the base's declared type, so a view of another type fails
    // with ClassCastException here. The order follows the base constructor, not slot numbers: slot
    // 33 goes first, then 18 and 19. Two arguments are passed as null instead of being read from
    // the array.
    super(bindingComponent, root, 0, (Group) bindings[33], (FrameLayout) bindings[18], (Barrier) bindings[19], (ImageView) bindings[13], (ImageView) bindings[14], (Guideline) bindings[12], (Guideline) bindings[11], (FrameLayout) bindings[65], (ProgressBar) bindings[10], (Guideline) bindings[9], (Group) bindings[32], (Guideline) bindings[31], (AppCompatTextView) bindings[22], (AppCompatTextView) bindings[62], (Group) bindings[61], (View) bindings[64], (AppCompatTextView) bindings[63], (AppCompatTextView) bindings[26], (Group) bindings[42], (AppCompatTextView) bindings[45], (AppCompatTextView) bindings[23], (ImageView) bindings[27], (AppCompatTextView) bindings[54], (Group) bindings[53], (View) bindings[56], (AppCompatTextView) bindings[55], (Guideline) bindings[6], (View) bindings[1], (View) bindings[5], (View) bindings[3], (View) bindings[4], (ProgressBar) bindings[52], (View) bindings[2], null, (ExpandableTextView) bindings[51], (DownloadButton) bindings[41], (ConstraintLayout) bindings[46], (ImageView) bindings[47], (ProgressBar) bindings[49], (AppCompatTextView) bindings[48], (ProgressBar) bindings[35], (ProgressBar) bindings[36], (AppCompatTextView) bindings[20], (Group) bindings[50], (AppCompatTextView) bindings[24], null, (ButtonWithProgressBar) bindings[34], (ImageView) bindings[16], (AppCompatTextView) bindings[17], (Guideline) bindings[7], (Guideline) bindings[40], (AppCompatImageView) bindings[39], (FrameLayout) bindings[38], (AppCompatTextView) bindings[44], (AppCompatTextView) bindings[58], (Group) bindings[57], (View) bindings[60], (AppCompatTextView) bindings[59], (Guideline) bindings[8], (Group) bindings[15], (TVODProgress) bindings[21], (RelativeLayout) bindings[28], (AppCompatTextView) bindings[30], (ImageView) bindings[29], (AppCompatTextView) bindings[43], (WatchlistButton) bindings[37], (AppCompatTextView) bindings[25]);
    // Every bit is set until invalidateAll below replaces the value with 0x1.
    this.mDirtyFlags = -1;
    this.rootLayout5 = (ConstraintLayout) bindings[0];
    // Clears the marker tag that mapBindings used to identify the root; setRootTag then attaches
    // this binding to the root so it can be looked up from the view.
    this.rootLayout5.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules the first executeBindings.
    invalidateAll();
  }

  /**
   * Sets the single dirty bit under the lock, then requests the rebind outside it.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  /**
   * True between invalidateAll and the next executeBindings, false otherwise.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  /**
   * No observable fields are registered, since localFieldCount is 0, so no change is ever handled.
   */
  @Override
  protected boolean onFieldChange(int index, Object variable, int fieldId) {
    return false;
  }

  /**
   * Nothing is written to the views; clearing the flag is the whole rebind, after which
   * hasPendingBindings reports false.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
            mDirtyFlags = 0x0L;
    }
  }
}
