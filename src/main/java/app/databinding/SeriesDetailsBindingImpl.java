/*
 * Binds a details screen layout of 30 views: slot 0 is the ConstraintLayout root and slots 1 to 29
 * are found by id. The 29 non-root views are passed to the superclass in that class's parameter
 * order. No expressions are bound. invalidateAll sets flag 0 and requests a rebind, and
 * executeBindings only clears the flags, so this class never changes view contents itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.tabs.TabLayout;

import net.telmeria.rockettv.utils.typography.JawwyTextView;
import net.jawwy.tv.R;

public class SeriesDetailsBindingImpl extends MainScreenBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Every view except the root is located by id. If a layout change drops one of these ids, its
     * slot stays null, and the casts below pass that null on without error.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.leftMargin, 1);
        sViewsWithIds.put(R.id.rightMargin, 2);
        sViewsWithIds.put(R.id.banner_guide_line_start, 3);
        sViewsWithIds.put(R.id.banner_guide_line_end, 4);
        sViewsWithIds.put(R.id.constraintlayout, 5);
        sViewsWithIds.put(R.id.add_on_details_banner, 6);
        sViewsWithIds.put(R.id.banner_fade_gradient, 7);
        sViewsWithIds.put(R.id.add_on_details_logo, 8);
        sViewsWithIds.put(R.id.add_on_details_movie_title, 9);
        sViewsWithIds.put(R.id.add_on_details_movie_subtitle, 10);
        sViewsWithIds.put(R.id.channels_card_view, 11);
        sViewsWithIds.put(R.id.settings_subscriptions_btn_details, 12);
        sViewsWithIds.put(R.id.textViewChannelCount, 13);
        sViewsWithIds.put(R.id.textViewChannelTitle, 14);
        sViewsWithIds.put(R.id.vod_card_view, 15);
        sViewsWithIds.put(R.id.vod_details, 16);
        sViewsWithIds.put(R.id.textViewVODCount, 17);
        sViewsWithIds.put(R.id.textViewVODTitle, 18);
        sViewsWithIds.put(R.id.amount_card_view, 19);
        sViewsWithIds.put(R.id.aed_details, 20);
        sViewsWithIds.put(R.id.textViewAddOnAmount, 21);
        sViewsWithIds.put(R.id.textViewAddOnCurrency, 22);
        sViewsWithIds.put(R.id.tabLayout, 23);
        sViewsWithIds.put(R.id.pager, 24);
        sViewsWithIds.put(R.id.tvseries_toolbar, 25);
        sViewsWithIds.put(R.id.closeButton, 26);
        sViewsWithIds.put(R.id.seeAllCatalogue, 27);
        sViewsWithIds.put(R.id.dividerView, 28);
        sViewsWithIds.put(R.id.subscribeNow, 29);
    }
    private final ConstraintLayout rootLayout;
    /**
     * Starts at -1L, so hasPendingBindings reports true until the first executeBindings sets it to
     * 0.
     */
    private long mDirtyFlags = -1L;

    public SeriesDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 30 is the highest slot, 29, plus one; adding a view needs a new entry above and a larger
        // count here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private SeriesDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters, not the slots. For example, slot 6
        // (R.id.add_on_details_banner) is passed first as an ImageView, and slot 16
        // (R.id.vod_details) last as a LinearLayout. A cast that does not match the inflated view
        // type throws ClassCastException while the binding is built.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (ImageView) bindings[8]
            , (AppCompatTextView) bindings[10]
            , (AppCompatTextView) bindings[9]
            , (LinearLayout) bindings[20]
            , (MaterialCardView) bindings[19]
            , (View) bindings[7]
            , (Guideline) bindings[4]
            , (Guideline) bindings[3]
            , (MaterialCardView) bindings[11]
            , (AppCompatImageView) bindings[26]
            , (ConstraintLayout) bindings[5]
            , (View) bindings[28]
            , (Guideline) bindings[1]
            , (ViewPager2) bindings[24]
            , (Guideline) bindings[2]
            , (Button) bindings[27]
            , (LinearLayout) bindings[12]
            , (Button) bindings[29]
            , (TabLayout) bindings[23]
            , (JawwyTextView) bindings[21]
            , (JawwyTextView) bindings[22]
            , (JawwyTextView) bindings[13]
            , (JawwyTextView) bindings[14]
            , (JawwyTextView) bindings[17]
            , (JawwyTextView) bindings[18]
            , (Toolbar) bindings[25]
            , (MaterialCardView) bindings[15]
            , (LinearLayout) bindings[16]
            );
        // The root is kept privately and its tag is cleared; setRootTag then links the root view
        // back to this binding.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        // Uses the same lock as invalidateAll, so an invalidation made after this clear sets the
        // flag again and gets its own rebind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
