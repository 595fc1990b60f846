/*
 * Concrete binding for an account settings screen with email, phone, devices, parental PIN,
 * subscription and password rows, plus an included toolbar. The constructor maps the view tree
 * into a 41-slot array: slot 0 is the ConstraintLayout root, slot 1 the included toolbar binding
 * and slots 2 to 40 views found by id. It hands those slots to the superclass. The toolbar is the
 * one observed local field, and invalidateAll, hasPendingBindings and executeBindings each handle
 * the toolbar as well as this binding's own flags.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class MoreSettingsBinding extends MyAccountScreenBinding  {

    /**
     * INCLUDES places the more_screen_toolbar layout inside the root (index 0) and puts its
     * binding in slot 1. Its size of 41 matches the slot count passed to mapBindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    private static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES =  new androidx.databinding.ViewDataBinding.IncludedLayouts(41);
        INCLUDES.setIncludes(0, new String[] {"more_screen_toolbar"}, new int[] {1}, new int[] {net.jawwy.tv.R.layout.more_screen_toolbar});
        // Each id maps to the bindings slot that will hold its view. The superclass constructor
        // arguments below read these same slots, so moving a slot here means changing the matching
        // cast too.
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.textView_subTitle, 2);
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.viewDiveder1, 3);
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.ic_attention, 4);
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.textView_email, 5);
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.textView_email_value, 6);
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.next_btn_add_email, 7);
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.viewDiveder2, 8);
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.textView_email_error, 9);
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.button_verify, 10);
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.ic_attention_mobile, 11);
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.textView_phone, 12);
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.textView_phone_error, 13);
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.guideline15, 14);
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.textView_mobile_value, 15);
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.next_btn_add_phone, 16);
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.viewDiveder3, 17);
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.textView_setting, 18);
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.viewDiveder4, 19);
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.container_devices, 20);
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.textView_devices, 21);
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.next_btn_devices, 22);
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.viewDiveder5, 23);
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.container_parental_pin, 24);
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.textView_parental_pin, 25);
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.parental_pin, 26);
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.viewDiveder6, 27);
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.container_subscriptions, 28);
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.textView_subscription, 29);
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.next_btn_subscriptions, 30);
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.viewDiveder7, 31);
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.container_change_password, 32);
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.textView_change_password, 33);
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.next_btn_change_password, 34);
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.viewDiveder8, 35);
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.startMargin, 36);
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.endMargin, 37);
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.emailClickListener, 38);
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.phoneClickListener, 39);
        VIEWS_WITH_IDS.put(net.jawwy.tv.R.id.email_guideline, 40);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
      /**
       * Bit 0x1 marks a change reported by the toolbar binding and bit 0x2 marks a full
       * invalidation. The initial -1 has all bits set until the constructor's invalidateAll runs.
       */
      private long dirtyFlags = -1;
    public MoreSettingsBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // The slot count of 41 is one more than the highest index (40) used in VIEWS_WITH_IDS.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 41,
    INCLUDES, VIEWS_WITH_IDS));
    }

private MoreSettingsBinding (androidx.databinding.DataBindingComponent _bindingComponent, View _root,
    Object[] bindings) {
    // The 1 is the number of observed local fields, matching the single case in onFieldChange. The
    // casts follow the superclass parameter order, not slot order; for example, the first argument
    // is slot 10, the verify button.
    super(_bindingComponent, _root,  1
        ,(net.telmeria.rockettv.utils.ButtonWithProgressBar) bindings[10]
        ,(android.widget.RelativeLayout) bindings[32]
        ,(android.widget.RelativeLayout) bindings[20]
        ,(android.widget.RelativeLayout) bindings[24]
        ,(android.widget.RelativeLayout) bindings[28]
        ,(android.view.View) bindings[38]
        ,(androidx.constraintlayout.widget.Guideline) bindings[40]
        ,(androidx.constraintlayout.widget.Guideline) bindings[37]
        ,(androidx.constraintlayout.widget.Guideline) bindings[14]
        ,(androidx.appcompat.widget.AppCompatImageView) bindings[4]
        ,(android.widget.ImageView) bindings[11]
        ,(androidx.appcompat.widget.AppCompatImageView) bindings[7]
        ,(androidx.appcompat.widget.AppCompatImageView) bindings[16]
        ,(android.widget.ImageView) bindings[34]
        ,(android.widget.ImageView) bindings[22]
        ,(android.widget.ImageView) bindings[30]
        ,(android.widget.ImageView) bindings[26]
        ,(android.view.View) bindings[39]
        ,(androidx.constraintlayout.widget.Guideline) bindings[36]
        ,(androidx.appcompat.widget.AppCompatTextView) bindings[33]
        ,(androidx.appcompat.widget.AppCompatTextView) bindings[6]
        ,(androidx.appcompat.widget.AppCompatTextView) bindings[5]
        ,(androidx.appcompat.widget.AppCompatTextView) bindings[9]
        ,(androidx.appcompat.widget.AppCompatTextView) bindings[15]
        ,(androidx.appcompat.widget.AppCompatTextView) bindings[21]
        ,(androidx.appcompat.widget.AppCompatTextView) bindings[25]
        ,(androidx.appcompat.widget.AppCompatTextView) bindings[2]
        ,(androidx.appcompat.widget.AppCompatTextView) bindings[13]
        ,(androidx.appcompat.widget.AppCompatTextView) bindings[29]
        ,(androidx.appcompat.widget.AppCompatTextView) bindings[18]
        ,(androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (ToolbarFragmentBinding) bindings[1]
        ,(android.view.View) bindings[3]
        ,(android.view.View) bindings[8]
        ,(android.view.View) bindings[17]
        ,(android.view.View) bindings[19]
        ,(android.view.View) bindings[23]
        ,(android.view.View) bindings[27]
        ,(android.view.View) bindings[31]
        ,(android.view.View) bindings[35]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Registers the included toolbar as a child binding, so its rebind requests are routed through
    // this binding.
    setContainedBinding(headerLayout);
    setRootTag(_root);
    // Runs last so that every field above is set before the first rebind is requested.
    invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2 and drops any pending 0x1, since a full rebind covers a toolbar
                // change too.
                dirtyFlags = 0x2L;
        }
        // Also marks the toolbar fully dirty so its own views rebind in the next pass.
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending for this screen, even when this
        // binding's own flags are 0.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding; any other id returns false, telling the runtime
        // that nothing here changed.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarModel(
                    (ToolbarFragmentBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarModel(ToolbarFragmentBinding toolbarModel, int fieldId) {
        // Only fieldId 0, a change to the whole observed object, sets bit 0x1; other property ids
        // return false and trigger no rebind.
        switch (fieldId) {
            case 0 : {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
    synchronized(this) {
        // Clears all flags under the lock before binding, so a change reported during the pass
        // sets a bit again and gets its own rebind.
        dirtyFlags = 0;
    }
        // Runs the toolbar's pending bindings now, in the same pass as this screen.
        ViewDataBinding.executeBindingsOn(headerLayout);
    }
}
