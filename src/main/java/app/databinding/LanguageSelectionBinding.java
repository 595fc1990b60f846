package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Concrete binding for the language selection dialog. It includes one header layout, bound as a
 * TextPairBinding that the parent exposes as toolbar.
 */
public class LanguageSelectionBinding extends LanguageSelectionDialogBinding  {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  // Maps layout view ids to their index in the bindings array.
  private static final SparseIntArray sViewIds;
  static {
    // 13 is the bindings array size: the root, the include at index 1, and ids at 2 to 12.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    // Registers header_with_heading_backbutton at index 0 of the root, bound into bindings[1].
    sIncludes.setIncludes(0, new String[]{"header_with_heading_backbutton"}, new int[]{1}, new int[]{net.jawwy.tv.R.layout.header_with_heading_backbutton});
    sViewIds = new SparseIntArray();
    sViewIds.put(net.jawwy.tv.R.id.descriptionLayout, 2);
    sViewIds.put(net.jawwy.tv.R.id.description_tv, 3);
    sViewIds.put(net.jawwy.tv.R.id.off_selection, 4);
    sViewIds.put(net.jawwy.tv.R.id.off_tv, 5);
    sViewIds.put(net.jawwy.tv.R.id.off_arabic, 6);
    sViewIds.put(net.jawwy.tv.R.id.arabic_selection, 7);
    sViewIds.put(net.jawwy.tv.R.id.arabic_tv, 8);
    sViewIds.put(net.jawwy.tv.R.id.next_btn_arabic, 9);
    sViewIds.put(net.jawwy.tv.R.id.english_selection, 10);
    sViewIds.put(net.jawwy.tv.R.id.english_tv, 11);
    sViewIds.put(net.jawwy.tv.R.id.next_btn_english, 12);
  }
  private final LinearLayout rootLayout;
  // Bit 0: included header changed; bit 1: full rebind requested.
  private long mDirtyFlags = -1L;

  /**
   * Only field id 0 of the header sets bit 0; any other id is ignored and reports no change.
   */
  private boolean onHeaderChanged(TextPairBinding HeaderViewModel, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  public LanguageSelectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The size 13 must match the sIncludes size and the highest mapped index, 12.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewIds));
  }
  private LanguageSelectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 reserves slot 0 for the included header, which E routes to
    // onHeaderChanged.
    // The first option and its check are the Arabic row (tab 1, which the caller reads as Arabic),
    // the second the English row; each label is the row whose language text it is given.
    super(bindingComponent, root, 1
        , (android.widget.RelativeLayout) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (android.widget.RelativeLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (android.widget.RelativeLayout) bindings[10]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.RelativeLayout) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (app.databinding.TextPairBinding) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // K is called with the header binding before the first full bind.
    setContainedBinding(toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 1; the header is rebound through its own invalidateAll() on the next line.
        mDirtyFlags = 0x2L;
    }
    this.toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included header also counts as pending here.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // The variable is cast to TextPairBinding, so slot 0 must always hold the header binding.
        return onHeaderChanged((app.databinding.TextPairBinding) variable, fieldId);
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // q is called on the header after own flags are cleared.
    executeBindingsOn(toolbar);
  }
}
