/*
 * Binds a feedback pop-up layout that holds back and done actions, three checkboxes, two seek bars
 * with numbered scale labels and a comment field. Views are only located and exposed, because no
 * variables or observable fields exist. The public constructor maps the view tree into a 37-slot
 * array and passes 36 of the views to the superclass in its own argument order. It then keeps the
 * root ConstraintLayout and marks the binding dirty. executeBindings clears that flag without
 * touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.jawwy.tv.R;

public class FeedbackPopUpBinding extends UserFeedbackFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // view ids mapped to their index in the bound views array
    static {
        // Ids map to slots 1 to 36 of the bindings array; slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.tv_back, 1);
        sViewsWithIds.put(R.id.tv_done, 2);
        sViewsWithIds.put(R.id.imageView_smilei, 3);
        sViewsWithIds.put(R.id.emoji_title, 4);
        sViewsWithIds.put(R.id.dialog_title, 5);
        sViewsWithIds.put(R.id.dialog_message, 6);
        sViewsWithIds.put(R.id.ll_checkboxes, 7);
        sViewsWithIds.put(R.id.cb_content, 8);
        sViewsWithIds.put(R.id.cb_money, 9);
        sViewsWithIds.put(R.id.cb_features, 10);
        sViewsWithIds.put(R.id.eou_message, 11);
        sViewsWithIds.put(R.id.text_01, 12);
        sViewsWithIds.put(R.id.text_02, 13);
        sViewsWithIds.put(R.id.text_03, 14);
        sViewsWithIds.put(R.id.text_04, 15);
        sViewsWithIds.put(R.id.text_05, 16);
        sViewsWithIds.put(R.id.seek_bar_eou, 17);
        sViewsWithIds.put(R.id.feedBackPopUpEOUMinMsg, 18);
        sViewsWithIds.put(R.id.feedBackPopUpEOUMaxMsg, 19);
        sViewsWithIds.put(R.id.recommend_message, 20);
        sViewsWithIds.put(R.id.text_0, 21);
        sViewsWithIds.put(R.id.text_1, 22);
        sViewsWithIds.put(R.id.text_2, 23);
        sViewsWithIds.put(R.id.text_3, 24);
        sViewsWithIds.put(R.id.text_4, 25);
        sViewsWithIds.put(R.id.text_5, 26);
        sViewsWithIds.put(R.id.text_6, 27);
        sViewsWithIds.put(R.id.text_7, 28);
        sViewsWithIds.put(R.id.text_8, 29);
        sViewsWithIds.put(R.id.text_9, 30);
        sViewsWithIds.put(R.id.text_10, 31);
        sViewsWithIds.put(R.id.seek_bar_recommend, 32);
        sViewsWithIds.put(R.id.feedBackPopUpNPSMinMsg, 33);
        sViewsWithIds.put(R.id.feedBackPopUpNPSMaxMsg, 34);
        sViewsWithIds.put(R.id.input_comment_layout, 35);
        sViewsWithIds.put(R.id.et_comment, 36);
    }

    private final ConstraintLayout rootLayout;
    /**
     * All bits start set so the binding reads as pending from construction onward.
     */
    private long mDirtyFlags = -1;

    public FeedbackPopUpBinding(DataBindingComponent bindingComponent, View view) {
        // 37 is one root plus the 36 ids in the map above; a new mapped id needs this count raised
        // to match.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 37, sIncludes, sViewsWithIds));
    }

    private FeedbackPopUpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's order, not index order. For example, the first
        // three checkboxes passed are slots 8, 10 and 9: content, features, then money. Likewise
        // text_0 at slot 21 comes before text_01 at slot 12. Moving an index in the map means
        // updating the cast here too.
        super(bindingComponent, root, 0, (CheckBox) bindings[8],
                (CheckBox) bindings[10], (CheckBox) bindings[9],
                (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5],
                (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[11],
                (TextInputEditText) bindings[36], (AppCompatTextView) bindings[19],
                (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[34],
                (AppCompatTextView) bindings[33], (ImageView) bindings[3],
                (TextInputLayout) bindings[35], (LinearLayout) bindings[7],
                (AppCompatTextView) bindings[20], (SeekBar) bindings[17],
                (SeekBar) bindings[32], (TextView) bindings[21],
                (TextView) bindings[12], (TextView) bindings[13],
                (TextView) bindings[14], (TextView) bindings[15],
                (TextView) bindings[16], (TextView) bindings[22],
                (TextView) bindings[31], (TextView) bindings[23],
                (TextView) bindings[24], (TextView) bindings[25],
                (TextView) bindings[26], (TextView) bindings[27],
                (TextView) bindings[28], (TextView) bindings[29],
                (TextView) bindings[30], (AppCompatTextView) bindings[1],
                (AppCompatTextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        // mapBindings has already read this view's layout tag, so clearing it leaves the tag free
        // for other code.
        this.rootLayout.setTag(null);
        // Links the root view to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Called last, once every field is assigned, so a rebind never sees a partly built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The check runs under the lock because invalidateAll and executeBindings may write
            // the flag from other threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // Returns false for every change, consistent with the zero local field count given to the
        // superclass.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole bind step: no view is updated.
            mDirtyFlags = 0;
        }
    }
}
