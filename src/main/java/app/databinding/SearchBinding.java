/*
 * Binds a search screen that has no variables. Its views are a search field with cancel, clear and
 * voice controls, filter and result views, a suggestions list, a loading placeholder, a carousel
 * container and a chat prompt card. mapBindings walks the view tree once into a twenty-slot array;
 * slot 0 is the root ConstraintLayout and slots 1 to 19 follow the id table below. The private
 * constructor casts those slots in the superclass's parameter order, which differs from slot
 * order. With nothing observed, the dirty-flag methods only track whether the first, empty binding
 * pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SearchBinding extends SearchFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = null;
        // Each value is the array slot the view lands in. Adding a view means a new entry here, a
        // larger size in the public constructor's mapBindings call and a matching cast below.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.shimmerLoading, 1);
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.left_margin, 2);
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.right_margin, 3);
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.top_margin, 4);
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.search_edittext, 5);
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.cancel_text, 6);
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.clear_text, 7);
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.voice_search, 8);
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.filters_end_margin, 9);
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.search_filters_view, 10);
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.search_results_recycler, 11);
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.search_results_empty_filter, 12);
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.carousal_container, 13);
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.suggestionsRecyclerView, 14);
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.rec_bot_view, 15);
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.recbot_title, 16);
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.recbot_message, 17);
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.btn_rec_bot_chat_now, 18);
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.rec_bot_container, 19);
    }

    public SearchBinding(DataBindingComponent bindingComponent, View root) {
        // 20 is one more than the highest slot used, 19, because slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, INCLUDES, VIEWS_WITH_IDS));
    }
    private SearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the reordering: the first argument is slot 18, the btn_rec_bot_chat_now view,
        // and the seventh is slot 0, the root. Each cast type must match the view actually found
        // at its slot, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[19]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (net.telmeria.rockettv.utils.typography.JawwyTextView) bindings[17]
            , (net.telmeria.rockettv.utils.typography.JawwyTextView) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (net.telmeria.rockettv.view.search.SearchScreenFilters) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            );
        // The root is exposed as constraintLayout10; its layout tag is cleared after mapping, and
        // setRootTag then marks the root with this binding.
        this.constraintLayout10.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
