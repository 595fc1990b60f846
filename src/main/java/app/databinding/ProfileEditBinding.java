/*
 * Binds the profile edit layout to AddProfileDetailBinding, including two nested layouts whose
 * bindings are kept as child bindings. mapBindings fills a 39-slot array. Slot 0 is the ScrollView
 * root, slots 1 and 2 are containers that each hold one include, slots 3 and 4 are the included
 * bindings, and slots 5 to 38 come from sViewsWithIds. A change reported by either child sets that
 * child's dirty bit. executeBindings() clears all flags and then runs both children's binding
 * passes within its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.telmeria.rockettv.ui.molecule.JawwyInputField;

public class ProfileEditBinding extends AddProfileDetailBinding {
  /**
   * Sized to 39 to match the binding array; only the entries for slots 1 and 2 carry includes.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(39);

  private static final SparseIntArray sViewsWithIds;

  static {
    // Container slot 1 holds the parental_control_profile include, whose binding lands in slot 4.
    // The next line puts the header include in container slot 2, with its binding in slot 3.
    sIncludes.setIncludes(1, new String[]{"parental_control_profile"}, new int[]{4}, new int[]{net.jawwy.tv.R.layout.parental_control_profile});
    sIncludes.setIncludes(2, new String[]{"header_with_heading_backbutton"}, new int[]{3}, new int[]{net.jawwy.tv.R.layout.header_with_heading_backbutton});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(net.jawwy.tv.R.id.gradient_container, 5);
    sViewsWithIds.put(net.jawwy.tv.R.id.avatar_iv, 6);
    sViewsWithIds.put(net.jawwy.tv.R.id.relative_layout_pc, 7);
    sViewsWithIds.put(net.jawwy.tv.R.id.parental_control_rating, 8);
    sViewsWithIds.put(net.jawwy.tv.R.id.textbox_container, 9);
    sViewsWithIds.put(net.jawwy.tv.R.id.view1, 10);
    sViewsWithIds.put(net.jawwy.tv.R.id.jif_profile_entry, 11);
    sViewsWithIds.put(net.jawwy.tv.R.id.kids_profile_container, 12);
    sViewsWithIds.put(net.jawwy.tv.R.id.kids_profile_title, 13);
    sViewsWithIds.put(net.jawwy.tv.R.id.check_box_kids_profile, 14);
    sViewsWithIds.put(net.jawwy.tv.R.id.password_protector_container, 15);
    sViewsWithIds.put(net.jawwy.tv.R.id.password_protector_title, 16);
    sViewsWithIds.put(net.jawwy.tv.R.id.check_box_password, 17);
    sViewsWithIds.put(net.jawwy.tv.R.id.default_language_container, 18);
    sViewsWithIds.put(net.jawwy.tv.R.id.default_audio_language_title, 19);
    sViewsWithIds.put(net.jawwy.tv.R.id.langugeName_audio, 20);
    sViewsWithIds.put(net.jawwy.tv.R.id.next_btn_audio_language, 21);
    sViewsWithIds.put(net.jawwy.tv.R.id.view4, 22);
    sViewsWithIds.put(net.jawwy.tv.R.id.default_subtitle_container, 23);
    sViewsWithIds.put(net.jawwy.tv.R.id.default_subtitle_language_title, 24);
    sViewsWithIds.put(net.jawwy.tv.R.id.langugeNameSubtitle, 25);
    sViewsWithIds.put(net.jawwy.tv.R.id.next_btn_subtitle, 26);
    sViewsWithIds.put(net.jawwy.tv.R.id.view5, 27);
    sViewsWithIds.put(net.jawwy.tv.R.id.autoplay_container_container, 28);
    sViewsWithIds.put(net.jawwy.tv.R.id.default_auto_play_language_title, 29);
    sViewsWithIds.put(net.jawwy.tv.R.id.check_box_auto_play, 30);
    sViewsWithIds.put(net.jawwy.tv.R.id.view6, 31);
    sViewsWithIds.put(net.jawwy.tv.R.id.delete_profile, 32);
    sViewsWithIds.put(net.jawwy.tv.R.id.delete_profile_image_view, 33);
    sViewsWithIds.put(net.jawwy.tv.R.id.textView_delete, 34);
    sViewsWithIds.put(net.jawwy.tv.R.id.progressBar, 35);
    sViewsWithIds.put(net.jawwy.tv.R.id.back_button_relative_layout, 36);
    sViewsWithIds.put(net.jawwy.tv.R.id.back_button, 37);
    sViewsWithIds.put(net.jawwy.tv.R.id.back_button_tv, 38);
  }

  private long mDirtyFlags = -1L;

  public ProfileEditBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
  }

  private ProfileEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 2 is the local field count, one per child binding. Every other argument picks a view out
    // of the array by the slot numbers set above, so renumbering sViewsWithIds must be mirrored
    // here.
    super(bindingComponent, root, 2, (RelativeLayout) bindings[28], (ImageView) bindings[6], (ImageView) bindings[37], (RelativeLayout) bindings[36], (AppCompatTextView) bindings[38], (Switch) bindings[30], (Switch) bindings[14], (Switch) bindings[17], (AppCompatTextView) bindings[19], (AppCompatTextView) bindings[29], (RelativeLayout) bindings[18], (RelativeLayout) bindings[23], (AppCompatTextView) bindings[24], (RelativeLayout) bindings[32], (ImageView) bindings[33], (RelativeLayout) bindings[2], (ImageView) bindings[5], (JawwyInputField) bindings[11], (RelativeLayout) bindings[12], (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[20], (AppCompatTextView) bindings[25], (ImageView) bindings[21], (ImageView) bindings[26], (TickSeekBinding) bindings[4], (AppCompatTextView) bindings[8], (RelativeLayout) bindings[15], (AppCompatTextView) bindings[16], (ProgressBar) bindings[35], (RelativeLayout) bindings[1], (RelativeLayout) bindings[7], (ScrollView) bindings[0], (TextPairBinding) bindings[3], (AppCompatTextView) bindings[34], (LinearLayout) bindings[9], (View) bindings[10], (View) bindings[22], (View) bindings[27], (View) bindings[31]);
    this.countryRow.setTag(null);
    // Registers the included binding as a child of this one, so the child's rebind requests are
    // routed through this binding.
    setContainedBinding(this.avatarSection);
    this.contentLayout.setTag(null);
    this.scrollContainer.setTag(null);
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 2 (value 4) is full invalidation; bits 0 and 1 are reserved for the avatarSection and
      // toolbar change notifications.
      mDirtyFlags = 4;
    }
    // The children are invalidated as well, so a full rebind refreshes the included layouts and
    // not just this binding's flags.
    toolbar.invalidateAll();
    avatarSection.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The children are queried outside the lock. A child with pending work makes this binding
    // report pending even when its own flags are zero.
    if (toolbar.hasPendingBindings()) {
      return true;
    }
    if (avatarSection.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field id 0 is the TickSeekBinding child and 1 is the TextPairBinding child. Any other
    // id is ignored.
    switch (localFieldId) {
      case 0:
      {
        return onProfileBindingChanged((TickSeekBinding) object, fieldId);
      }
      case 1:
      {
        return onHeaderBindingChanged((TextPairBinding) object, fieldId);
      }
    }
    return false;
  }

  // field id 0 means the whole included binding changed
  private boolean onProfileBindingChanged(TickSeekBinding avatarSection, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onHeaderBindingChanged(TextPairBinding toolbar, int fieldId) {
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are cleared before the children run, so a child notification arriving during the
    // pass marks this binding dirty again.
    synchronized (this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(this.toolbar);
    executeBindingsOn(this.avatarSection);
  }
}
