/*
 * Maps a 30-slot layout onto the fields of AddProfileDetailBinding; two of the slots hold included
 * layouts. The public constructor has ViewDataBinding.mapBindings fill a slot array using
 * sIncludes and sViewsWithIds. The private constructor then casts each slot into a superclass
 * field, clears binding tags and registers both includes as contained bindings. All own state is
 * the mDirtyFlags bit mask, read and written only inside synchronized (this) blocks. Change
 * callbacks from the includes set bits, invalidateAll resets the mask and cascades to the
 * includes, and executeBindings clears it and runs the includes' bindings, since no expressions
 * are evaluated here.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import net.telmeria.rockettv.ui.molecule.JawwyInputField;
import net.jawwy.tv.R;

public class AddProfileDetailBindingSw600dpImpl extends AddProfileDetailBinding {

    /**
     * Records which slot hosts each included layout, so mapBindings can create the included
     * bindings in their own slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0, the root ScrollView, held here rather than passed to the superclass constructor.
     */
    @NonNull
    private final ScrollView scrollRoot;
    @NonNull
    private final RelativeLayout containerLayout;
    /**
     * Starts with every bit set, so hasPendingBindings reports true from construction; the
     * constructor's invalidateAll then replaces it with 4.
     */
    private long mDirtyFlags = -1L;

    static {
        // Sized to 30, the same slot count passed to mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        // Slot 1 hosts the header include, whose binding lands in slot 3 and reaches the
        // superclass as TextPairBinding.
        sIncludes.setIncludes(
            1,
            new String[]{"header_with_heading_backbutton"},
            new int[]{3},
            new int[]{R.layout.header_with_heading_backbutton});
        // Slot 2, kept here as containerLayout, hosts an include whose binding lands in slot 4 and
        // reaches the superclass as TickSeekBinding.
        sIncludes.setIncludes(
            2,
            new String[]{"parental_control_profile"},
            new int[]{4},
            new int[]{R.layout.parental_control_profile});
        // Slots 5 to 29 are located by view id through this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gradient_container, 5);
        sViewsWithIds.put(R.id.avatar_iv, 6);
        sViewsWithIds.put(R.id.parental_control_rating, 7);
        sViewsWithIds.put(R.id.textbox_container, 8);
        sViewsWithIds.put(R.id.jif_profile_entry, 9);
        sViewsWithIds.put(R.id.kids_profile_container, 10);
        sViewsWithIds.put(R.id.kids_profile_title, 11);
        sViewsWithIds.put(R.id.check_box_kids_profile, 12);
        sViewsWithIds.put(R.id.password_protector_container, 13);
        sViewsWithIds.put(R.id.password_protector_title, 14);
        sViewsWithIds.put(R.id.check_box_password, 15);
        sViewsWithIds.put(R.id.default_language_container, 16);
        sViewsWithIds.put(R.id.default_audio_language_title, 17);
        sViewsWithIds.put(R.id.langugeName_audio, 18);
        sViewsWithIds.put(R.id.next_btn_audio_language, 19);
        sViewsWithIds.put(R.id.default_subtitle_container, 20);
        sViewsWithIds.put(R.id.default_subtitle_language_title, 21);
        sViewsWithIds.put(R.id.langugeNameSubtitle, 22);
        sViewsWithIds.put(R.id.next_btn_subtitle, 23);
        sViewsWithIds.put(R.id.autoplay_container_container, 24);
        sViewsWithIds.put(R.id.default_auto_play_language_title, 25);
        sViewsWithIds.put(R.id.check_box_auto_play, 26);
        sViewsWithIds.put(R.id.delete_profile, 27);
        sViewsWithIds.put(R.id.delete_profile_image_view, 28);
        sViewsWithIds.put(R.id.progressBar, 29);
    }

    /**
     * mapBindings returns a 30-element array indexed by slot, and the private constructor reads it
     * by fixed index, so the slot numbers here, in sIncludes and in sViewsWithIds must agree.
     */
    public AddProfileDetailBindingSw600dpImpl(
        @NonNull final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root) {
        this(
            bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    /**
     * Reached through onFieldChange for local field 0; only fieldId 0 sets bit 1 and returns true,
     * which lets the caller schedule a rebind; any other id returns false and changes nothing.
     */
    private boolean onParentalProfileChanged(TickSeekBinding TickSeekBinding, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Same pattern for local field 1, setting bit 2 instead.
     */
    private boolean onHeaderChanged(@NonNull final TextPairBinding headerWithHeadingBackbuttonBinding,
                                    final int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 2;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns 4 rather than OR-ing, so bits 1 and 2 are dropped; then invalidates toolbar and
     * avatarSection so they rebind too, before requestRebind schedules this binding.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        this.toolbar.invalidateAll();
        this.avatarSection.invalidateAll();
        requestRebind();
    }

    /**
     * localFieldId indexes the 2 tracked fields given to the superclass: 0 goes to the
     * TickSeekBinding callback, 1 to the TextPairBinding one, and anything else returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onParentalProfileChanged((TickSeekBinding) object, fieldId);
            case 1:
                return onHeaderChanged((TextPairBinding) object, fieldId);
        }
        return false;
    }

    /**
     * The mask is cleared under the lock before the includes run, so a change reported while they
     * execute sets fresh bits that hasPendingBindings will still see.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.toolbar);
        ViewDataBinding.executeBindingsOn(this.avatarSection);
    }

    /**
     * Returns true on the first pending source. For example, with a mask of 0 and toolbar pending,
     * it returns true without asking avatarSection.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbar.hasPendingBindings()) {
            return true;
        }
        if (this.avatarSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Tracked field count is 2, and each cast uses the index mapBindings assigned; the null
     * arguments leave those superclass fields null here.
     */
    private AddProfileDetailBindingSw600dpImpl(
        final androidx.databinding.DataBindingComponent bindingComponent, @NonNull final View root,
        @NonNull final Object[] bindings) {
        super(
            bindingComponent,
            root,
            2,
            (RelativeLayout) bindings[24],
            (ImageView) bindings[6],
            null,
            null,
            null,
            (Switch) bindings[26],
            (Switch) bindings[12],
            (Switch) bindings[15],
            (AppCompatTextView) bindings[17],
            (AppCompatTextView) bindings[25],
            (RelativeLayout) bindings[16],
            (RelativeLayout) bindings[20],
            (AppCompatTextView) bindings[21],
            (RelativeLayout) bindings[27],
            (ImageView) bindings[28],
            (RelativeLayout) bindings[1],
            (ImageView) bindings[5],
            (JawwyInputField) bindings[9],
            (RelativeLayout) bindings[10],
            (AppCompatTextView) bindings[11],
            (AppCompatTextView) bindings[18],
            (AppCompatTextView) bindings[22],
            (ImageView) bindings[19],
            (ImageView) bindings[23],
            (TickSeekBinding) bindings[4],
            (AppCompatTextView) bindings[7],
            (RelativeLayout) bindings[13],
            (AppCompatTextView) bindings[14],
            (ProgressBar) bindings[29],
            null,
            null,
            null,
            (TextPairBinding) bindings[3],
            null,
            (LinearLayout) bindings[8],
            null,
            null,
            null,
            null);
        // Resets the tags left on the views in slots 1, 0 and 2.
        this.countryRow.setTag(null);
        this.scrollRoot = (ScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.containerLayout = (RelativeLayout) bindings[2];
        this.containerLayout.setTag(null);
        // Both includes are linked as contained bindings before the first invalidateAll cascades
        // into them.
        setContainedBinding(avatarSection);
        setContainedBinding(toolbar);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Runs last because invalidateAll dereferences toolbar and avatarSection, which the
        // superclass constructor has just assigned.
        invalidateAll();
    }
}
