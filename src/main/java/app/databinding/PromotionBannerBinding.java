/*
 * Concrete binding for the promotion banner layout. The constructor collects 29 views from the
 * inflated tree and passes them, together with four null slots, to the parent class. Views at
 * indexes 2 to 28 are found by id through sViewsWithIds, while the root and the overlay view are
 * found by their layout tags. There are no binding expressions, so the dirty flag only tracks
 * whether a rebind is pending, and executeBindings writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PromotionBannerBinding extends PromotionPageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    
    /**
     * Every bit is set at creation; the constructor then replaces the value with 0x1 through
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public PromotionBannerBinding(DataBindingComponent bindingComponent, View root) {
        // The count 29 must be one more than the highest index used in the id table, which is 28.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private PromotionBannerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not index order, so each cast
        // must match the parameter it fills. The four null entries fill parent slots that have no
        // view in this layout, so those parent references are null for this binding.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[25]
            , (AppCompatButton) bindings[23]
            , (AppCompatButton) bindings[22]
            , (View) bindings[2]
            , (null)
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (null)
            , (View) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (null)
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ProgressBar) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            , (null)
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.view.SurfaceView) bindings[4]
            , (View) bindings[26]
            , (android.widget.SeekBar) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]        );
        // views
        this.overlayView.setTag(null);
        // These two views were found by their binding tags rather than by id. Their tags are
        // cleared once they are mapped, and setRootTag then stores this binding on the root.
        this.videoContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // includes
        sIncludes = null;
        // views
        sViewsWithIds = new SparseIntArray();
        // Although written after the constructors, this static block runs when the class is
        // initialised, before any constructor, so the table is ready when mapBindings reads it.
        // Indexes 0 and 1 are absent because those two views carry layout tags instead.
        sViewsWithIds.put(net.jawwy.tv.R.id.btn_wishlist, 2);
        sViewsWithIds.put(net.jawwy.tv.R.id.promotion_banner_image, 3);
        sViewsWithIds.put(net.jawwy.tv.R.id.surface_view, 4);
        sViewsWithIds.put(net.jawwy.tv.R.id.promotion_banner_fade_background, 5);
        sViewsWithIds.put(net.jawwy.tv.R.id.promotion_trailer_fade_down_background, 6);
        sViewsWithIds.put(net.jawwy.tv.R.id.promotion_trailer_fade_background, 7);
        sViewsWithIds.put(net.jawwy.tv.R.id.iv_promotion_name, 8);
        sViewsWithIds.put(net.jawwy.tv.R.id.ll_info, 9);
        sViewsWithIds.put(net.jawwy.tv.R.id.iv_provider_logo, 10);
        sViewsWithIds.put(net.jawwy.tv.R.id.tv_genre, 11);
        sViewsWithIds.put(net.jawwy.tv.R.id.tv_season, 12);
        sViewsWithIds.put(net.jawwy.tv.R.id.tv_episode, 13);
        sViewsWithIds.put(net.jawwy.tv.R.id.tv_rating, 14);
        sViewsWithIds.put(net.jawwy.tv.R.id.tv_duration, 15);
        sViewsWithIds.put(net.jawwy.tv.R.id.tv_year, 16);
        sViewsWithIds.put(net.jawwy.tv.R.id.ll_rewindAndLiveTV, 17);
        sViewsWithIds.put(net.jawwy.tv.R.id.tv_title, 18);
        sViewsWithIds.put(net.jawwy.tv.R.id.tv_channel_no, 19);
        sViewsWithIds.put(net.jawwy.tv.R.id.tv_date, 20);
        sViewsWithIds.put(net.jawwy.tv.R.id.tv_dateTime, 21);
        sViewsWithIds.put(net.jawwy.tv.R.id.btn_play, 22);
        sViewsWithIds.put(net.jawwy.tv.R.id.btn_details, 23);
        sViewsWithIds.put(net.jawwy.tv.R.id.trailer_seekbar, 24);
        sViewsWithIds.put(net.jawwy.tv.R.id.btn_audio, 25);
        sViewsWithIds.put(net.jawwy.tv.R.id.trailer_control_group, 26);
        sViewsWithIds.put(net.jawwy.tv.R.id.promotion_banner_loading_view, 27);
        sViewsWithIds.put(net.jawwy.tv.R.id.promotion_banner_price, 28);
    }

    /**
     * Only clears the pending state. No view property is bound, so nothing is written.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True only between invalidateAll and the next executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    /**
     * The local field count passed to the parent is 0, so no observables are registered and
     * changes never trigger a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
