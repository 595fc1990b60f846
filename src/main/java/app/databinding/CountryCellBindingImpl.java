/*
 * Binds one Country to a cell: a flag image loaded from the country's image URL and a localized
 * name text. setCountry, or setVariable with id 1, stores the model, sets dirty bit 0x1 and
 * requests a rebind, while invalidateAll sets bit 0x2. executeBindings later takes and clears the
 * flags under the lock and pushes both values through LocalizedViews. The flags are the only state
 * shared between the setters and the binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.telmeria.rockettv.model.config.Country;

import app.util.LocalizedViews;

public class CountryCellBindingImpl extends CountryCellBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Both tables are null because all three slots (root, flag image and name text) are found by
   * their binding tags, not through an id table.
   */
  private static final SparseIntArray sViewsWithIds = null;
  @NonNull
  private final LinearLayout mRoot;

  /**
   * Starts with every bit set, so the binding counts as pending until the constructor's
   * invalidateAll narrows the flags to 0x2.
   */
  private long mDirtyFlags = -1L;
  public CountryCellBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private CountryCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means this binding observes no Observable fields, which is why
    // onFieldChange returns false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
    this.flagImage.setTag(null);
    this.nameText.setTag(null);
    this.mRoot = (LinearLayout) bindings[0];
    this.mRoot.setTag(null);
    // Tags the root with this binding so it can later be retrieved from the view alone.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Variable id 1 is the country. Any other id is ignored and reported with false, so the caller
    // knows it was not applied.
    if (1 == variableId) {
        setCountry((Country) variable);
    } else {
        variableSet = false;
    }
    return variableSet;
  }
  @Override
  public void setCountry(@Nullable Country Country) {
    this.country = Country;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Notifies listeners on property id 1 before asking for a rebind; the views themselves are
    // only updated later, in executeBindings.
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String countryName = null;
    java.lang.String imgUrl = null;
    Country country = this.country;

    // Mask 0x3 joins the country bit and the full-refresh bit, so either setCountry (0x1) or
    // invalidateAll (0x2) runs the getters. For example, flags 0x2 & 0x3 = 0x2, which is non-zero.
    if ((dirtyFlags & 0x3L) != 0) {

        // With a null country both values stay null and are still passed on below, so the views
        // receive null rather than keeping their old content.
        if (country != null) {
            // read country.name
            countryName = country.getName();
            // read country.imgUrl
            imgUrl = country.getImgUrl();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        LocalizedViews.loadImage(this.flagImage, imgUrl);
        LocalizedViews.setLocalizedText(this.nameText, countryName);
    }
  }
}
