/*
 * Binds the add-on details screen, whose layout declares no variables, so nothing is ever
 * evaluated. The constructor collects the 25 views of the inflated layout into an array, hands
 * them to the base constructor in its parameter order and marks the binding dirty. invalidateAll
 * sets the single flag and requests a rebind. hasPendingBindings reports whether that flag is set,
 * and executeBindings only clears it. The lookup tables are static and shared by every instance.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AddOnDetailsBindingImpl extends MainScreenBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts mIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(net.jawwy.tv.R.id.constraintlayout, 1);
        sViewsWithIds.put(net.jawwy.tv.R.id.add_on_details_banner, 2);
        sViewsWithIds.put(net.jawwy.tv.R.id.banner_fade_gradient, 3);
        sViewsWithIds.put(net.jawwy.tv.R.id.add_on_details_logo, 4);
        sViewsWithIds.put(net.jawwy.tv.R.id.add_on_details_movie_title, 5);
        sViewsWithIds.put(net.jawwy.tv.R.id.add_on_details_movie_subtitle, 6);
        sViewsWithIds.put(net.jawwy.tv.R.id.channels_card_view, 7);
        sViewsWithIds.put(net.jawwy.tv.R.id.settings_subscriptions_btn_details, 8);
        sViewsWithIds.put(net.jawwy.tv.R.id.textViewChannelCount, 9);
        sViewsWithIds.put(net.jawwy.tv.R.id.textViewChannelTitle, 10);
        sViewsWithIds.put(net.jawwy.tv.R.id.vod_card_view, 11);
        sViewsWithIds.put(net.jawwy.tv.R.id.vod_details, 12);
        sViewsWithIds.put(net.jawwy.tv.R.id.textViewVODCount, 13);
        sViewsWithIds.put(net.jawwy.tv.R.id.textViewVODTitle, 14);
        sViewsWithIds.put(net.jawwy.tv.R.id.amount_card_view, 15);
        sViewsWithIds.put(net.jawwy.tv.R.id.aed_details, 16);
        sViewsWithIds.put(net.jawwy.tv.R.id.textViewAddOnAmount, 17);
        sViewsWithIds.put(net.jawwy.tv.R.id.textViewAddOnCurrency, 18);
        sViewsWithIds.put(net.jawwy.tv.R.id.tabLayout, 19);
        sViewsWithIds.put(net.jawwy.tv.R.id.pager, 20);
        sViewsWithIds.put(net.jawwy.tv.R.id.seeAllCatalogue, 21);
        sViewsWithIds.put(net.jawwy.tv.R.id.tvseries_toolbar, 22);
        sViewsWithIds.put(net.jawwy.tv.R.id.closeButton, 23);
        sViewsWithIds.put(net.jawwy.tv.R.id.subscribeNow, 24);
    }
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

    public AddOnDetailsBindingImpl(
            @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array size: the root plus the 24 id-mapped views. mapBindings walks the view
        // tree once and fills each slot from the tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, mIncludes, sViewsWithIds));
    }
    private AddOnDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 because nothing is observed. Views are picked by slot to match the
        // base parameter order, not id order: for example, the title in slot 5 is passed after the
        // subtitle in slot 6, and five parameters receive null instead of a view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (android.view.View) bindings[3]
            , null
            , null
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , null
            , null
            , (androidx.viewpager2.widget.ViewPager2) bindings[20]
            , null
            , (android.widget.Button) bindings[21]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.Button) bindings[24]
            , (com.google.android.material.tabs.TabLayout) bindings[19]
            , (net.telmeria.rockettv.utils.typography.JawwyTextView) bindings[17]
            , (net.telmeria.rockettv.utils.typography.JawwyTextView) bindings[18]
            , (net.telmeria.rockettv.utils.typography.JawwyTextView) bindings[9]
            , (net.telmeria.rockettv.utils.typography.JawwyTextView) bindings[10]
            , (net.telmeria.rockettv.utils.typography.JawwyTextView) bindings[13]
            , (net.telmeria.rockettv.utils.typography.JawwyTextView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[22]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clears the root's plain tag now that the view is found. setRootTag then associates this
        // binding with the root so it can be looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last so that every view field is already assigned when the first pass is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this layout uses and stands for a full rebind.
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
        // Nothing is registered for observation, so no change report is ever accepted.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply, so clearing the flag is the whole pass;
            // hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
