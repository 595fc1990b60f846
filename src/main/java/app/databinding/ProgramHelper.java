/*
 * Binds a CastingControlBinding layout with no includes and no expressions: a LinearLayout root
 * and four views found by id, namely an ImageView, two text views and a FloatSeekBar. The
 * constructor only maps and casts the views; the dirty bit set by invalidateAll is cleared by
 * executeBindings without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProgramHelper extends CastingControlBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static  {
    sIncludes = null;
    // Slots 1 to 4 follow the listed ids; slot 0 is the root, which has no id entry.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(net.jawwy.tv.R.id.closeButton, 1);
    sViewsWithIds.put(net.jawwy.tv.R.id.deviceName, 2);
    sViewsWithIds.put(net.jawwy.tv.R.id.volume_label, 3);
    sViewsWithIds.put(net.jawwy.tv.R.id.volume_seekbar, 4);
  }

  private long mDirtyFlags = -1L;

  public ProgramHelper(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ProgramHelper(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 0; the casts take slots 0 to 4 in order, so slot 4 must be the
    // FloatSeekBar.
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.ImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (net.telmeria.rockettv.utils.casting.FloatSeekBar) bindings[4]
        );
    // containerLayout is a base class field; its tag is cleared so the root is not taken for an
    // unbound view later.
    this.containerLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The only bit, since nothing is observed.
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
    // Nothing is observed, so nothing marks this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0x0L;
    }
  }
}
