/*
 * Binds a movie banner layout that has no included layouts and no bindable expressions: its only
 * work is to locate 52 views and hand them to the ContentItemBinding base class. The static id
 * table maps 51 view ids to slots 1 to 51, slot 0 being the root ConstraintLayout, and the private
 * constructor casts each slot to its view type. Because the local field count is 0, onFieldChange
 * never requests a rebind and executeBindings only clears the dirty bit set by invalidateAll, so a
 * rebind changes no view. Callers reach the views through the base class fields.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MovieBannerBinding extends ContentItemBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    // The layout has no include tags, so mapBindings receives null for the include table.
    sIncludes = null;
    // Slot numbers must stay below the 52 passed to mapBindings and must match the constructor
    // casts; for example the banner id maps to slot 8, cast to ShapeableImageView, and the close
    // button id to slot 9, cast to ImageView.
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 4 hold the four margin guidelines, each cast to Guideline.
    sViewsWithIds.put(net.jawwy.tv.R.id.leftMargin, 1);
    sViewsWithIds.put(net.jawwy.tv.R.id.rightMargin, 2);
    sViewsWithIds.put(net.jawwy.tv.R.id.topScreenMargin, 3);
    sViewsWithIds.put(net.jawwy.tv.R.id.bottomScreenMargin, 4);
    // Slots 5 to 11 hold a ProgressBar, two guidelines, the banner image, the close button, the
    // logo image and the gradient image.
    sViewsWithIds.put(net.jawwy.tv.R.id.banner_loading_view, 5);
    sViewsWithIds.put(net.jawwy.tv.R.id.banner_guide_line_start, 6);
    sViewsWithIds.put(net.jawwy.tv.R.id.banner_guide_line_end, 7);
    sViewsWithIds.put(net.jawwy.tv.R.id.banner, 8);
    sViewsWithIds.put(net.jawwy.tv.R.id.btn_close, 9);
    sViewsWithIds.put(net.jawwy.tv.R.id.channel_logo, 10);
    sViewsWithIds.put(net.jawwy.tv.R.id.banner_fade_gradient, 11);
    // Slots 12 to 19: a Group, an ImageView and a text view for the trailer, then text views for
    // name, category, duration, parental control and year.
    sViewsWithIds.put(net.jawwy.tv.R.id.trailerViewGroup, 12);
    sViewsWithIds.put(net.jawwy.tv.R.id.playTrailerButton, 13);
    sViewsWithIds.put(net.jawwy.tv.R.id.playTrailerText, 14);
    sViewsWithIds.put(net.jawwy.tv.R.id.movieName, 15);
    sViewsWithIds.put(net.jawwy.tv.R.id.category, 16);
    sViewsWithIds.put(net.jawwy.tv.R.id.duration, 17);
    sViewsWithIds.put(net.jawwy.tv.R.id.parentalControl, 18);
    sViewsWithIds.put(net.jawwy.tv.R.id.year, 19);
    sViewsWithIds.put(net.jawwy.tv.R.id.buttonsMarginGuideLine, 20);
    sViewsWithIds.put(net.jawwy.tv.R.id.playNowText, 21);
    // Slot 22 is a ConstraintLayout, with its text, icon and progress bar in slots 23 to 25.
    sViewsWithIds.put(net.jawwy.tv.R.id.remindMeButton, 22);
    sViewsWithIds.put(net.jawwy.tv.R.id.reminder_text_view, 23);
    sViewsWithIds.put(net.jawwy.tv.R.id.remind_me_icon, 24);
    sViewsWithIds.put(net.jawwy.tv.R.id.reminderProgressBar, 25);
    sViewsWithIds.put(net.jawwy.tv.R.id.movie_details_watch_loading, 26);
    sViewsWithIds.put(net.jawwy.tv.R.id.movie_details_watch_progress, 27);
    sViewsWithIds.put(net.jawwy.tv.R.id.playNowIcon, 28);
    // Slot 29 is cast to WatchlistButton and slot 33 to DownloadButton; if the layout declared
    // another view type there, the cast would throw ClassCastException.
    sViewsWithIds.put(net.jawwy.tv.R.id.watchlist_button, 29);
    sViewsWithIds.put(net.jawwy.tv.R.id.share_button_container, 30);
    sViewsWithIds.put(net.jawwy.tv.R.id.share_button, 31);
    sViewsWithIds.put(net.jawwy.tv.R.id.right_margin_btns, 32);
    sViewsWithIds.put(net.jawwy.tv.R.id.movie_details_download_button, 33);
    sViewsWithIds.put(net.jawwy.tv.R.id.download_button_group, 34);
    sViewsWithIds.put(net.jawwy.tv.R.id.watch_list_text, 35);
    sViewsWithIds.put(net.jawwy.tv.R.id.share_text, 36);
    sViewsWithIds.put(net.jawwy.tv.R.id.download_text, 37);
    sViewsWithIds.put(net.jawwy.tv.R.id.movie_details_timing, 38);
    sViewsWithIds.put(net.jawwy.tv.R.id.movie_details_timing_loading, 39);
    sViewsWithIds.put(net.jawwy.tv.R.id.movieTimingContainer, 40);
    sViewsWithIds.put(net.jawwy.tv.R.id.loading_view, 41);
    // The subtitle and country rows each use a Group, heading and value text views and a plain
    // View line: slots 42 to 45 and 46 to 49.
    sViewsWithIds.put(net.jawwy.tv.R.id.subtitleInfoGroup, 42);
    sViewsWithIds.put(net.jawwy.tv.R.id.subtitle_heading, 43);
    sViewsWithIds.put(net.jawwy.tv.R.id.subtitle_value, 44);
    sViewsWithIds.put(net.jawwy.tv.R.id.subtitle_line, 45);
    sViewsWithIds.put(net.jawwy.tv.R.id.countryInfoGroup, 46);
    sViewsWithIds.put(net.jawwy.tv.R.id.country_heading, 47);
    sViewsWithIds.put(net.jawwy.tv.R.id.country_value, 48);
    sViewsWithIds.put(net.jawwy.tv.R.id.country_line, 49);
    // The last two ids fill slots 50 and 51, so the table is dense from 1 to 51 with no gaps.
    sViewsWithIds.put(net.jawwy.tv.R.id.reminderGuildLine, 50);
    sViewsWithIds.put(net.jawwy.tv.R.id.sharerGuildLine, 51);
  }

  /**
   * Starts all-ones, so hasPendingBindings is true until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public MovieBannerBinding(DataBindingComponent bindingComponent, View root) {
    // 52 is the slot count: the root plus the 51 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
  }

  private MovieBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0: nothing is observed. The casts follow the base class parameter order,
    // not slot order, so the list starts with slot 8 and ends with slot 19.
    super(bindingComponent, root, 0
        , (com.google.android.material.imageview.ShapeableImageView) bindings[8]
        , (android.widget.ImageView) bindings[11]
        , (androidx.constraintlayout.widget.Guideline) bindings[7]
        , (androidx.constraintlayout.widget.Guideline) bindings[6]
        , (android.widget.ProgressBar) bindings[5]
        , (androidx.constraintlayout.widget.Guideline) bindings[4]
        , (android.widget.ImageView) bindings[9]
        , (androidx.constraintlayout.widget.Guideline) bindings[20]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
        , (androidx.constraintlayout.widget.Group) bindings[46]
        , (android.view.View) bindings[49]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[48]
        , (androidx.constraintlayout.widget.Group) bindings[34]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.constraintlayout.widget.Guideline) bindings[1]
        , (android.widget.ProgressBar) bindings[41]
        , (net.telmeria.rockettv.view.download.DownloadButton) bindings[33]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
        , (android.widget.ProgressBar) bindings[39]
        , (android.widget.ProgressBar) bindings[26]
        , (android.widget.ProgressBar) bindings[27]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
        , (androidx.constraintlayout.widget.Group) bindings[40]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        , (android.widget.ImageView) bindings[28]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
        , (android.widget.ImageView) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
        , (android.widget.ImageView) bindings[24]
        , (androidx.constraintlayout.widget.Guideline) bindings[50]
        , (android.widget.ProgressBar) bindings[25]
        , (android.widget.TextView) bindings[23]
        , (androidx.constraintlayout.widget.Guideline) bindings[2]
        , (androidx.constraintlayout.widget.Guideline) bindings[32]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
        , (android.widget.FrameLayout) bindings[30]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
        , (androidx.constraintlayout.widget.Guideline) bindings[51]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
        , (androidx.constraintlayout.widget.Group) bindings[42]
        , (android.view.View) bindings[45]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (androidx.constraintlayout.widget.Group) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
        , (net.telmeria.rockettv.view.watchlist.WatchlistButton) bindings[29]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
        );
    // rootLayout is a base class field; clearing its tag keeps the root from being taken for an
    // unbound view later.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // With no observed fields, 0x1 is the only flag and means rebind everything.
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
    // No observed fields exist, so no change can make this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flag is the whole pass; there are no expressions to push into the views.
        mDirtyFlags = 0x0L;
    }
  }
}
