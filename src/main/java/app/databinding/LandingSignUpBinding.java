/*
 * Binds the landing sign-up layout, a CoordinatorLayout holding a header_user_login_module include
 * and a bottom_sheet_countries_display include, onto SignupFragmentBinding. The constructor maps
 * seventeen slots: the CoordinatorLayout at 0, a privately held LinearLayout at 1, the two
 * includes at 2 and 3, and views found by id at 4 to 16, such as the two input fields, the
 * subscribe button and the countries group. Dirty bits are 0x1 for a full header change, 0x2 for a
 * full countries change and 0x4 for a full invalidation. A pass only clears the flags and runs
 * each include's pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.telmeria.rockettv.ui.molecule.JawwyInputField;
import net.telmeria.rockettv.utils.ButtonWithProgressBar;

public class LandingSignUpBinding extends SignupFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The header include lives at slot 2 inside the LinearLayout at slot 1. The countries
        // include sits at slot 3, directly under the view at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, new String[] {"bottom_sheet_countries_display"}, new int[] {3}, new int[] {net.jawwy.tv.R.layout.bottom_sheet_countries_display});
        sIncludes.setIncludes(1, new String[] {"header_user_login_module"}, new int[] {2}, new int[] {net.jawwy.tv.R.layout.header_user_login_module});
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must line up with the bindings indexes cast in the private
        // constructor; shifting one would cast the wrong view.
        sViewsWithIds.put(net.jawwy.tv.R.id.textView_heading, 4);
        sViewsWithIds.put(net.jawwy.tv.R.id.landing_sign_up_description, 5);
        sViewsWithIds.put(net.jawwy.tv.R.id.guide_line_edit_texts_start, 6);
        sViewsWithIds.put(net.jawwy.tv.R.id.guide_line_edit_texts_ends, 7);
        sViewsWithIds.put(net.jawwy.tv.R.id.input_account_id_layout, 8);
        sViewsWithIds.put(net.jawwy.tv.R.id.input_account_password_layout, 9);
        sViewsWithIds.put(net.jawwy.tv.R.id.landing_subscribe_button, 10);
        sViewsWithIds.put(net.jawwy.tv.R.id.dummySpace, 11);
        sViewsWithIds.put(net.jawwy.tv.R.id.cl_landing_terms_and_conditions_label, 12);
        sViewsWithIds.put(net.jawwy.tv.R.id.landing_terms_and_conditions_label, 13);
        sViewsWithIds.put(net.jawwy.tv.R.id.down_button, 14);
        sViewsWithIds.put(net.jawwy.tv.R.id.availableCountries, 15);
        sViewsWithIds.put(net.jawwy.tv.R.id.layoutAvailableCountries, 16);
    }
    // views
    @NonNull
    private final LinearLayout linearLayout;

    public LandingSignUpBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LandingSignUpBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed local fields, the includes: 0 is the header binding and 1 is the
        // countries binding, in the order onFieldChange dispatches them.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (RecyclerScreenBinding) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (AppCompatTextView) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (HeaderWithBackButtonBinding) bindings[2]
            , (JawwyInputField) bindings[8]
            , (JawwyInputField) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (ButtonWithProgressBar) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (CoordinatorLayout) bindings[0]
            , (AppCompatTextView) bindings[4]
            );
        // Registering both includes as contained means their rebinds run from this binding's pass
        // rather than on their own.
        setContainedBinding(navBarInclude);
        setContainedBinding(headerInclude);
        // The LinearLayout at slot 1 has no id entry. Its reference is kept only in this class,
        // and its tag is cleared like rootLayout's.
        this.linearLayout = (LinearLayout) bindings[1];
        this.linearLayout.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    private long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        // Calling invalidateAll on both includes forces them to fully rebind on the same pass.
        headerInclude.invalidateAll();
        navBarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onHeaderLoginChanged((HeaderWithBackButtonBinding) object, fieldId);
            case 1 :
                return onCountriesDisplayChanged((RecyclerScreenBinding) object, fieldId);
        }
        return false;
    }
    private boolean onHeaderLoginChanged(HeaderWithBackButtonBinding HeaderLogin, int fieldId) {
        switch (fieldId) {
            // 0 stands for "all properties changed"
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same rule as the header: fieldId 0 sets bit 0x2 and returns true, and any other id returns
     * false without setting a flag. For example, flags at 0 become 0x2, so hasPendingBindings
     * reports true until the next pass.
     */
    private boolean onCountriesDisplayChanged(RecyclerScreenBinding CountriesDisplay, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flags are reset before the includes run, so a change reported during their pass keeps
        // its new bit for the next pass.
        executeBindingsOn(headerInclude);
        executeBindingsOn(navBarInclude);
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here, even when this binding's own
        // flags are zero.
        if (headerInclude.hasPendingBindings()) {
            return true;
        }
        if (navBarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

}
