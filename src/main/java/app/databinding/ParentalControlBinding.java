/*
 * Binds a parental PIN screen. The constraint layout root at slot 0 includes a header layout at
 * slot 1, and ten id-mapped views fill slots 2 to 11, among them guidelines, a group, a scroll
 * view, an OTP input, a button with progress and a loading bar. The header include is the one
 * observed local field: a change to it sets bit 0x1, and invalidateAll sets bit 0x2. Checks and
 * binding passes handle this binding first and then the header, and no views of its own are
 * written.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import in.aabhasjindal.otptextview.OtpTextView;

import net.telmeria.rockettv.utils.ButtonWithProgressBar;
import net.telmeria.rockettv.utils.typography.JawwyTextView;

public class ParentalControlBinding extends ParentalPinFragmentBinding {

    private static final IncludedLayouts INCLUDES;
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new IncludedLayouts(12);
        // The include is declared on the root itself at index 0, and its binding is stored at slot
        // 1.
        INCLUDES.setIncludes(0, new String[]{"header_login_module"}, new int[]{1}, new int[]{net.jawwy.tv.R.layout.header_login_module});
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(net.jawwy.tv.R.id.group_content, 2);
        VIEW_IDS.put(net.jawwy.tv.R.id.scroll_view, 3);
        VIEW_IDS.put(net.jawwy.tv.R.id.gl_start, 4);
        VIEW_IDS.put(net.jawwy.tv.R.id.gl_end, 5);
        VIEW_IDS.put(net.jawwy.tv.R.id.parental_title, 6);
        VIEW_IDS.put(net.jawwy.tv.R.id.parental_subtitle, 7);
        VIEW_IDS.put(net.jawwy.tv.R.id.otp_view, 8);
        VIEW_IDS.put(net.jawwy.tv.R.id.create_pin_button, 9);
        VIEW_IDS.put(net.jawwy.tv.R.id.parental_forget_pin, 10);
        VIEW_IDS.put(net.jawwy.tv.R.id.request_loading, 11);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout root;
    private long dirtyFlags = -1;

    public ParentalControlBinding(DataBindingComponent bindingComponent, View root) {
        // Twelve slots: the root, the include, and the ids at 2 to 11. This count must equal the
        // INCLUDES size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, INCLUDES, VIEW_IDS));
    }

    private ParentalControlBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views reach the base class in its own parameter order, not slot order, so slot 9 comes
        // first and slot 3 last. The single local field is the header include.
        super(bindingComponent, root, 1, (ButtonWithProgressBar) bindings[9]
                , (androidx.constraintlayout.widget.Guideline) bindings[5]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (Group) bindings[2]
                , (ImagePairBinding) bindings[1]
                , (OtpTextView) bindings[8]
                , (JawwyTextView) bindings[10]
                , (JawwyTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (android.widget.ProgressBar) bindings[11]
                , (ScrollView) bindings[3]
        );
        setContainedBinding(headerLayout);
        // Slot 0 is not among the base-class views, so the root is kept in this private field and
        // its tag is cleared here.
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Here 0x2 is the full-rebind bit and 0x1 the header bit. The assignment discards a
            // pending header bit.
            dirtyFlags = 0x2L;
        }
        // Invalidating the header as well makes a full rebind reach its views.
        headerLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Returns true when only the header has work.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Cleared before the header binds, so a change during that pass is kept for the next
            // one.
            this.dirtyFlags = 0;
        }
        executeBindingsOn(headerLayout);
    }

    @Override
    protected boolean onFieldChange(
            final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onHeaderLoginChanged((ImagePairBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Example: the header reporting fieldId 0 sets bit 0x1 and returns true, so a rebind follows.
     * Any other fieldId returns false and changes nothing.
     */
    private boolean onHeaderLoginChanged(ImagePairBinding HeaderLogin, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
}
